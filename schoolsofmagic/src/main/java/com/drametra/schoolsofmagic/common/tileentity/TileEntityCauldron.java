/*
 * Runs a phase cycle on the server. The cauldron sits in WATER until something calls setPhase with
 * BREWING. It stays in BREWING for BREW_TIME ticks, then in STIRRING until SETTLE_TIME ticks have
 * passed and stirCounter reaches getStirMax. It then waits in COMPLETE until setLiquidLevel brings
 * the liquid to zero, which returns it to WATER. Entering BREWING moves the nine slot stacks into
 * a separate ingredient handler, and the brew result is rebuilt from that handler there, on load
 * and on reset. Each setter calls sendUpdates.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import com.drametra.schoolsofmagic.common.potions.BrewResult;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ITickable;
import net.minecraftforge.items.ItemStackHandler;

// A cauldron holds up to 3 levels of liquid and 9 ingredient slots.
public class TileEntityCauldron extends TileEntityInventory implements ITickable {

	public static final int BREW_TIME = 100;
	public static final int SETTLE_TIME = 20;

	private EnumPotionPhase phase = EnumPotionPhase.WATER;
	private int liquidLevel;
	private boolean lidded;
	/**
	 * Counts ticks within the current phase, and each phase change resets it.
	 */
	private int counter;
	/**
	 * Changed only through setStirCounterAndUpdate, and compared against getStirMax while
	 * stirring.
	 */
	private int stirCounter;
	// The dissolved ingredients of the current brew; the brew result is rebuilt from them on load.
	private ItemStackHandler ingredients = new ItemStackHandler(9);
	private BrewResult brewResult;

	public TileEntityCauldron() {
		// The nine inventory slots line up with the nine ingredient slots, so setPhase can move
		// slot i to slot i.
		super(9);
		brewResult = new BrewResult(ingredients);
	}

	public BrewResult getBrewResult() {
		return brewResult;
	}

	public void setBrewResult(BrewResult brewResult) {
		this.brewResult = brewResult;
		sendUpdates();
	}

	public EnumPotionPhase getPhase() {
		return phase;
	}

	// Starting to brew moves the ingredients out of the slots into the brew, whose result is taken
	// from them.
	public void setPhase(EnumPotionPhase phase) {
		// Acts only on the change into BREWING, so setting BREWING again during a brew keeps the
		// current ingredients. The stacks are moved over and the slots are emptied.
		if(phase == EnumPotionPhase.BREWING && this.phase != EnumPotionPhase.BREWING) {
			for(int i = 0; i < handler.getSlots(); i++) {
				ingredients.setStackInSlot(i, handler.getStackInSlot(i));
				handler.setStackInSlot(i, ItemStack.field_190927_a);
			}
			brewResult = new BrewResult(ingredients);
		}
		// Every phase change resets both counters, so STIRRING starts with zero stirs.
		this.phase = phase;
		this.counter = 0;
		this.stirCounter = 0;
		sendUpdates();
	}

	public int getLiquidLevel() {
		return liquidLevel;
	}

	// A finished brew that has been bottled to the last level leaves an empty water cauldron.
	public void setLiquidLevel(int liquidLevel) {
		this.liquidLevel = liquidLevel;
		// The new empty handler is in place before setPhase(WATER) runs. Because WATER is not
		// BREWING, setPhase copies no slots.
		if(liquidLevel <= 0 && phase == EnumPotionPhase.COMPLETE) {
			ingredients = new ItemStackHandler(9);
			brewResult = new BrewResult(ingredients);
			setPhase(EnumPotionPhase.WATER);
		}
		sendUpdates();
	}

	public boolean isLidded() {
		return lidded;
	}

	public void setLiddedAndUpdate(boolean lidded) {
		this.lidded = lidded;
		sendUpdates();
	}

	public int getStirCounter() {
		return stirCounter;
	}

	public int getStirMax() {
		// One stir per brew effect, with a minimum of one. For example, three effects need three
		// stirs, and a brew with no effects still needs one.
		return Math.max(1, brewResult.getEffects().size());
	}

	public void setCounterAndUpdate(int counter) {
		this.counter = counter;
		sendUpdates();
	}

	public void setStirCounterAndUpdate(int stirCounter) {
		this.stirCounter = stirCounter;
		sendUpdates();
	}

	@Override
	public void func_73660_a() {
		if(field_145850_b == null || field_145850_b.field_72995_K)
			return;
		// Because of the && short-circuit, the counter only advances in BREWING or STIRRING. In
		// STIRRING it keeps counting past SETTLE_TIME while waiting for stirs, so COMPLETE follows
		// on the first tick on which enough stirs are recorded.
		if(phase == EnumPotionPhase.BREWING && ++counter >= BREW_TIME)
			setPhase(EnumPotionPhase.STIRRING);
		else if(phase == EnumPotionPhase.STIRRING && ++counter >= SETTLE_TIME && stirCounter >= getStirMax())
			setPhase(EnumPotionPhase.COMPLETE);
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// The phase is stored by ordinal, so reordering the EnumPotionPhase constants changes what
		// saved cauldrons load as.
		phase = EnumPotionPhase.values()[nbt.func_74762_e("Phase")];
		liquidLevel = nbt.func_74762_e("LiquidLevel");
		lidded = nbt.func_74767_n("Lidded");
		counter = nbt.func_74762_e("Counter");
		stirCounter = nbt.func_74762_e("StirCounter");
		// The handler is filled before the brew result is rebuilt from it, matching setPhase.
		ingredients.deserializeNBT(nbt.func_74775_l("Ingredients"));
		brewResult = new BrewResult(ingredients);
		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74768_a("Phase", phase.ordinal());
		nbt.func_74768_a("LiquidLevel", liquidLevel);
		nbt.func_74757_a("Lidded", lidded);
		nbt.func_74768_a("Counter", counter);
		nbt.func_74768_a("StirCounter", stirCounter);
		nbt.func_74782_a("Ingredients", ingredients.serializeNBT());
		return super.func_189515_b(nbt);
	}

	public static enum EnumPotionPhase {
		WATER, BREWING, STIRRING, COMPLETE;
	}
}
