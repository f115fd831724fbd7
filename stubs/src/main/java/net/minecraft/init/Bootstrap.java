// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.init;

import net.minecraft.entity.Entity;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.item.EntityXPOrb;
import net.minecraft.entity.monster.*;
import net.minecraft.entity.passive.*;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Bootstrap {
	private static boolean alreadyRegistered;

	public static void func_151354_b() {
		if (alreadyRegistered) return;
		alreadyRegistered = true;
		for (String init : new String[] {"Blocks", "Items", "MobEffects", "PotionTypes", "Biomes", "SoundEvents"}) {
			try { Class.forName("net.minecraft.init." + init); } catch (ClassNotFoundException e) { throw new IllegalStateException(e); }
		}
		// Vanilla bootstrap also registers enchantments, dispenser behaviours and many more
		// entities, with numeric ids and spawn eggs; this stub loads the init classes above and
		// registers only these entities, by name.
		entity("item", EntityItem.class); entity("xp_orb", EntityXPOrb.class); entity("falling_block", EntityFallingBlock.class); entity("potion", EntityPotion.class);
		entity("small_fireball", EntitySmallFireball.class); entity("fireball", EntityLargeFireball.class); entity("ender_dragon", EntityDragon.class);
		entity("bat", EntityBat.class); entity("chicken", EntityChicken.class); entity("cow", EntityCow.class); entity("parrot", EntityParrot.class); entity("pig", EntityPig.class);
		entity("rabbit", EntityRabbit.class); entity("sheep", EntitySheep.class); entity("squid", EntitySquid.class); entity("villager", EntityVillager.class); entity("wolf", EntityWolf.class);
		entity("cave_spider", EntityCaveSpider.class); entity("creeper", EntityCreeper.class); entity("enderman", EntityEnderman.class); entity("evocation_illager", EntityEvoker.class);
		entity("husk", EntityHusk.class); entity("illusion_illager", EntityIllusionIllager.class); entity("magma_cube", EntityMagmaCube.class); entity("zombie_pigman", EntityPigZombie.class);
		entity("polar_bear", EntityPolarBear.class); entity("skeleton", EntitySkeleton.class); entity("slime", EntitySlime.class); entity("spider", EntitySpider.class);
		entity("stray", EntityStray.class); entity("vex", EntityVex.class); entity("witch", EntityWitch.class); entity("wither_skeleton", EntityWitherSkeleton.class);
		entity("zombie", EntityZombie.class); entity("zombie_villager", EntityZombieVillager.class);
	}

	private static void entity(String name, Class<? extends Entity> clazz) {
		EntityEntry entry = new EntityEntry(clazz, name);
		entry.setRegistryName("minecraft", name);
		ForgeRegistries.ENTITIES.register(entry);
	}
}
