/*
 * A breedable passive animal whose task list ranks swimming first, then panic, then mating, with
 * wandering and idle looking last. Two base attribute values are raised above the parent's
 * defaults.
 */
package com.drametra.schoolsofmagic.common.entity;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.world.World;

// Flees when hurt.
public class EntityUnicorn extends EntityAnimal
{
	public EntityUnicorn(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.3964844F, 1.6F);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Panic runs at 1.5 times speed and outranks mating and wandering, so a hurt unicorn drops
		// those until it calms.
		this.field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 1.5D));
		this.field_70714_bg.func_75776_a(2, new EntityAIMate(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.7D));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(30.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	@Override
	public EntityUnicorn func_90011_a(EntityAgeable ageable) {
		// Each child is a new unicorn in the parent's world, with nothing copied from either
		// parent.
		return new EntityUnicorn(this.field_70170_p);
	}
}
