/*
 * Holds the five tracked values for one player and converts them to and from an NBTTagCompound.
 * The keys match those used by the capability storage in CapabilityPlayerMagicTracker, so either
 * path can read what the other wrote.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.magic_tracker;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

/**
 * The default player magic tracker capability implementation.
 */
public class PlayerMagicTracker implements INBTSerializable<NBTTagCompound>, IPlayerMagicTracker
{

	private boolean hasBrewed;
	/**
	 * The enchanted-item total from the previous update, compared each tick to detect a new
	 * enchantment.
	 */
	private int numberEnchantedItems;
	private boolean hasEnchanted;
	private boolean hasGolem;
	private boolean hasSentLetter;
	
	/**
	 * A new tracker starts with no deeds done, no letter sent and a count of zero.
	 */
	public PlayerMagicTracker()
	{
		hasBrewed = false;
		numberEnchantedItems = 0;
		hasEnchanted = false;
		hasGolem = false;
		hasSentLetter = false;
	}

	@Override
	public boolean hasSentLetter() 
	{
		return hasSentLetter;
	}

	@Override
	public void setSentLetter(boolean hasSentLetter) 
	{
		this.hasSentLetter = hasSentLetter;
	}
	
	@Override
	public int getNumberEnchantedItems() 
	{
		return numberEnchantedItems;
	}

	@Override
	public void setNumberEnchantedItems(int numberEnchantedItems) 
	{
		this.numberEnchantedItems = numberEnchantedItems;
	}

	@Override
	public boolean hasBrewed() {
		return hasBrewed;
	}

	@Override
	public void setBrewed(boolean hasBrewed){
		this.hasBrewed = hasBrewed;
	}

	@Override
	public boolean hasEnchanted() {
		return hasEnchanted;
	}

	@Override
	public void setEnchanted(boolean hasEnchanted){
		this.hasEnchanted = hasEnchanted;
	}

	@Override
	public boolean hasGolem() {
		return hasGolem;
	}

	@Override
	public void setGolem(boolean hasGolem){
		this.hasGolem = hasGolem;
	}

	@Override
	public NBTTagCompound serializeNBT()
	{
		// Each flag and the count go under the key that names it, the same keys deserializeNBT
		// reads.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74757_a("hasBrewed", hasBrewed);
		nbt.func_74757_a("hasEnchanted", hasEnchanted);
		nbt.func_74757_a("hasGolem", hasGolem);
		nbt.func_74757_a("hasSentLetter", hasSentLetter);
		nbt.func_74768_a("numberEnchantedItems", numberEnchantedItems);


		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt)
	{
		// A key missing from the tag falls back to false for flags and 0 for the count, matching
		// the constructor's defaults.
		hasBrewed = nbt.func_74767_n("hasBrewed");
		hasEnchanted = nbt.func_74767_n("hasEnchanted");
		hasGolem = nbt.func_74767_n("hasGolem");
		hasSentLetter = nbt.func_74767_n("hasSentLetter");
		numberEnchantedItems = nbt.func_74762_e("numberEnchantedItems");
	}
}
