/*
 * Declares the per-player state: three deed flags, a flag for the spellbook letter, and the last
 * counted number of enchanted items, each with a getter and setter.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.magic_tracker;

/**
 * Interface for the player magic tracker capability.
 */
public interface IPlayerMagicTracker
{

	public int getNumberEnchantedItems();
	public void setNumberEnchantedItems(int numberEnchantedItems);

	public boolean hasEnchanted();
	public void setEnchanted(boolean hasEnchanted);

	public boolean hasBrewed();
	public void setBrewed(boolean hasBrewed);

	public boolean hasGolem();
	public void setGolem(boolean hasGolem);

	public boolean hasSentLetter();
	public void setSentLetter(boolean hasSentLetter);

}
