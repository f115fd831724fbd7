package com.drametra.schoolsofmagic.common.items.capabilities.wanddata;

import com.drametra.schoolsofmagic.common.spells.Spell;

import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.IStringSerializable;

// Data of a wand: the spell it mirrors, how many spell slots it may hold, and the core, handle and gem
// it was built from.
public interface IWandData {
    Spell getSpell();

    void setSpell(Spell spell);

    /**
     * The boolean overload sets whether slots are limited; the int overload of the same name sets
     * the slot count.
     */
    void setLimitedSlots(boolean limited);

    void setLimitedSlots(int slots);

    EnumCoreType getCoreType();

    void setCoreType(EnumCoreType type);

    EnumHandleType getHandleType();

    void setHandleType(EnumHandleType type);

    EnumGemType getGemType();

    void setGemType(EnumGemType type);

    NBTTagCompound serializeNBT();

    void deserializeNBT(NBTTagCompound nbt);

    // One core per wood; the ordinal is the metadata of the matching wand_core item.
    enum EnumCoreType implements IStringSerializable {
        /**
         * Saved wands store the constant name, so renaming one breaks loading of existing wands.
         */
        OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, DARK_OAK, ASH, ELDER, PINE, WILLOW, YEW, VERDE;

        @Override
        public String func_176610_l() {
            // Lower-case name, e.g. DARK_OAK gives "dark_oak".
            return name().toLowerCase();
        }
    }

    // The item field is the ritual ingredient for the handle.
    enum EnumHandleType implements IStringSerializable {
        IRON("ingotIron"), GOLD("ingotGold"), STEEL("ingotSteel"), BRASS("ingotBrass");

        public final Object item;

        EnumHandleType(Object item) {
            this.item = item;
        }

        @Override
        public String func_176610_l() {
            return name().toLowerCase();
        }
    }

    // The item field is the ritual ingredient for the gem.
    enum EnumGemType implements IStringSerializable {
        DIAMOND("gemDiamond"), EMERALD("gemEmerald"), QUARTZ("gemQuartz"), ENDER_PEARL(Items.field_151079_bi);

        /**
         * A String name or an Item, as ENDER_PEARL shows, hence Object.
         */
        public final Object item;

        EnumGemType(Object item) {
            this.item = item;
        }

        @Override
        public String func_176610_l() {
            return name().toLowerCase();
        }
    }
}
