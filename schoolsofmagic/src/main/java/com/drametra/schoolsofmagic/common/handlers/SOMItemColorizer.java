/*
 * Computes the tint for potion-like items, teacups, spell modifier scrolls and the item forms of
 * magic_leaves1. func_186726_a starts from 0 and runs each check in turn, letting a later match
 * overwrite the colour from an earlier one. It then applies leaf overrides that return at once,
 * and finally leaves every layer except layer 0 untinted. registerItemColors attaches the one
 * shared INSTANCE to eight items and one block.
 */
package com.drametra.schoolsofmagic.common.handlers;

import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.IPotionData;
import com.drametra.schoolsofmagic.common.items.capabilities.spell_modifier.CapabilitySpellModifier;
import com.drametra.schoolsofmagic.common.items.capabilities.spell_modifier.ISpellModifier;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.util.TeaUtils;

import java.awt.Color;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.IItemColor;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionUtils;
import net.minecraft.world.ColorizerFoliage;

public class SOMItemColorizer implements IItemColor
{
	public static final IItemColor INSTANCE = new SOMItemColorizer();
	public static Random rand = new Random();


	@Override
	public int func_186726_a(ItemStack stack, int tintIndex) 
	{
		int i = 0;
		
		if (stack.hasCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null))
		{
			// Uses the colour PotionUtils.func_185181_a derives from the effect list stored on the
			// stack.
			i = PotionUtils.func_185181_a(((IPotionData) stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null)).getPotionEffects());
		}

		// This check comes after the potion data check, so a teacup that also carries that
		// capability shows its tea effect's colour instead.
		if(stack.func_77973_b() == ItemRegistry.teacup && TeaUtils.getEffect(stack) != null)
		{
			i = TeaUtils.getEffect(stack).func_188419_a().func_76401_j();
		}
		
		if(stack.func_77973_b() == ItemRegistry.spell_modifier_scroll && stack.hasCapability(CapabilitySpellModifier.SPELL_MODIFIER_CAPABILITY, null)) 
		{
			i = Color.WHITE.getRGB();
			ISpellModifier mod = (ISpellModifier) stack.getCapability(CapabilitySpellModifier.SPELL_MODIFIER_CAPABILITY, null);
			if(mod.getSpellModifier() != null)
			{
				// For modifier id 16, the level picks an element offset by one: level 3 reads
				// element id 2. Every other id colours by level 1 to 5, and any other level keeps
				// the white set above.
				if(mod.getSpellModifier().id == 16)
				{
					i = MagicElementRegistry.getElementFromId(mod.getSpellModifier().level-1).getColor();
				}
				else
				{
					switch(mod.getSpellModifier().level) 
					{
					case 1: i = new Color(200, 188, 40).getRGB(); break;
					case 2: i = new Color(60, 180, 28).getRGB(); break;
					case 3: i = new Color(15, 120, 160).getRGB(); break;
					case 4: i = new Color(60, 60, 170).getRGB(); break;
					case 5: i = new Color(115, 39, 177).getRGB(); break;
					}
				}
				
			}
		}
		

		// Leaf stacks with metadata 0, 2 or 3 return this fixed foliage colour for every tint
		// index, and metadata 1 returns white. Both skip the value computed above.
		if (stack.func_77969_a(new ItemStack(BlockRegistry.magic_leaves1, 1, 0)) 
				|| stack.func_77969_a(new ItemStack(BlockRegistry.magic_leaves1, 1, 2)) 
				|| stack.func_77969_a(new ItemStack(BlockRegistry.magic_leaves1, 1, 3)))
		{
	         return ColorizerFoliage.func_77470_a(0.5D, 1.0D);
	    }
		else if(stack.func_77969_a(new ItemStack(BlockRegistry.magic_leaves1, 1, 1)))
		{
			return Color.WHITE.getRGB();
		}

		// -1 leaves layers above 0 untinted, so only the base layer carries i. A stack that
		// matched none of the checks gets 0 on layer 0.
		return tintIndex > 0 ? -1 : i;  
	
	}

	public static void registerItemColors()
	{
		System.out.println("Registering item color handler");
		Minecraft.func_71410_x().getItemColors().func_186730_a(INSTANCE, new Item[] {
				ItemRegistry.potion_drinkable, 
				ItemRegistry.potion_throwable, 
				ItemRegistry.potion_lingering, 
				ItemRegistry.potion_jug, 
				ItemRegistry.potion_burst,
				ItemRegistry.potion_crystal,
				ItemRegistry.teacup,
				ItemRegistry.spell_modifier_scroll,
		});
		Minecraft.func_71410_x().getItemColors().func_186731_a(INSTANCE, new Block[] {BlockRegistry.magic_leaves1});

	}
	
}
