/*
 * Meta handling for bottle items: the meta count is the number of EnumBottleType values, and each
 * meta maps to that value's name.
 */
package com.drametra.schoolsofmagic.common.items;

import net.minecraft.util.IStringSerializable;

public interface IBottleType extends IItemMetaHandler
{
    @Override
    default int getDamage()
    {
        return EnumBottleType.values().length;
    }

    @Override
    default String handleMeta(int meta)
    {
        return EnumBottleType.values()[meta].func_176610_l();
    }

    /**
     * EMPTY is the only value, so getDamage gives 1 and meta 0 is the only index handleMeta
     * accepts.
     */
    enum EnumBottleType implements IStringSerializable
    {
        EMPTY("empty");

        private final String name;

        EnumBottleType(String name)
        {
            this.name = name;
        }

        @Override
        public String func_176610_l()
        {
            return this.name;
        }
    }

}
