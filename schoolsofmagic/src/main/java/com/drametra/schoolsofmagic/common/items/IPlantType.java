/*
 * Meta handling backed by EnumPlantType: the count of its values bounds the meta, and meta n gives
 * the nth value's name.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumPlantType;

public interface IPlantType extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumPlantType.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumPlantType.values()[meta].func_176610_l();
    }

}
