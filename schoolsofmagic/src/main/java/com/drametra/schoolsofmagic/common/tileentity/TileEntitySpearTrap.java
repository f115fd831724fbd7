/*
 * Drives a spear trap. A living entity in either of the two cells in front of the base, along its
 * FACING, sets isActivated. While that flag holds, each call of func_73660_a runs the worker. The
 * worker's first callback counts cooldown up, places the spear as two trap_spike halves when
 * cooldown reaches 10 and removes them at 50, with hasSpear tracking which step is due. Its second
 * callback clears isActivated and cooldown so the next intrusion starts from zero. All four state
 * fields go through one NBT read and write pair, used for saving and for the update packet and
 * tag.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import com.drametra.schoolsofmagic.common.blocks.BlockTrapSpike;
import com.drametra.schoolsofmagic.common.blocks.BlockTrapSpikeBase;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CapabilityRegistry;
import com.drametra.schoolsofmagic.common.tileentity.capabilities.worker.Worker;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class TileEntitySpearTrap extends TileEntity implements ITickable, ICapabilityProvider {

	/**
	 * Supplies volume and pitch for the trap's sounds, each a value in [0, 1) from nextFloat.
	 */
	private Random random = new Random();
	private Worker work;
	/**
	 * Counts runs of the worker's first callback since the last reset; the spear moves on the runs
	 * that bring it to 10 and to 50.
	 */
	private int cooldown;
	private boolean isActivated = false;
	/**
	 * The extend step needs this true and the retract step needs it false, so each step fires at
	 * most once per cycle.
	 */
	private boolean hasSpear = false;
	
	public TileEntitySpearTrap() {
		// Example with hasSpear true: the first run sees cooldown 0, plays the start sound and
		// raises cooldown to 1; the run that brings it to 10 places the spear; the run that brings
		// it to 50 removes it.
		work = new Worker(140, false, () -> {
			// Checked before the increment below, so the start sound plays once per cycle, on the
			// run that moves cooldown from 0 to 1.
			if(cooldown == 0)
			this.func_145831_w().func_184134_a((double)this.field_174879_c.func_177958_n(), (double)this.field_174879_c.func_177956_o(), (double)this.field_174879_c.func_177952_p(), SoundEvents.field_187737_v, SoundCategory.BLOCKS, this.random.nextFloat(), this.random.nextFloat(), false);
			cooldown++;
			// extend the spear into the two blocks in front of the base
			if(cooldown == 10 && hasSpear) {
				EnumFacing facing = field_145850_b.func_180495_p(this.field_174879_c).func_177229_b(BlockTrapSpikeBase.FACING);
				// Both cells in front must pass func_175623_d; if either fails, hasSpear stays
				// true and, since cooldown then moves past 10, no spear is placed this cycle.
				if(field_145850_b.func_175623_d(this.field_174879_c.func_177972_a(facing)) && field_145850_b.func_175623_d(this.field_174879_c.func_177967_a(facing, 2))) {
					// The lower half goes one cell out and the upper half two cells out, both
					// copying the base's FACING so they point the way the base does.
					field_145850_b.func_175656_a(this.field_174879_c.func_177972_a(facing), BlockRegistry.trap_spike.func_176223_P().func_177226_a(BlockTrapSpike.FACING, facing).func_177226_a(BlockTrapSpike.HALF, BlockTrapSpike.EnumBlockHalf.LOWER));
					field_145850_b.func_175656_a(this.field_174879_c.func_177967_a(facing, 2), BlockRegistry.trap_spike.func_176223_P().func_177226_a(BlockTrapSpike.FACING, facing).func_177226_a(BlockTrapSpike.HALF, BlockTrapSpike.EnumBlockHalf.UPPER));
					hasSpear = false;
					this.func_145831_w().func_184134_a((double)this.field_174879_c.func_177958_n(), (double)this.field_174879_c.func_177956_o(), (double)this.field_174879_c.func_177952_p(), SoundEvents.field_187731_t, SoundCategory.BLOCKS, this.random.nextFloat(), this.random.nextFloat(), false);
				}
			}
			// retract the spear again
			if(cooldown == 50 && !hasSpear) {
				EnumFacing facing = field_145850_b.func_180495_p(this.field_174879_c).func_177229_b(BlockTrapSpikeBase.FACING);
				// Removes only when both cells still hold trap_spike blocks; otherwise hasSpear
				// stays false and the next cycle's extend step is skipped too.
				if(field_145850_b.func_180495_p(this.field_174879_c.func_177972_a(facing)).func_177230_c() == BlockRegistry.trap_spike && field_145850_b.func_180495_p(this.field_174879_c.func_177967_a(facing, 2)).func_177230_c() == BlockRegistry.trap_spike) {
					field_145850_b.func_175698_g(this.field_174879_c.func_177972_a(facing));
					field_145850_b.func_175698_g(this.field_174879_c.func_177967_a(facing, 2));
					hasSpear = true;
					this.func_145831_w().func_184134_a((double)this.field_174879_c.func_177958_n(), (double)this.field_174879_c.func_177956_o(), (double)this.field_174879_c.func_177952_p(), SoundEvents.field_187574_as, SoundCategory.BLOCKS, this.random.nextFloat(), this.random.nextFloat(), false);
				}
			}
		}, ()-> {
			this.setActivated(false);
			cooldown = 0;
		});
	}
	
	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		if(capability == CapabilityRegistry.CAPABILITY_WORKER)
			return (T)work;
		return super.getCapability(capability, facing);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		if(capability == CapabilityRegistry.CAPABILITY_WORKER) {
			return true;
		}
		return super.hasCapability(capability, facing);
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		isActivated = nbt.func_74767_n("isActivated");
		hasSpear = nbt.func_74767_n("hasSpear");
		cooldown = nbt.func_74762_e("cooldown");
		work.deserializeNBT(nbt.func_74775_l("work"));
		super.func_145839_a(nbt);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74757_a("isActivated", isActivated);
		nbt.func_74757_a("hasSpear", hasSpear);
		nbt.func_74768_a("cooldown", cooldown);
		nbt.func_74782_a("work", work.serializeNBT());
		return super.func_189515_b(nbt);
	}
	
	public boolean hasSpear() {
		return hasSpear;
	}

	/**
	 * The argument becomes isActivated as is; the worker's second callback passes false to end a
	 * cycle.
	 */
	public void setActivated(boolean shouldRetract) {
		this.isActivated = shouldRetract;
	}

	public boolean isActivated() {
		return isActivated;
	}

	@Override
	public void func_73660_a() {
		// FACING comes from the base's own block state, so the detection box follows the direction
		// the base points.
		EnumFacing facing = field_145850_b.func_180495_p(this.field_174879_c).func_177229_b(BlockTrapSpikeBase.FACING);
		BlockPos pos1 = this.field_174879_c.func_177972_a(facing);
		Vec3d space1 = new Vec3d(pos1.func_177958_n(), pos1.func_177956_o(), pos1.func_177952_p());
		Vec3d space2 = new Vec3d(pos1.func_177958_n() + 1, pos1.func_177956_o() + 1, pos1.func_177952_p() + 1);
		// any living entity in the spear's two blocks triggers the trap
		if (!this.field_145850_b.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(this.field_174879_c.func_177972_a(facing)).func_111270_a(new AxisAlignedBB(this.field_174879_c.func_177967_a(facing, 2)))).isEmpty()) {
			this.isActivated = true;
		}
		// isActivated stays true after the entity leaves, so the worker keeps running until the
		// second callback clears it.
		if(field_145850_b != null) {
			if(this.isActivated)
				work.doWork();
		}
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
	 * Builds a new compound on every call, so edits to the returned tag are not kept by this tile
	 * entity.
	 */
	public NBTTagCompound getTileData() {
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		return nbt;
	}
}
