/*
 * Keeps its own PotionData for a placed burst potion and offers the effects, radius, filter,
 * length, flags and color through getters. The data is saved under the PotionData key next to
 * whatever the superclass writes.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.IPotionData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.PotionData;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;

// A burst potion standing as a block.
public class TileEntityBurstPotion extends TileEntitySynced {

	private final IPotionData data = new PotionData();

	public void setPotionData(IPotionData from) {
		// Copies the source's state into this tile's own instance through an NBT round trip
		// instead of keeping the reference, then marks the tile dirty.
		data.deserializeNBT(from.serializeNBT());
		func_70296_d();
	}

	public List<PotionEffect> getPotionEffects() {
		return data.getPotionEffects();
	}

	public boolean isDecorative() {
		return data.isDecorative();
	}

	public boolean isLingering() {
		return data.isLingering();
	}

	public float getRadius() {
		return data.getRadius();
	}

	public int getFilter() {
		return data.getFilter();
	}

	public int getLength() {
		return data.getLength();
	}

	public int getColor() {
		// Computes the color from the current effects on each call rather than storing it.
		return PotionUtils.func_185181_a(data.getPotionEffects());
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		data.deserializeNBT(nbt.func_74775_l("PotionData"));
		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74782_a("PotionData", data.serializeNBT());
		return super.func_189515_b(nbt);
	}
}
