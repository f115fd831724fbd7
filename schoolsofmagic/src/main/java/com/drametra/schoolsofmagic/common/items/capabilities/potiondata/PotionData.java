/*
 * Stores a potion item's effect list and usage settings as a capability and round-trips them
 * through NBT. Effects are saved in Minecraft's own potion effect form and rebuilt the same way;
 * every other field is a plain number or flag under its own key. The list is copied when set but
 * handed out live when read.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.potiondata;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;

public class PotionData implements IPotionData {
    private List<PotionEffect> effects = Lists.newArrayList();
    /**
     * These defaults hold only for a fresh instance, because deserializeNBT overwrites them.
     */
    private int drinkNumber = 1;
    private int drinkTime = 32;
    private float radius;
    private int filter;
    private int length;
    private boolean lingering;
    private boolean decorative;

    @Override
    public List<PotionEffect> getPotionEffects() {
        return effects;
    }

    @Override
    public void setPotionEffects(List<PotionEffect> effects) {
        // Copies the argument so the caller's list stays separate.
        this.effects = Lists.newArrayList(effects);
    }

    @Override
    public int getDrinkNumber() {
        return drinkNumber;
    }

    @Override
    public void setDrinkNumber(int drinkNumber) {
        this.drinkNumber = drinkNumber;
    }

    @Override
    public int getDrinkTime() {
        return drinkTime;
    }

    @Override
    public void setDrinkTime(int drinkTime) {
        this.drinkTime = drinkTime;
    }

    @Override
    public float getRadius() {
        return radius;
    }

    @Override
    public void setRadius(float radius) {
        this.radius = radius;
    }

    @Override
    public int getFilter() {
        return filter;
    }

    @Override
    public void setFilter(int filter) {
        this.filter = filter;
    }

    @Override
    public int getLength() {
        return length;
    }

    @Override
    public void setLength(int length) {
        this.length = length;
    }

    @Override
    public boolean isLingering() {
        return lingering;
    }

    @Override
    public void setLingering(boolean lingering) {
        this.lingering = lingering;
    }

    @Override
    public boolean isDecorative() {
        return decorative;
    }

    @Override
    public void setDecorative(boolean decorative) {
        this.decorative = decorative;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        NBTTagList list = new NBTTagList();
        for(PotionEffect effect : effects)
            list.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
        nbt.func_74782_a("effects", list);
        nbt.func_74768_a("drinkNumber", drinkNumber);
        nbt.func_74768_a("drinkTime", drinkTime);
        nbt.func_74776_a("radius", radius);
        nbt.func_74768_a("filter", filter);
        nbt.func_74768_a("length", length);
        nbt.func_74757_a("lingering", lingering);
        nbt.func_74757_a("decorative", decorative);
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        // Cleared first so that loading replaces the existing effects rather than adding to them.
        effects = Lists.newArrayList();
        NBTTagList list = nbt.func_150295_c("effects", 10);
        for(int i = 0; i < list.func_74745_c(); i++) {
            // Entries that yield no effect on reading are skipped, so the loaded list can be
            // shorter than the saved one.
            PotionEffect effect = PotionEffect.func_82722_b(list.func_150305_b(i));
            if(effect != null) effects.add(effect);
        }
        // Missing keys read as 0 and do not fall back to the field defaults; for example, a
        // compound with no drinkTime gives 0, not 32.
        drinkNumber = nbt.func_74762_e("drinkNumber");
        drinkTime = nbt.func_74762_e("drinkTime");
        radius = nbt.func_74760_g("radius");
        filter = nbt.func_74762_e("filter");
        length = nbt.func_74762_e("length");
        lingering = nbt.func_74767_n("lingering");
        decorative = nbt.func_74767_n("decorative");
    }
}
