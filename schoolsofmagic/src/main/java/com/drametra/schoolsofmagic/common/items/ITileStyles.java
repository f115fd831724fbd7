/*
 * Meta handling backed by EnumTileStyles: the count of its values bounds the meta, and meta n
 * gives the nth value's name.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumTileStyles;

public interface ITileStyles extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumTileStyles.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumTileStyles.values()[meta].func_176610_l();
    }

}
