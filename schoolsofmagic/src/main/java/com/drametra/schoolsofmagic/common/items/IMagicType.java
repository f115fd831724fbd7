/*
 * Meta handling backed by EnumMagicType: the count of its values bounds the meta, and meta n gives
 * the nth value's name.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;

public interface IMagicType extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumMagicType.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumMagicType.values()[meta].func_176610_l();
    }

}
