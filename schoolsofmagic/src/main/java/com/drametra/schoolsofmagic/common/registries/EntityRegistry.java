/*
 * registerEntities registers thirteen entities through registerLiving and sixteen through
 * registerProjectile. Each goes to Forge's EntityRegistry.registerModEntity under References.MODID
 * and its name, with an id constant from References. Both helpers use tracking range 64 and send
 * velocity updates. They differ only in update frequency, 3 for living and 10 for projectiles, and
 * in that registerLiving also passes two egg colours, which gives those entities spawn eggs.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.entity.EntityDemon;
import com.drametra.schoolsofmagic.common.entity.EntityDryad;
import com.drametra.schoolsofmagic.common.entity.EntityFlowerFae;
import com.drametra.schoolsofmagic.common.entity.EntityFrog;
import com.drametra.schoolsofmagic.common.entity.EntityHuman;
import com.drametra.schoolsofmagic.common.entity.EntityNobleTree;
import com.drametra.schoolsofmagic.common.entity.EntityPetSpider;
import com.drametra.schoolsofmagic.common.entity.EntityPhoenix;
import com.drametra.schoolsofmagic.common.entity.EntitySphinx;
import com.drametra.schoolsofmagic.common.entity.EntitySqueakard;
import com.drametra.schoolsofmagic.common.entity.EntityTadpole;
import com.drametra.schoolsofmagic.common.entity.EntityTarantula;
import com.drametra.schoolsofmagic.common.entity.EntityUnicorn;
import com.drametra.schoolsofmagic.common.entity.EntityWebbedCocoon;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityCloud;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityJumpingCactus;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityMagicCircleAlarm;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityMagicCircleShriek;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityMagicCircleWhispers;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityPotionShot;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityShadowEye;
import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotCactus;
import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotIceShell;
import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotNightshade;
import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotPollenCloud;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityThornRing;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityThrowablePotion;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityWebProjectile;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityWisp;
import com.drametra.schoolsofmagic.common.util.References;

import net.minecraft.entity.Entity;
import net.minecraft.util.ResourceLocation;

// The mod's entities, under the network ids in References.
public class EntityRegistry {

	public static void registerEntities() {
		// Egg colours are packed 0xRRGGBB values, primary first. The ids must be distinct within
		// the mod, because Forge keys the mod's entities by them.
		registerLiving("human", EntityHuman.class, References.ENTITY_HUMAN, 0xC69C6D, 0x3F2A14);
		registerLiving("frog", EntityFrog.class, References.ENTITY_FROG, 0x4C8C2B, 0xB5D16C);
		registerLiving("tadpole", EntityTadpole.class, References.ENTITY_TADPOLE, 0x2E2E1F, 0x6B6B4A);
		registerLiving("unicorn", EntityUnicorn.class, References.ENTITY_UNICORN, 0xFFFFFF, 0xF2C9E8);
		registerLiving("phoenix", EntityPhoenix.class, References.ENTITY_PHEONIX, 0xE25822, 0xFFD700);
		registerLiving("dryad", EntityDryad.class, References.ENTITY_DRYAD, 0x6B8E23, 0x8B5A2B);
		registerLiving("noble_tree", EntityNobleTree.class, References.ENTITY_NOBLE_TREE, 0x5C4033, 0x3A5F0B);
		registerLiving("tarantula", EntityTarantula.class, References.ENTITY_TARANTULA, 0x3B2416, 0xC46210);
		registerLiving("pet_spider", EntityPetSpider.class, References.ENTITY_PET_SPIDER, 0x2B2B2B, 0x8B0000);
		registerLiving("flower_fae", EntityFlowerFae.class, References.ENTITY_FLOWER_FAE, 0xFF69B4, 0x98FB98);
		registerLiving("squeakard", EntitySqueakard.class, References.ENTITY_SQUEAKARD, 0x9C7A54, 0xE8D4B0);
		registerLiving("sphinx", EntitySphinx.class, References.ENTITY_SPHINX, 0xD2B48C, 0x1E3F66);
		registerLiving("demon", EntityDemon.class, References.ENTITY_DEMON, 0x5A0000, 0x1A1A1A);

		// Entities from here on get no spawn egg and update frequency 10. EntityWebbedCocoon comes
		// from the entity package but is still registered this way.
		registerProjectile("jumping_cactus", EntityJumpingCactus.class, References.ENTITY_JUMPINGCACTUS);
		registerProjectile("throwable_potion", EntityThrowablePotion.class, References.ENTITY_POTION);
		registerProjectile("webbed_cocoon", EntityWebbedCocoon.class, References.ENTITY_COCOON);
		registerProjectile("web_projectile", EntityWebProjectile.class, References.ENTITY_WEB_PROJECTILE);
		registerProjectile("wisp", EntityWisp.class, References.ENTITY_WISP);
		registerProjectile("cloud", EntityCloud.class, References.ENTITY_CLOUD);
		registerProjectile("potion_shot", EntityPotionShot.class, References.ENTITY_POTION_SHOT);
		registerProjectile("thorn_ring", EntityThornRing.class, References.ENTITY_THORN_RING);
		registerProjectile("spell_ice_shell", EntitySpellShotIceShell.class, References.ENTITY_SPELL_ICE_SHELL);
		registerProjectile("spell_pollen_cloud", EntitySpellShotPollenCloud.class, References.ENTITY_SPELL_POLLEN_CLOUD);
		registerProjectile("spell_cactus", EntitySpellShotCactus.class, References.ENTITY_SPELL_CACTUS);
		registerProjectile("spell_nightshade", EntitySpellShotNightshade.class, References.ENTITY_SPELL_NIGHTSHADE);
		registerProjectile("circle_whispers", EntityMagicCircleWhispers.class, References.ENTITY_CIRCLE_WHISPERS);
		registerProjectile("circle_shriek", EntityMagicCircleShriek.class, References.ENTITY_CIRCLE_SHRIEK);
		registerProjectile("circle_alarm", EntityMagicCircleAlarm.class, References.ENTITY_CIRCLE_ALARM);
		registerProjectile("shadow_eye", EntityShadowEye.class, References.ENTITY_SHADOW_EYE);
	}

	/**
	 * The argument order is registry name, class, name, network id, mod instance, tracking range
	 * 64, update frequency 3, velocity updates true, then the two egg colours.
	 */
	private static void registerLiving(String name, Class<? extends Entity> entity, int id, int eggPrimary, int eggSecondary) {
		// Forge's class shares this class's simple name, so it has to be written fully qualified
		// here.
		net.minecraftforge.fml.common.registry.EntityRegistry.registerModEntity(new ResourceLocation(References.MODID, name), entity, name, id, SchoolsOfMagic.instance, 64, 3, true, eggPrimary, eggSecondary);
	}

	private static void registerProjectile(String name, Class<? extends Entity> entity, int id) {
		// The overload without egg colours registers no spawn egg.
		net.minecraftforge.fml.common.registry.EntityRegistry.registerModEntity(new ResourceLocation(References.MODID, name), entity, name, id, SchoolsOfMagic.instance, 64, 10, true);
	}
}
