/*
 * Turns a Skeleton or Stray that counts the caster as its loyalty target into a mutated form.
 * interactionEffect reads loyalty from the creature-behavior capability, then checks the exact
 * class, then calls castSpell, and only on success passes the creature to
 * SpellUtils.mutateSkeleton. The base interactionEffect runs afterwards on every path.
 */
package com.drametra.schoolsofmagic.common.spells.spells;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.blocks.EnumPlantType;
import com.drametra.schoolsofmagic.common.compat.SOMConfig;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;
import com.drametra.schoolsofmagic.common.spells.Spell;
import com.drametra.schoolsofmagic.common.spells.SpellUtils;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityStray;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Mutate Skeleton:
 * Mutates a Skeleton or Stray that is loyal to the caster.
 * REQUIRES: Graveroot crushed remains
 */

public class SpellMutateSkeleton extends Spell {

	public SpellMutateSkeleton() {
		// Uses the transfiguration school, the necromancy element and the TOUCH cast type. The
		// single required stack is one crushed_plant whose metadata is the GRAVEROOT index.
		super(new ResourceLocation("som", "mutate_skeleton"), SOMConfig.mutate_skeleton_cost, false, SOMConfig.mutate_skeleton_minLevel, 0, generateSchoolMap(), generateElementMap(), Lists.newArrayList(MagicSchoolRegistry.transfiguration), Lists.newArrayList(MagicElementRegistry.necromancy), Lists.newArrayList(new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.GRAVEROOT.getIndex())), false, EnumCastType.TOUCH);
	}
	
	public SpellMutateSkeleton(NBTTagCompound nbt) {
		this.deserializeNBT(nbt);
	}
	
	@Override
	public void interactionEffect(World world, EntityPlayer player, EntityLivingBase livingBase) {
		ICreatureBehavior behavior = (ICreatureBehavior)livingBase.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
		// The loyalty target is compared with ==, so the returned object must be this exact player
		// instance.
		if(behavior.getLoyaltyTarget(player.func_130014_f_()) == player) {
			// getClass() equality rejects subclasses, so a type that extends EntitySkeleton or
			// EntityStray fails here even though instanceof would accept it.
			if(livingBase.getClass() == EntitySkeleton.class || livingBase.getClass() == EntityStray.class) {
				if(this.castSpell(player, 0.0F)) {
					// The target's own field_70170_p world and func_70681_au random are used here,
					// not the world parameter.
					SpellUtils.mutateSkeleton(player, (EntityCreature)livingBase, livingBase.field_70170_p, livingBase.func_70681_au());
				}
			}
		}
		// This runs whether or not the mutation happened, including when castSpell returns false.
		super.interactionEffect(world, player, livingBase);
	}

}
