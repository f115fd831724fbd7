/*
 * Meta handling backed by EnumStandardOres: its value count bounds the meta, and meta n returns
 * the name of the nth value.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumStandardOres;

public interface IStandardOre extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumStandardOres.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumStandardOres.values()[meta].func_176610_l();
    }

}
