/*
 * Meta handling backed by EnumGemState: the count of its values bounds the meta, and meta n gives
 * the nth value's name.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumGemState;

public interface IGemState extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumGemState.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumGemState.values()[meta].func_176610_l();
    }

}
