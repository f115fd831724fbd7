/*
 * Meta handling backed by EnumMagicWood2: the count of its values bounds the meta, and meta n
 * gives the nth value's name.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;

public interface IMagicWood2 extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumMagicWood2.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumMagicWood2.values()[meta].func_176610_l();
    }

}
