/*
 * Fires a pollen cloud projectile. On a successful castSpell, rightClickEffect builds an
 * EntitySpellShotPollenCloud and aims it from the player's field_70125_A and field_70177_z. Its
 * velocity and spread come from getPowerBonus, and the entity is spawned only when
 * worldIn.field_72995_K is false.
 */
package com.drametra.schoolsofmagic.common.spells.spells;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.compat.SOMConfig;
import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotPollenCloud;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;
import com.drametra.schoolsofmagic.common.spells.Spell;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Pollen Cloud:
 * Shoots a pollen cloud projectile.
 * 
 * Power bonus will increase velocity and decrease initial randomness
 */

public class SpellPollenCloud extends Spell{

	public SpellPollenCloud() {
		// Uses the conjuration school, the animancy element and the PROJECTILE cast type, with no
		// required items.
		super(new ResourceLocation("som", "pollen_cloud"), SOMConfig.pollen_cloud_cost, false, SOMConfig.pollen_cloud_minLevel, 0, generateSchoolMap(), generateElementMap(), Lists.newArrayList(MagicSchoolRegistry.conjuration), Lists.newArrayList(MagicElementRegistry.animancy), Lists.newArrayList(), false, EnumCastType.PROJECTILE);
	}
	
	public SpellPollenCloud(NBTTagCompound nbt) {
		this.deserializeNBT(nbt);
	}
	
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		playerIn.func_184586_b(hand);
        playerIn.func_70681_au();
        
        if (this.castSpell(playerIn, 0.0F)) {
        	EntitySpellShotPollenCloud entityspell = new EntitySpellShotPollenCloud(worldIn, playerIn);
			// The velocity is 0.75 * (1 + 0.15 * bonus) and the spread is 1 - 0.2 * bonus. A bonus
			// of 2 gives velocity 0.975 and spread 0.6, and a bonus of 5 gives spread 0. Above 5
			// the spread is forced to 0 instead of going negative.
			entityspell.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, 0.0F, 0.75F * (1 + 0.15F * this.getPowerBonus(playerIn)), this.getPowerBonus(playerIn) > 5.0F ? 0F : 1.0F - 0.2F*this.getPowerBonus(playerIn));
			playerIn.func_184185_a(SoundEvents.field_191244_bn, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);
            // The sound above plays on both sides, but only the field_72995_K-false side adds the
            // projectile.
            if (!worldIn.field_72995_K) {
                worldIn.func_72838_d(entityspell);
            }
            return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
        }
        
        // When castSpell fails, no projectile is built and the held stack is returned with PASS.
        return new ActionResult(EnumActionResult.PASS, playerIn.func_184586_b(hand));
	}
	
}
