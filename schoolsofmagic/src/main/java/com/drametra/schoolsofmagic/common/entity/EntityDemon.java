/*
 * Defines a spell-casting magician mob that is fixed at level 5 and has 100 base points of one
 * attribute. It fights back when hurt, targets players and walks back toward a demon heart once it
 * strays too far. All of its behaviour comes from the two task lists that func_184651_r fills. In
 * those lists a lower priority number is considered first, so swimming and spell casting come
 * before the individual spells, and wandering comes last.
 */
package com.drametra.schoolsofmagic.common.entity;

import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellBlinding;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellFireBlast;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellLevitate;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellPossessionShot;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellSinkingCloud;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellSummonFangs;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellSummonHusks;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellSummonSpiders;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellSummonVex;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellVulnerabilityShot;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellWeaknessShot;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityDemonHeart;
import com.drametra.schoolsofmagic.common.util.Utils;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIHurtByTarget;
import net.minecraft.entity.ai.EntityAIMoveToBlock;
import net.minecraft.entity.ai.EntityAINearestAttackableTarget;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityDemon extends EntityMagician
{


	public EntityDemon(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 1.95F);
		this.field_70728_aV = 15;
	}

	@Override
	public int getLevel() {
		return 5;
	}

	/**
	 * Answers false unconditionally, whatever the entity's state, in place of the inherited check.
	 */
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		// This runs after the inherited setup, so the value of 100 replaces whatever the
		// superclass gave this attribute.
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(100.0D);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityMagician.AICastingApell());
		this.field_70715_bh.func_75776_a(1, new EntityAIHurtByTarget(this, true, new Class[0]));

		// Head back to a demon heart once it is more than 12 blocks away
		this.field_70714_bg.func_75776_a(1, new EntityAIMoveToBlock(this, 0.55F, 40){
			// Each candidate position is accepted only if its tile entity is a
			// TileEntityDemonHeart and Utils.getDistance from it to the demon is over 12. For
			// example, a heart 10 blocks away is rejected, so the task only starts once the demon
			// is already far from every heart it finds.
			protected boolean func_179488_a(World worldIn, BlockPos pos)
			{
				boolean flag = false;
				TileEntity entity = worldIn.func_175625_s(pos);

				if(entity instanceof TileEntityDemonHeart && Utils.getDistance(pos, EntityDemon.this.func_180425_c()) > 12)
				{
					flag = true;
				}

				return flag;
			}
		});

		// The summoning spells share priority 2, ahead of the two spells at 3 and the five at 4.
		this.field_70714_bg.func_75776_a(2, new EntityAISpellSummonFangs(this));
		this.field_70714_bg.func_75776_a(2, new EntityAISpellSummonVex(this));
		this.field_70714_bg.func_75776_a(2, new EntityAISpellSummonSpiders(this));
		this.field_70714_bg.func_75776_a(2, new EntityAISpellSummonHusks(this));
		this.field_70714_bg.func_75776_a(3, new EntityAISpellFireBlast(this));
		this.field_70714_bg.func_75776_a(3, new EntityAISpellLevitate(this));
		this.field_70714_bg.func_75776_a(4, new EntityAISpellPossessionShot(this));
		this.field_70714_bg.func_75776_a(4, new EntityAISpellBlinding(this));
		this.field_70714_bg.func_75776_a(4, new EntityAISpellWeaknessShot(this));
		this.field_70714_bg.func_75776_a(4, new EntityAISpellVulnerabilityShot(this));
		this.field_70714_bg.func_75776_a(4, new EntityAISpellSinkingCloud(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.2F));


		// Player targeting shares priority 1 in the target list with retaliation against whoever
		// hurt the demon.
		this.field_70715_bh.func_75776_a(1, new EntityAINearestAttackableTarget(this, EntityPlayer.class, true).func_190882_b(1200));
	}


}
