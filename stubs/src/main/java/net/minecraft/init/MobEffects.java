// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.init;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.potion.Potion;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class MobEffects {
	/**
	 * Minecraft takes these effects from the potion registry, but this stub builds and registers
	 * each one when the class loads. Its modifier UUIDs for speed, strength, weakness and health
	 * boost are not Minecraft's.
	 */
	public static final Potion field_76424_c = make("speed", "moveSpeed", false, 8171462).func_111184_a(SharedMonsterAttributes.field_111263_d, "6f1b2c4e-2a61-4f0c-9d1e-7c3f0a5b8e01", 0.2D, 2);
	public static final Potion field_76421_d = make("slowness", "moveSlowdown", true, 5926017).func_111184_a(SharedMonsterAttributes.field_111263_d, "7107DE5E-7CE8-4030-940E-514C1F160890", -0.15000000596046448D, 2);
	public static final Potion field_76430_j = make("jump_boost", "jump", false, 2293580);
	public static final Potion field_76431_k = make("nausea", "confusion", true, 5578058);
	public static final Potion field_76428_l = make("regeneration", "regeneration", false, 13458603);
	public static final Potion field_76429_m = make("resistance", "resistance", false, 10044730);
	public static final Potion field_76420_g = make("strength", "damageBoost", false, 9643043).func_111184_a(SharedMonsterAttributes.field_111264_e, "6f1b2c4e-2a61-4f0c-9d1e-7c3f0a5b8e02", 3.0D, 0);
	public static final Potion field_76426_n = make("fire_resistance", "fireResistance", false, 14981690);
	public static final Potion field_76441_p = make("invisibility", "invisibility", false, 8356754);
	public static final Potion field_76440_q = make("blindness", "blindness", true, 2039587);
	public static final Potion field_76439_r = make("night_vision", "nightVision", false, 2039713);
	public static final Potion field_76437_t = make("weakness", "weakness", true, 4738376).func_111184_a(SharedMonsterAttributes.field_111264_e, "6f1b2c4e-2a61-4f0c-9d1e-7c3f0a5b8e03", -4.0D, 0);
	public static final Potion field_76436_u = make("poison", "poison", true, 5149489);
	public static final Potion field_180152_w = make("health_boost", "healthBoost", false, 16284963).func_111184_a(SharedMonsterAttributes.field_111267_a, "6f1b2c4e-2a61-4f0c-9d1e-7c3f0a5b8e04", 4.0D, 0);

	private static Potion make(String id, String name, boolean bad, int color) {
		Potion potion = new Potion(bad, color) {}.func_76390_b("effect." + name);
		potion.setRegistryName("minecraft:" + id);
		ForgeRegistries.POTIONS.register(potion);
		return potion;
	}
}
