/*
 * Stores two double offsets, one for x and one for z, for a spike block, and carries them through
 * saving and client sync. Both the update packet and the update tag are built with func_189515_b
 * and read back with func_145839_a, so the two offsets are the whole synced state.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntitySpike extends TileEntity {
	
	private double xOffset;
	private double zOffset;
	
	public double getxOffset() {
		return xOffset;
	}

	public double getzOffset() {
		return zOffset;
	}

	/**
	 * Returns true only if the block changes, so a state change that keeps the block also keeps
	 * the offsets.
	 */
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	public void setxOffset(double xOffset) {
		this.xOffset = xOffset;
	}

	public void setzOffset(double zOffset) {
		this.zOffset = zOffset;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// An absent key reads as 0.0, so a tile with no saved data has both offsets at zero.
		this.xOffset = nbt.func_74769_h("xOffset");
		this.zOffset = nbt.func_74769_h("zOffset");
		super.func_145839_a(nbt);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74780_a("xOffset", xOffset);
		nbt.func_74780_a("zOffset", zOffset);
		return super.func_189515_b(nbt);
	}
	
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		int metadata = func_145832_p();
		return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt);
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		func_145839_a(pkt.func_148857_g());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		return nbt;
	}

	@Override
	public void handleUpdateTag(NBTTagCompound tag) {
		this.func_145839_a(tag);
	}

	/**
	 * Returns a fresh compound on each call; edits to it never reach the offset fields.
	 */
	public NBTTagCompound getTileData() {
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		return nbt;
	}
}
