/*
 * Default meta handling over EnumDyeColor: the count is its number of values, and meta i maps to
 * value i's string.
 */
package com.drametra.schoolsofmagic.common.items;

import net.minecraft.item.EnumDyeColor;

public interface IColorType extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumDyeColor.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumDyeColor.values()[meta].func_176610_l();
    }

}
