/*
 * Meta handling backed by EnumMagicWood: the count of its values bounds the meta, and meta n gives
 * the nth value's name.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;

public interface IMagicWood extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumMagicWood.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumMagicWood.values()[meta].func_176610_l();
    }

}
