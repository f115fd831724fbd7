/*
 * Same scheme over EnumMisc; a meta at or past values().length throws
 * ArrayIndexOutOfBoundsException.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumMisc;

public interface IMiscType extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumMisc.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumMisc.values()[meta].func_176610_l();
    }

}
