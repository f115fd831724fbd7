/*
 * Meta handling backed by EnumBushGrowth: the count of its values bounds the meta, and meta n
 * gives the nth value's name.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumBushGrowth;

public interface IBushGrowth extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumBushGrowth.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumBushGrowth.values()[meta].func_176610_l();
    }

}
