/*
 * Meta handling backed by EnumMagicWood1: the count of its values bounds the meta, and meta n
 * gives the nth value's name.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;

public interface IMagicWood1 extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumMagicWood1.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumMagicWood1.values()[meta].func_176610_l();
    }

}
