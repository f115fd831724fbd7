/*
 * Meta handling backed by EnumFaeStone: the count of its values bounds the meta, and meta n gives
 * the nth value's name.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumFaeStone;

public interface IFaeStone extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumFaeStone.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumFaeStone.values()[meta].func_176610_l();
    }

}
