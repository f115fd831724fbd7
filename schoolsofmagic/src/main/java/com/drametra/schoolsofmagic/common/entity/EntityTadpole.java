/*
 * A small water mob that drifts in random bursts and, on the server only, counts its own updates
 * until it turns into an EntityFrog carrying the same frog type. The type lives in the entity's
 * data manager, which is what getFrogType and setFrogType wrap. The growth counter is a plain
 * field that only the server advances. Both values are written to and read back from NBT, so a
 * reloaded tadpole resumes with its type and progress intact.
 */
package com.drametra.schoolsofmagic.common.entity;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.passive.EntityWaterMob;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

// Grows into a frog of the same type after 6000 ticks; the type, which it is drawn by, is in the data manager.
public class EntityTadpole extends EntityWaterMob
{
	/**
	 * Shared key for the frog type. The tadpole copies its value onto the frog it becomes, so
	 * anything that sets the type before then decides the frog's type.
	 */
	public static final DataParameter<Integer> FROG_TYPE = EntityDataManager.func_187226_a(EntityTadpole.class, DataSerializers.field_187192_b);
	/**
	 * Counts server updates since spawn or load. It only ever rises, and reaching 6000 triggers
	 * the change into a frog.
	 */
	private int growingTicks;

	public EntityTadpole(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.3F, 0.2F);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// The type starts at 0 until setFrogType or saved data replaces it.
		this.func_184212_Q().func_187214_a(FROG_TYPE, 0);
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(2.0D);
	}

	public int getFrogType() {
		return this.func_184212_Q().func_187225_a(FROG_TYPE);
	}

	public void setFrogType(int frogType) {
		this.func_184212_Q().func_187227_b(FROG_TYPE, frogType);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// Only the server steers and grows the tadpole, so a client world never spawns a frog of
		// its own.
		if (this.field_70170_p.field_72995_K) return;

		// A new heading now and then while in water.
		if (this.func_70090_H() && this.func_70681_au().nextInt(40) == 0) {
			// Each axis gets a fresh random speed: x and z fall within ±0.1 and y within ±0.05.
			// For example, a draw of 0.9 gives (0.9 - 0.5) * 0.2 = 0.08 on x.
			this.field_70159_w = (this.func_70681_au().nextDouble() - 0.5D) * 0.2D;
			this.field_70181_x = (this.func_70681_au().nextDouble() - 0.5D) * 0.1D;
			this.field_70179_y = (this.func_70681_au().nextDouble() - 0.5D) * 0.2D;
		}

		// Pre-increment, so the 6000th server update spawns the frog at the tadpole's position,
		// yaw and pitch, then marks the tadpole dead. The counter is never reset because the
		// tadpole does not go on.
		if (++this.growingTicks >= 6000) {
			EntityFrog frog = new EntityFrog(this.field_70170_p);
			frog.setFrogType(this.getFrogType());
			frog.func_70012_b(this.field_70165_t, this.field_70163_u, this.field_70161_v, this.field_70177_z, this.field_70125_A);
			this.field_70170_p.func_72838_d(frog);
			this.func_70106_y();
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("FrogType", this.getFrogType());
		// Saving GrowingTicks lets growth resume where it stopped. A tag without this key reads as
		// 0 and restarts the count.
		compound.func_74768_a("GrowingTicks", this.growingTicks);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.setFrogType(compound.func_74762_e("FrogType"));
		this.growingTicks = compound.func_74762_e("GrowingTicks");
	}
}
