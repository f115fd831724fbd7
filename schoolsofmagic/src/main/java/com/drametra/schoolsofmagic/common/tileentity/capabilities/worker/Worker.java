package com.drametra.schoolsofmagic.common.tileentity.capabilities.worker;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

// Counts work ticks up to maxCooldown: onWork runs on every worked tick, onFinish once the count is
// reached, after which the count starts again from 0.
public class Worker implements INBTSerializable<NBTTagCompound> {

	/**
	 * maxCooldown and the callbacks come from the constructor and are not saved.
	 */
	private final int maxCooldown;
	private final Runnable onWork;
	private final Runnable onFinish;
	private int cooldown;
	private boolean finished;

	public Worker(int maxCooldown, boolean finished, Runnable onWork, Runnable onFinish) {
		this.maxCooldown = maxCooldown;
		this.finished = finished;
		this.onWork = onWork;
		this.onFinish = onFinish;
	}

	public void doWork() {
		// finished stays true only until the next doWork.
		finished = false;
		cooldown++;
		onWork.run();
		// With 3, onWork runs three times and onFinish after the third; a value of 0 or less
		// finishes on every call.
		if(cooldown >= maxCooldown) {
			cooldown = 0;
			finished = true;
			onFinish.run();
		}
	}

	public void setCooldown(int cooldown) {
		this.cooldown = cooldown;
	}

	@Override
	public NBTTagCompound serializeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("cooldown", cooldown);
		nbt.func_74757_a("finished", finished);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		cooldown = nbt.func_74762_e("cooldown");
		finished = nbt.func_74767_n("finished");
	}
}
