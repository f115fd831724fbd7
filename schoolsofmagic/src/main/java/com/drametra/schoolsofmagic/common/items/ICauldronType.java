/*
 * Meta handling backed by EnumCauldronType: its value count bounds the meta, and meta n returns
 * the name of the nth value.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumCauldronType;

public interface ICauldronType extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumCauldronType.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumCauldronType.values()[meta].func_176610_l();
    }

}
