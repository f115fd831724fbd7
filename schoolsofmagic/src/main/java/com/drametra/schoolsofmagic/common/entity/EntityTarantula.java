/*
 * A hostile arthropod mob, 1.6 blocks wide and 1.0 high, that swims, chases and bites, wanders,
 * and looks around idly. Its two task lists set the order of choice, with lower numbers tried
 * first. Hitting back at whatever hurt it outranks picking the nearest player, and melee outranks
 * wandering.
 */
package com.drametra.schoolsofmagic.common.entity;

import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIAttackMelee;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.monster.EntityMob;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class EntityTarantula extends EntityMob
{
	public EntityTarantula(World worldIn) {
		super(worldIn);
		this.func_70105_a(1.6F, 1.0F);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		// Melee at the base speed. The true keeps it chasing a target it can no longer see.
		this.field_70714_bg.func_75776_a(2, new EntityAIAttackMelee(this, 1.0D, true));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		// The false calls no nearby mobs in to help when it is hit, and the empty array excludes
		// no types.
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, false, new Class[0]));
		this.field_70715_bh.func_75776_a(2, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		// The three base attribute values are set after the parent's defaults, which they
		// override.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(24.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		return EnumCreatureAttribute.ARTHROPOD;
	}
}
