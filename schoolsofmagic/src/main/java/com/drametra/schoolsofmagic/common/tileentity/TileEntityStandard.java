/*
 * Holds one item slot and a worker that runs, only where the world's field_72995_K is false, after
 * startCount sets shouldStart; the worker's second callback clears shouldStart again. The slot and
 * the worker are exposed as capabilities on every face. cooldown, shouldStart, the worker and the
 * slot all pass through the same NBT read and write used for saving and for the update packet and
 * tag.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import com.drametra.schoolsofmagic.common.registries.CapabilityRegistry;
import com.drametra.schoolsofmagic.common.tileentity.capabilities.worker.Worker;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityStandard extends TileEntity implements ITickable, ICapabilityProvider {

	/**
	 * Saved under "Cooldown" and returned by getCooldown; this class only sets it to 0 in the
	 * constructor and restores it from NBT.
	 */
	private int cooldown;
	/**
	 * Passed to the worker as its first argument; since an int is copied, changing this field
	 * later has no effect on the existing worker.
	 */
	private int maxCooldown = 160;
	public ItemStackHandler handler;
	private Random random;
	private Worker worker;
	private boolean shouldStart;

	public TileEntityStandard() {
		this.cooldown = 0;
		this.shouldStart = false;
		handler = new ItemStackHandler(1);
		// The first callback does nothing; the second sets shouldStart to false, so a started
		// count stops itself and startCount must be called to begin another.
		worker = new Worker(maxCooldown, false, () -> {}, () -> shouldStart = false);
		random = new Random();
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	public int getCooldown() {
		return this.cooldown;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// Keys are capitalised and must match func_189515_b; an absent "Start" reads as false, so
		// a tile without saved data does not run the worker.
		this.cooldown = nbt.func_74762_e("Cooldown");
		this.shouldStart = nbt.func_74767_n("Start");
		worker.deserializeNBT(nbt.func_74775_l("Worker"));
		handler.deserializeNBT(nbt.func_74775_l("ItemStackHandler"));
		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74768_a("Cooldown", cooldown);
		nbt.func_74757_a("Start", shouldStart);
		nbt.func_74782_a("Worker", worker.serializeNBT());
		nbt.func_74782_a("ItemStackHandler", handler.serializeNBT());
		return super.func_189515_b(nbt);
	}
	public void startCount() {
		shouldStart = true;
	}
	
	public boolean isShouldStart() {
		return shouldStart;
	}

	@Override
	public void func_73660_a() {
		// Clients never run the worker here; they only receive shouldStart and the worker's state
		// through the update packet or tag.
		if(field_145850_b != null && !field_145850_b.field_72995_K) {
			if(shouldStart)
				worker.doWork();
		}
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return (T)handler;
		if(capability == CapabilityRegistry.CAPABILITY_WORKER)
			return (T)worker;
		return super.getCapability(capability, facing);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || capability == CapabilityRegistry.CAPABILITY_WORKER) {
			return true;
		}
		return super.hasCapability(capability, facing);
	}

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		int metadata = this.func_145832_p();
		return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt);
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		this.func_145839_a(pkt.func_148857_g());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		return nbt;
	}

	@Override
	public void handleUpdateTag(NBTTagCompound tag) {
		this.func_145839_a(tag);
	}

	/**
	 * Builds a fresh compound on each call, so changes to the returned tag are not kept.
	 */
	public NBTTagCompound getTileData() {
		NBTTagCompound nbt = new NBTTagCompound();
		this.func_189515_b(nbt);
		return nbt;
	}
}
