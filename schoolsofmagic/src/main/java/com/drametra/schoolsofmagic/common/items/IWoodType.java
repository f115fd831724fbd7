/*
 * Meta handling backed by EnumWoodType: the count of its values bounds the meta, and meta n gives
 * the nth value's name.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumWoodType;

public interface IWoodType extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumWoodType.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumWoodType.values()[meta].func_176610_l();
    }

}
