/*
 * Base for the mod's effects. The constructor sets the registry name and the "effect."-prefixed
 * translation key, then adds the effect to PotionRegistry.POTIONS, which BrewResult searches by
 * registry path. Subclasses override the per-tick methods, while this class supplies the instant
 * flag, the tick gating and the icon drawing from som:textures/potions/<name>.png.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

// An effect without per-tick work (EffectEvents or the checking code act on it); registers itself
// and draws its icon from som:textures/potions/<name>.png.
public class PotionBasic extends Potion
{
	private final ResourceLocation ICON;
	/**
	 * Answers the instant query below and changes the tick gating.
	 */
	private final boolean instant;

	public PotionBasic(String name, boolean isBadEffect, boolean isInstant, int color)
	{
		super(isBadEffect, color);
		this.instant = isInstant;
		ICON = new ResourceLocation("som", "textures/potions/" + name + ".png");
		setRegistryName(name);
		func_76390_b("effect." + name);
		PotionRegistry.POTIONS.add(this);
	}

	@Override
	public boolean func_76403_b()
	{
		return instant;
	}

	@Override
	public boolean func_76397_a(int duration, int amplifier)
	{
		// An instant effect is ready only while its duration is at least 1. A lasting one fires
		// every tick, unless a subclass narrows this.
		return instant ? duration >= 1 : true;
	}

	@Override
	public boolean func_76400_d()
	{
		return false;
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc)
	{
		// The inventory icon is drawn only while a screen is open.
		if (mc.field_71462_r != null)
		{
			mc.func_110434_K().func_110577_a(ICON);
			// The whole 18x18 texture is drawn, offset by 6,7 inside the inventory slot.
			Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18F, 18F);
		}
	}

	@SideOnly(Side.CLIENT)
	@Override
	public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha)
	{
		mc.func_110434_K().func_110577_a(ICON);
		// The HUD uses a 3,3 offset. The alpha argument is not applied.
		Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18F, 18F);
	}
}
