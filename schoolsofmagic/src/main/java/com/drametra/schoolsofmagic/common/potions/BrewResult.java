/*
 * Reads the cauldron's slots once, in the constructor, and fixes every property of the brew there.
 * The getters only return those results. Effect ingredients become entries in an ordered level
 * map, while modifier items are counted. Durations, amplifiers, the potion item and the splash
 * radius are then derived from those counts.
 */
package com.drametra.schoolsofmagic.common.potions;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraftforge.items.ItemStackHandler;

// Cauldron brew of nine slots; a repeated effect levels up. Glowstone raises levels, redstone doubles
// durations, gunpowder makes it throwable (extra ones widen the splash), dragon's breath lingering.
public class BrewResult
{
	/**
	 * Lookup from an ingredient item to the effect it adds. Gem dust is handled separately and
	 * checked first.
	 */
	private static final Map<Item, Potion> INGREDIENTS = Maps.newHashMap();

	static
	{
		INGREDIENTS.put(Items.field_151102_aT, MobEffects.field_76424_c);
		INGREDIENTS.put(Items.field_179556_br, MobEffects.field_76430_j);
		INGREDIENTS.put(Items.field_151070_bp, MobEffects.field_76436_u);
		INGREDIENTS.put(Items.field_151073_bk, MobEffects.field_76428_l);
		INGREDIENTS.put(Items.field_151065_br, MobEffects.field_76420_g);
		INGREDIENTS.put(Items.field_151064_bs, MobEffects.field_76426_n);
		INGREDIENTS.put(Items.field_151150_bK, MobEffects.field_76439_r);
		INGREDIENTS.put(Items.field_151071_bq, MobEffects.field_76437_t);
	}

	/**
	 * One effect per distinct potion, in the order its first ingredient appeared.
	 */
	private final List<PotionEffect> effects = Lists.newArrayList();
	private Item potionItem;
	private final int drinkTime = 32;
	/**
	 * Splash radius; it stays 3.0 unless there is more than one gunpowder.
	 */
	private float radius = 3.0F;
	private final int filter = 0;
	/**
	 * Cloud length; it keeps 600 unless the brew is lingering.
	 */
	private int length = 600;

	public BrewResult(ItemStackHandler handler)
	{
		// The linked map keeps insertion order, so the effect order matches the slot order.
		Map<Potion, Integer> levels = Maps.newLinkedHashMap();
		int glowstone = 0;
		int redstone = 0;
		int gunpowder = 0;
		boolean dragonBreath = false;
		for (int i = 0; i < handler.getSlots(); i++)
		{
			ItemStack stack = handler.getStackInSlot(i);
			if (stack.func_190926_b())
			{
				continue;
			}
			Item item = stack.func_77973_b();
			Potion potion = null;
			// The dust's metadata picks a magic type whose name is searched among the registered
			// potions. When there is no match, the potion is null and the dust adds nothing.
			if (item == ItemRegistry.gem_dust)
			{
				potion = getPotion(EnumMagicType.getFromIndex(stack.func_77960_j()).func_176610_l());
			}
			else if (INGREDIENTS.containsKey(item))
			{
				potion = INGREDIENTS.get(item);
			}
			else if (item == Items.field_151114_aO)
			{
				glowstone++;
			}
			else if (item == Items.field_151137_ax)
			{
				redstone++;
			}
			else if (item == Items.field_151016_H)
			{
				gunpowder++;
			}
			else if (item == Items.field_185157_bK)
			{
				dragonBreath = true;
			}
			if (potion != null)
			{
				// The first occurrence stores 0 and each repeat adds 1. For example, two of the
				// same ingredient give amplifier 1.
				levels.put(potion, levels.containsKey(potion) ? levels.get(potion) + 1 : 0);
			}
		}
		// The base is 3600 ticks, doubled per redstone up to two: 0 gives 3600, 1 gives 7200, and
		// 2 or more give 14400.
		int duration = 3600 << Math.min(redstone, 2);
		for (Map.Entry<Potion, Integer> entry : levels.entrySet())
		{
			// For example, one ingredient plus two glowstone gives 0 + 2 = 2. The result is capped
			// at 4.
			int amplifier = Math.min(4, entry.getValue() + glowstone);
			// Higher levels last shorter: amplifier 2 with no redstone gives 3600 / 3 = 1200
			// ticks. Instant effects always get 1.
			effects.add(new PotionEffect(entry.getKey(), entry.getKey().func_76403_b() ? 1 : duration / (amplifier + 1), amplifier));
		}
		// Dragon's breath wins over gunpowder when both are present.
		if (dragonBreath)
		{
			potionItem = ItemRegistry.potion_lingering;
			length = 600 << Math.min(redstone, 2);
		}
		else if (gunpowder > 0)
		{
			potionItem = ItemRegistry.potion_throwable;
		}
		else
		{
			potionItem = ItemRegistry.potion_drinkable;
		}
		// One gunpowder gives 3.0; three give 3 + 2 = 5.0.
		radius = 3.0F + Math.max(0, gunpowder - 1);
	}

	private static Potion getPotion(String name)
	{
		// Linear search by registry path. Entries without a registry name are skipped, and null is
		// returned when nothing matches.
		for (Potion potion : PotionRegistry.POTIONS)
		{
			if (potion.getRegistryName() != null && potion.getRegistryName().func_110623_a().equals(name))
			{
				return potion;
			}
		}
		return null;
	}

	public boolean isValid()
	{
		// Modifier items alone do not make a valid brew; at least one effect is needed.
		return !effects.isEmpty();
	}

	public ItemStack getPotionItem()
	{
		// Each call builds a new stack.
		return new ItemStack(potionItem);
	}

	public List<PotionEffect> getEffects()
	{
		// Returns the internal list itself, not a copy.
		return effects;
	}

	public int getDrinkTime()
	{
		return drinkTime;
	}

	public float getRadius()
	{
		return radius;
	}

	public int getFilter()
	{
		return filter;
	}

	public int getLength()
	{
		return length;
	}
}
