/*
 * Turns a Zombie, Zombie Villager or Husk that is loyal to the caster into a mutated form.
 * interactionEffect checks loyalty through the creature-behavior capability, then tests the exact
 * class, and only then calls castSpell, so a failing target never reaches it. On success the
 * creature goes to SpellUtils.mutateZombie, and the base interactionEffect runs afterwards in
 * every case.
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
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;

/**
 * Mutate Zombie:
 * Mutates a Zombie, Zombie Villager or Husk that is loyal to the caster.
 * REQUIRES: Graveroot crushed remains
 */

public class SpellMutateZombie extends Spell {

	public SpellMutateZombie() {
		// Has the same registration shape as Mutate Skeleton: transfiguration school, necromancy
		// element, TOUCH cast type, and one GRAVEROOT-index crushed_plant required.
		super(new ResourceLocation("som", "mutate_zombie"), SOMConfig.mutate_zombie_cost, false, SOMConfig.mutate_zombie_minLevel, 0, generateSchoolMap(), generateElementMap(), Lists.newArrayList(MagicSchoolRegistry.transfiguration), Lists.newArrayList(MagicElementRegistry.necromancy), Lists.newArrayList(new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.GRAVEROOT.getIndex())), false, EnumCastType.TOUCH);
	}
	
	public SpellMutateZombie(NBTTagCompound nbt) {
		this.deserializeNBT(nbt);
	}
	
	@Override
	public void interactionEffect(World world, EntityPlayer player, EntityLivingBase livingBase) {
		ICreatureBehavior behavior = (ICreatureBehavior)livingBase.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
		// The loyalty target must be the same object as player, since == compares references and
		// not equality.
		if(behavior.getLoyaltyTarget(player.func_130014_f_()) == player) {
			// All three checks use exact class equality, so subclasses of these zombie types are
			// refused.
			if(livingBase.getClass() == EntityZombie.class || livingBase.getClass() == EntityZombieVillager.class || livingBase.getClass() == EntityHusk.class) {
				if(this.castSpell(player, 0.0F)) {
					// The creature's own world and random source are passed on rather than the
					// world argument.
					SpellUtils.mutateZombie(player, (EntityCreature)livingBase, livingBase.field_70170_p, livingBase.func_70681_au());
				}
			}
		}
		// This is reached on every path, including after a successful mutation.
		super.interactionEffect(world, player, livingBase);
	}

}
