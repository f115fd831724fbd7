/*
 * Holds a start flag and an altar position for a tablet block. Once the flag is set, for example
 * by the altar's tick, each tick clears a block column beside the tablet and then the tablet's own
 * block, but only when the world is set and field_72995_K is false. State goes through one NBT
 * compound shared by save, update packet, update tag and getTileData.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class TileEntitySandstoneTablet extends TileEntity implements ITickable {

	private Random random = new Random();
	private boolean start = false;
	private BlockPos altarPos = BlockPos.field_177992_a;
	
	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		// Replaced only when func_177230_c differs between states, so the flag and position
		// survive other state changes.
		return oldState.func_177230_c() != newState.func_177230_c();
	}
	
	public BlockPos getAltarPos() {
		return this.altarPos;
	}
	
	public void setAltarPos(BlockPos altarPos) {
		this.altarPos = altarPos;
	}
	
	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		this.start = nbt.func_74767_n("start");
		// Stored as a packed long, the inverse of the write in func_189515_b.
		this.altarPos = BlockPos.func_177969_a(nbt.func_74763_f("altarPos"));
		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74757_a("start", this.start);
		nbt.func_74772_a("altarPos", this.altarPos.func_177986_g());
		return super.func_189515_b(nbt);
	}
	
	public void setStart(boolean start) {
		this.start = start;
	}
	
	public boolean getStart() {
		return this.start;
	}

	@Override
	public void func_73660_a() {
		if (this.field_145850_b != null && !this.field_145850_b.field_72995_K) {
			if (this.start) {
				// Calls func_175698_g on fifteen positions one block along +x, with y from -2 to 2
				// and z from -1 to 1; a tablet at (0, 70, 0) clears x 1, y 68 to 72, z -1 to 1.
				for (int y = -2; y <= 2; ++y)
					for (int z = -1; z <= 1; ++z)
						this.field_145850_b.func_175698_g(this.field_174879_c.func_177982_a(1, y, z));
				// The tablet's own block is cleared last, after the column.
				this.field_145850_b.func_175698_g(this.field_174879_c);
			}
		}
	}
	
	   @Override
	    public SPacketUpdateTileEntity func_189518_D_()
	    {
	        NBTTagCompound nbtTag = new NBTTagCompound();
	        // Sends the same compound as a save, so the receiver's func_145839_a restores start
	        // and altarPos.
	        func_189515_b(nbtTag);
	        int metadata = func_145832_p();
	        return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbtTag);
	    }

	    // Method to receive sending tile entity data to the client
	    @Override
	    public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity packet)
	    {
	        func_145839_a(packet.func_148857_g());
	    }

	    @Override
	    public NBTTagCompound func_189517_E_()
	    {
	        NBTTagCompound nbtTag = new NBTTagCompound();
	        func_189515_b(nbtTag);
	        return nbtTag;
	    }

	    @Override
	    public void handleUpdateTag(NBTTagCompound tag)
	    {
	        func_145839_a(tag);
	    }

	    @Override
	    public NBTTagCompound getTileData()
	    {
	        // A fresh compound is built on each call, so changes to the returned tag are not kept.
	        NBTTagCompound nbtTag = new NBTTagCompound();
	        func_189515_b(nbtTag);
	        return nbtTag;
	    }
}
