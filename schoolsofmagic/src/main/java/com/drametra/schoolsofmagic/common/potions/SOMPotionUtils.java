package com.drametra.schoolsofmagic.common.potions;

import java.util.List;

import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.util.text.translation.I18n;

// Names and tooltips of the mod's potion items, which keep their effects in IPotionData rather
// than in the vanilla potion NBT.
public class SOMPotionUtils
{
	// The translated effect name, with its level in roman numerals when above I.
	public static String getPotionName(PotionEffect effect)
	{
		String name = I18n.func_74838_a(effect.func_76453_d()).trim();
		if (effect.func_76458_c() > 0)
		{
			// Amplifier 1 reads the key potion.potency.1. Amplifier 0 shows no level.
			name += " " + I18n.func_74838_a("potion.potency." + effect.func_76458_c()).trim();
		}
		return name;
	}

	// One line per effect: name and level, then the duration scaled by durationFactor (instant
	// effects show none). Harmful effects are red, the others blue.
	public static void addPotionTooltip(ItemStack stack, List<PotionEffect> effects, List<String> tooltip, float durationFactor)
	{
		if (effects == null || effects.isEmpty())
		{
			// A null list and an empty list both give this single gray line.
			tooltip.add(TextFormatting.GRAY + I18n.func_74838_a("effect.none").trim());
			return;
		}
		for (PotionEffect effect : effects)
		{
			String line = getPotionName(effect);
			// Instant effects, and effects of 20 ticks or less, show no time.
			if (!effect.func_188419_a().func_76403_b() && effect.func_76459_b() > 20)
			{
				// The tick count is scaled and cast before dividing by 20. For example, 3600 ticks
				// at factor 0.25 is 900 ticks, so 45 seconds, shown "(0:45)".
				int seconds = (int) (effect.func_76459_b() * durationFactor) / 20;
				line += String.format(" (%d:%02d)", seconds / 60, seconds % 60);
			}
			tooltip.add((effect.func_188419_a().func_76398_f() ? TextFormatting.RED : TextFormatting.BLUE) + line);
		}
	}
}
