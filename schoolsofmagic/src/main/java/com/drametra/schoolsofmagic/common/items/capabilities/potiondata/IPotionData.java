package com.drametra.schoolsofmagic.common.items.capabilities.potiondata;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;

// The effects a mod potion carries, with how it is drunk (number of drinks, drinking time) or thrown
// (radius, target filter, lingering length).
public interface IPotionData {
    List<PotionEffect> getPotionEffects();

    void setPotionEffects(List<PotionEffect> effects);

    /**
     * PotionData starts a new potion at one drink with a drinking time of 32.
     */
    int getDrinkNumber();

    void setDrinkNumber(int drinkNumber);

    int getDrinkTime();

    void setDrinkTime(int drinkTime);

    float getRadius();

    void setRadius(float radius);

    int getFilter();

    void setFilter(int filter);

    int getLength();

    void setLength(int length);

    boolean isLingering();

    void setLingering(boolean lingering);

    boolean isDecorative();

    void setDecorative(boolean decorative);

    /**
     * Every field is written, so a later read restores the full state.
     */
    NBTTagCompound serializeNBT();

    void deserializeNBT(NBTTagCompound nbt);
}
