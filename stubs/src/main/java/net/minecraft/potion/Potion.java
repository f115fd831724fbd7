// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.potion;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import javax.annotation.Nullable;
import net.minecraft.client.Minecraft;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.init.MobEffects;
import net.minecraft.util.DamageSource;
import net.minecraftforge.fml.common.registry.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Potion extends IForgeRegistryEntry.Impl<Potion> {
	private final Map<IAttribute, AttributeModifier> field_111188_I = new LinkedHashMap<>();
	private final boolean field_76418_K;
	private final int field_76414_N;
	private String field_76416_I = "";

	protected Potion(boolean isBadEffect, int liquidColor) {
		this.field_76418_K = isBadEffect;
		this.field_76414_N = liquidColor;
	}

	@Nullable public static Potion func_188412_a(int id) { return ((ForgeRegistry<Potion>)ForgeRegistries.POTIONS).getValue(id); }
	public static int func_188409_a(Potion potion) { return ((ForgeRegistry<Potion>)ForgeRegistries.POTIONS).getID(potion); }

	/**
	 * Only regeneration and poison act here; vanilla also handles wither, hunger, saturation and
	 * the instant effects.
	 */
	public void func_76394_a(EntityLivingBase entity, int amplifier) {
		if (this == MobEffects.field_76428_l) {
			if (entity.func_110143_aJ() < entity.func_110138_aP()) entity.func_70691_i(1.0F);
		} else if (this == MobEffects.field_76436_u) {
			if (entity.func_110143_aJ() > 1.0F) entity.func_70097_a(DamageSource.field_76376_m, 1.0F);
		}
	}

	/**
	 * Ignores the sources and the health scale; vanilla computes instant healing and harming from
	 * them.
	 */
	public void func_180793_a(@Nullable Entity source, @Nullable Entity indirectSource, EntityLivingBase entity, int amplifier, double health) {
		func_76394_a(entity, amplifier);
	}

	public boolean func_76403_b() { return false; }

	/**
	 * Wither and hunger are never ready here, unlike vanilla.
	 */
	public boolean func_76397_a(int duration, int amplifier) {
		int k = this == MobEffects.field_76428_l ? 50 >> amplifier : this == MobEffects.field_76436_u ? 25 >> amplifier : -1;
		return k == 0 || k > 0 && duration % k == 0;
	}

	public Potion func_76390_b(String name) { this.field_76416_I = name; return this; }
	public String func_76393_a() { return field_76416_I; }
	public boolean func_76398_f() { return field_76418_K; }
	public int func_76401_j() { return field_76414_N; }
	/**
	 * Always true; vanilla is true only once an icon index has been set.
	 */
	public boolean func_76400_d() { return true; }

	public Potion func_111184_a(IAttribute attribute, String uuid, double amount, int operation) {
		field_111188_I.put(attribute, new AttributeModifier(UUID.fromString(uuid), func_76393_a(), amount, operation));
		return this;
	}


	public double func_111183_a(int amplifier, AttributeModifier modifier) { return modifier.func_111164_d() * (double)(amplifier + 1); }

	public void func_111185_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier) {
		for (Map.Entry<IAttribute, AttributeModifier> e : field_111188_I.entrySet()) {
			IAttributeInstance instance = map.func_111151_a(e.getKey());
			if (instance == null) continue;
			AttributeModifier m = e.getValue();
			instance.func_111124_b(m);
			instance.func_111121_a(new AttributeModifier(m.func_111167_a(), func_76393_a() + " " + amplifier, func_111183_a(amplifier, m), m.func_111169_c()));
		}
	}

	public void func_111187_a(EntityLivingBase entity, AbstractAttributeMap map, int amplifier) {
		for (Map.Entry<IAttribute, AttributeModifier> e : field_111188_I.entrySet()) {
			IAttributeInstance instance = map.func_111151_a(e.getKey());
			if (instance != null) instance.func_111124_b(e.getValue());
		}
	}

	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc) {}
	public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha) {}

	@Override public String toString() { return String.valueOf(getRegistryName()); }
}
