/*
 * A frog is a breedable animal with a synced type. setPregnant starts a countdown, and the server
 * lowers it on each living tick. When the countdown runs out, the frog searches a 9 by 5 by 9 box
 * for water with air above it and places frog spawn of its own type there. If no spot is found, it
 * tries again in 100 ticks. Type, the pregnancy flag and the remaining count are saved and loaded
 * directly.
 */
package com.drametra.schoolsofmagic.common.entity;

import com.drametra.schoolsofmagic.common.blocks.BlockFrogSpawn;
import com.drametra.schoolsofmagic.common.entity.ai.EntityFrogAIMate;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Two frogs fed spider eyes pair up; the pregnant one lays spawn on nearby still water.
public class EntityFrog extends EntityAnimal
{
	public static final DataParameter<Integer> FROG_TYPE = EntityDataManager.func_187226_a(EntityFrog.class, DataSerializers.field_187192_b);
	/**
	 * Cleared only once spawn is placed; a failed search keeps the frog pregnant.
	 */
	private boolean pregnant;
	/**
	 * Counts down by one per living tick on the server while pregnant.
	 */
	private int pregnancyTicks;

	public EntityFrog(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.4F, 0.3F);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Panic outranks mating, so a frog that panics stops pairing.
		this.field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 1.4D));
		this.field_70714_bg.func_75776_a(2, new EntityFrogAIMate(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(6.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.25D);
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.func_184212_Q().func_187214_a(FROG_TYPE, 0);
	}

	public int getFrogType() {
		return this.func_184212_Q().func_187225_a(FROG_TYPE);
	}

	public void setFrogType(int frogType) {
		this.func_184212_Q().func_187227_b(FROG_TYPE, frogType);
	}

	// Spawn is laid 600 to 1199 ticks later.
	public void setPregnant(boolean pregnant) {
		this.pregnant = pregnant;
		// Example: nextInt(600) returning 250 gives 850 ticks. Passing false zeroes the count.
		this.pregnancyTicks = pregnant ? 600 + this.func_70681_au().nextInt(600) : 0;
	}

	@Override
	public boolean func_70877_b(ItemStack stack) {
		// The only item accepted for breeding.
		return stack.func_77973_b() == Items.field_151070_bp;
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// Pre-decrement: the count drops before the test, so a count of 1 lays spawn on this tick.
		if (!this.field_70170_p.field_72995_K && this.pregnant && --this.pregnancyTicks <= 0) {
			BlockPos spawnPos = this.findSpawnPos();

			if (spawnPos != null) {
				// The spawn block carries this frog's type through withFrogType.
				this.field_70170_p.func_175656_a(spawnPos, ((BlockFrogSpawn)BlockRegistry.frog_spawn).withFrogType(this.getFrogType()));
				this.pregnant = false;
			} else {
				// No spot yet: the flag stays set and the search repeats in 100 ticks.
				this.pregnancyTicks = 100;
			}
		}
	}

	// Nearest free block above still water within four blocks, or null.
	private BlockPos findSpawnPos() {
		// The block at the frog's feet; the box reaches 4 blocks each way horizontally and 2
		// vertically around it.
		BlockPos origin = new BlockPos(this);
		BlockPos best = null;

		for (BlockPos pos : BlockPos.func_177980_a(origin.func_177982_a(-4, -2, -4), origin.func_177982_a(4, 2, 4))) {
			// A water block with air above it wins when it is closer to the origin than the
			// current best's water block (best moved one down); on a tie, the one found first is
			// kept.
			if (this.field_70170_p.func_180495_p(pos).func_185904_a() == Material.field_151586_h && this.field_70170_p.func_175623_d(pos.func_177984_a())
					&& (best == null || origin.func_177951_i(pos) < origin.func_177951_i(best.func_177977_b()))) {
				// Stores the air block above the water, which is where the spawn goes.
				best = pos.func_177984_a();
			}
		}
		return best;
	}

	@Override
	public EntityFrog func_90011_a(EntityAgeable ageable) {
		EntityFrog frog = new EntityFrog(this.field_70170_p);
		// Only this parent's type is copied; the partner's is ignored.
		frog.setFrogType(this.getFrogType());
		return frog;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("FrogType", this.getFrogType());
		compound.func_74757_a("Pregnant", this.pregnant);
		compound.func_74768_a("PregnancyTicks", this.pregnancyTicks);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.setFrogType(compound.func_74762_e("FrogType"));
		// Read straight into the fields rather than through setPregnant, so the saved count is
		// kept instead of rerolled.
		this.pregnant = compound.func_74767_n("Pregnant");
		this.pregnancyTicks = compound.func_74762_e("PregnancyTicks");
	}
}
