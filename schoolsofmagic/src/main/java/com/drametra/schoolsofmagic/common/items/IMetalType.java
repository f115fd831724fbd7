/*
 * Same scheme over EnumMetal: getDamage gives the enum's size, and handleMeta indexes values(), so
 * meta must lie below it.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumMetal;

public interface IMetalType extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumMetal.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumMetal.values()[meta].func_176610_l();
    }

}
