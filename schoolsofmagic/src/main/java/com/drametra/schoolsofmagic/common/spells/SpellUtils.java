package com.drametra.schoolsofmagic.common.spells;

import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;

import java.util.Random;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityHusk;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntityStray;
import net.minecraft.entity.monster.EntityWitherSkeleton;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.monster.EntityZombieVillager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Shared effects of the necromancy and weather spells, used by the player spells and by the
// magicians' spell AI.
public class SpellUtils {

	// A zombie loyal to the caster climbs out of the ground above the clicked block.
	public static void raiseZombie(EntityPlayer caster, BlockPos pos, World world, Random rand) {
		if(world.field_72995_K) {
			return;
		}
		EntityZombie zombie = new EntityZombie(world);
		zombie.func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D, rand.nextFloat() * 360.0F, 0.0F);
		world.func_72838_d(zombie);
		zombie.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null).setLoyalAndUpdate(true, caster.getPersistentID());
	}

	// A skeleton or stray turns into one of the other skeleton kinds, still loyal to the caster.
	public static void mutateSkeleton(EntityPlayer caster, EntityCreature mob, World world, Random rand) {
		EntityCreature mutant;
		if(mob.getClass() == EntitySkeleton.class) {
			mutant = rand.nextBoolean() ? new EntityStray(world) : new EntityWitherSkeleton(world);
		}
		else if(mob.getClass() == EntityStray.class) {
			mutant = rand.nextBoolean() ? new EntitySkeleton(world) : new EntityWitherSkeleton(world);
		}
		else {
			mutant = new EntityWitherSkeleton(world);
		}
		replace(caster, mob, mutant, world);
	}

	// A zombie, zombie villager or husk turns into one of the other zombie kinds, still loyal to
	// the caster.
	public static void mutateZombie(EntityPlayer caster, EntityCreature mob, World world, Random rand) {
		EntityCreature mutant;
		if(mob.getClass() == EntityZombie.class) {
			mutant = rand.nextBoolean() ? new EntityHusk(world) : new EntityZombieVillager(world);
		}
		else if(mob.getClass() == EntityHusk.class) {
			mutant = rand.nextBoolean() ? new EntityZombie(world) : new EntityZombieVillager(world);
		}
		else {
			mutant = rand.nextBoolean() ? new EntityZombie(world) : new EntityHusk(world);
		}
		replace(caster, mob, mutant, world);
	}

	private static void replace(EntityPlayer caster, EntityCreature mob, EntityCreature mutant, World world) {
		if(world.field_72995_K) {
			return;
		}
		mutant.func_70012_b(mob.field_70165_t, mob.field_70163_u, mob.field_70161_v, mob.field_70177_z, mob.field_70125_A);
		mob.func_70106_y();
		world.func_72838_d(mutant);
		mutant.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null).setLoyalAndUpdate(true, caster.getPersistentID());
	}

	// Turns the weather to a thunderstorm and strikes lightning near the caster's target.
	public static void callThunderStorm(World world, EntityLivingBase caster, Random rand) {
		if(world.field_72995_K) {
			return;
		}
		int duration = 6000 + rand.nextInt(6000);
		world.func_72912_H().func_76084_b(true);
		world.func_72912_H().func_76080_g(duration);
		world.func_72912_H().func_76069_a(true);
		world.func_72912_H().func_76090_f(duration);
		EntityLivingBase target = caster instanceof EntityCreature ? ((EntityCreature)caster).func_70638_az() : null;
		if(target != null) {
			world.func_72942_c(new EntityLightningBolt(world, target.field_70165_t + rand.nextGaussian() * 2.0D, target.field_70163_u, target.field_70161_v + rand.nextGaussian() * 2.0D, false));
		}
	}
}
