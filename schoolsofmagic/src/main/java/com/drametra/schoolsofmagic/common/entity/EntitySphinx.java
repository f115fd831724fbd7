/*
 * A neutral creature that only targets whatever hurts it, then fights with the angry-attack task
 * at priority 2. It has 80 health and 8 attack damage, and it never despawns.
 */
package com.drametra.schoolsofmagic.common.entity;

import com.drametra.schoolsofmagic.common.entity.ai.EntityAIAngryAttack;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.world.World;

// Neutral, but strikes back hard when attacked.
public class EntitySphinx extends EntityCreature
{
	public EntitySphinx(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.4F, 1.8F);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(2, new EntityAIAngryAttack(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.6D));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		// false: attackers are not shared with nearby allies; the empty array excludes no classes.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// Registered before it is set; the creature base lacks attack damage, so the lookup below
		// would otherwise find nothing.
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111264_e);
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(80.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(8.0D);
	}

	protected boolean func_70692_ba() {
		return false;
	}
}
