/*
 * Registers the mod's smelting and crafting recipes with Forge's GameRegistry from one static
 * method that keeps no state of its own. Smelting comes first: ore variants of three host stones,
 * stone and brick variants, metal ores, clay bricks and several log blocks. Shaped and shapeless
 * crafting follows: charcoal blocks, a loop that adds six conversions per metal, metal fences, a
 * brazier, and a double loop that adds one spellbook recipe for each link count and colour. Every
 * crafting recipe gets a fixed or loop-built name under "som", and the loops vary the suffix so
 * those names differ.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.blocks.EnumFaeStone;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.blocks.EnumMetal;
import com.drametra.schoolsofmagic.common.blocks.EnumStandardOres;
import com.drametra.schoolsofmagic.common.items.capabilities.book.Book;
import com.drametra.schoolsofmagic.common.items.capabilities.book.CapabilityBook;
import com.drametra.schoolsofmagic.common.items.capabilities.book.IBook;

import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

/*---------------------------------------------------------------------------------------------------------------------
            Class containing furnace smelting and crafting recipes.
 -----------------------------------------------------------------------------------------------------------------*/
public class FurnaceRecipeRegistry 
{
	// Initialize furnace and crafting recipes.
	public static void initRecipes() 
	{
        // Each ore type appears three times, once per host block (gypsum_ore, fae_ore,
        // mud_marble_ore), and the EnumStandardOres index picks the metadata variant; gypsum and
        // fae ores give one output while mud_marble ore gives two, as the stack size in the third
        // line of each group shows.
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.gypsum_ore, 1, EnumStandardOres.IRON.getIndex()), new ItemStack(Items.field_151042_j), 0.7F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.fae_ore , 1, EnumStandardOres.IRON.getIndex()), new ItemStack(Items.field_151042_j), 0.7F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.mud_marble_ore , 1, EnumStandardOres.IRON.getIndex()), new ItemStack(Items.field_151042_j, 2), 0.7F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.gypsum_ore, 1, EnumStandardOres.COPPER.getIndex()), new ItemStack(ItemRegistry.ingot, 1, EnumMetal.COPPER.getIndex()), 0.7F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.fae_ore , 1, EnumStandardOres.COPPER.getIndex()), new ItemStack(ItemRegistry.ingot, 1, EnumMetal.COPPER.getIndex()), 0.7F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.mud_marble_ore , 1, EnumStandardOres.COPPER.getIndex()), new ItemStack(ItemRegistry.ingot, 2, EnumMetal.COPPER.getIndex()), 0.7F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.gypsum_ore, 1, EnumStandardOres.SILVER.getIndex()), new ItemStack(ItemRegistry.ingot, 1, EnumMetal.SILVER.getIndex()), 0.7F);
        // The experience values within a group need not match; for SILVER the gypsum ore gives 0.7
        // while the fae and mud_marble ores give 1.0.
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.fae_ore , 1, EnumStandardOres.SILVER.getIndex()), new ItemStack(ItemRegistry.ingot, 1, EnumMetal.SILVER.getIndex()), 1.0F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.mud_marble_ore , 1, EnumStandardOres.SILVER.getIndex()), new ItemStack(ItemRegistry.ingot, 2, EnumMetal.SILVER.getIndex()), 1.0F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.gypsum_ore, 1, EnumStandardOres.GOLD.getIndex()), new ItemStack(Items.field_151043_k), 1.0F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.fae_ore , 1, EnumStandardOres.GOLD.getIndex()), new ItemStack(Items.field_151043_k), 1.0F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.mud_marble_ore , 1, EnumStandardOres.GOLD.getIndex()), new ItemStack(Items.field_151043_k, 2), 1.0F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.gypsum_ore, 1, EnumStandardOres.DIAMOND.getIndex()), new ItemStack(Items.field_151045_i), 1.0F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.fae_ore , 1, EnumStandardOres.DIAMOND.getIndex()), new ItemStack(Items.field_151045_i), 1.0F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.mud_marble_ore , 1, EnumStandardOres.DIAMOND.getIndex()), new ItemStack(Items.field_151045_i, 2), 1.0F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.gypsum_ore, 1, EnumStandardOres.EMERALD.getIndex()), new ItemStack(Items.field_151166_bC), 1.0F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.fae_ore , 1, EnumStandardOres.EMERALD.getIndex()), new ItemStack(Items.field_151166_bC), 1.0F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.mud_marble_ore , 1, EnumStandardOres.EMERALD.getIndex()), new ItemStack(Items.field_151166_bC, 2), 1.0F);
        // The LAPIS output is a metadata variant of the Items field, picked by the value
        // EnumDyeColor.BLUE.func_176767_b() returns, with the same one, one, two count pattern as
        // the other ores.
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.gypsum_ore, 1, EnumStandardOres.LAPIS.getIndex()), new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.BLUE.func_176767_b()), 0.2F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.fae_ore , 1, EnumStandardOres.LAPIS.getIndex()), new ItemStack(Items.field_151100_aR, 1, EnumDyeColor.BLUE.func_176767_b()), 0.2F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.mud_marble_ore , 1, EnumStandardOres.LAPIS.getIndex()), new ItemStack(Items.field_151100_aR, 2, EnumDyeColor.BLUE.func_176767_b()), 0.2F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.gypsum_ore, 1, EnumStandardOres.COAL.getIndex()), new ItemStack(Items.field_151044_h), 0.1F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.fae_ore , 1, EnumStandardOres.COAL.getIndex()), new ItemStack(Items.field_151044_h), 0.1F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.mud_marble_ore , 1, EnumStandardOres.COAL.getIndex()), new ItemStack(Items.field_151044_h, 2), 0.1F);
        // The stone blocks reuse EnumFaeStone indices for their metadata, so gypsum and mud_marble
        // must keep the same variant order as fae_stone; smelting turns cobble into normal stone
        // and bricks into cracked bricks in all three.
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.gypsum, 1, EnumFaeStone.COBBLE.getIndex()), new ItemStack(BlockRegistry.gypsum, 1, EnumFaeStone.NORMAL.getIndex()), 0.1F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.gypsum, 1, EnumFaeStone.BRICKS.getIndex()), new ItemStack(BlockRegistry.gypsum, 1, EnumFaeStone.CRACKED_BRICKS.getIndex()), 0.1F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.fae_stone, 1, EnumFaeStone.COBBLE.getIndex()), new ItemStack(BlockRegistry.fae_stone, 1, EnumFaeStone.NORMAL.getIndex()), 0.1F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.fae_stone, 1, EnumFaeStone.BRICKS.getIndex()), new ItemStack(BlockRegistry.fae_stone, 1, EnumFaeStone.CRACKED_BRICKS.getIndex()), 0.1F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.mud_marble, 1, EnumFaeStone.COBBLE.getIndex()), new ItemStack(BlockRegistry.mud_marble, 1, EnumFaeStone.NORMAL.getIndex()), 0.1F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.mud_marble, 1, EnumFaeStone.BRICKS.getIndex()), new ItemStack(BlockRegistry.mud_marble, 1, EnumFaeStone.CRACKED_BRICKS.getIndex()), 0.1F);
        // These ore blocks are given without a metadata value, so only the stack's default damage
        // of 0 matches as input.
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.ore_silver), new ItemStack(ItemRegistry.ingot, 1, EnumMetal.SILVER.getIndex()), 1.0F);
    	GameRegistry.addSmelting(new ItemStack(BlockRegistry.ore_copper), new ItemStack(ItemRegistry.ingot, 1, EnumMetal.COPPER.getIndex()), 0.7F);
    	GameRegistry.addSmelting(new ItemStack(BlockRegistry.ore_steel), new ItemStack(ItemRegistry.ingot, 1, EnumMetal.STEEL.getIndex()), 1.5F);
    	// One recipe per EnumMagicType: the brick's metadata is carried over unchanged to the
    	// cracked block, so both blocks must order their variants by the same getIndex values; no
    	// experience is given.
    	for(EnumMagicType magic: EnumMagicType.values())
    		GameRegistry.addSmelting(new ItemStack(BlockRegistry.hardened_clay_bricks, 1, magic.getIndex()), new ItemStack(BlockRegistry.hardened_clay_bricks_cracked, 1, magic.getIndex()), 0.0F);
    	// The default bricks sit in blocks of their own, outside the per-type loop above.
    	GameRegistry.addSmelting(new ItemStack(BlockRegistry.hardened_clay_bricks_default), new ItemStack(BlockRegistry.hardened_clay_bricks_default_cracked), 0.0F);
    	// The four log blocks smelt into metadata 1 of the Items field that the COAL ores above
    	// smelt into at metadata 0, and that metadata 1 stack is what the charcoal-block recipes
    	// below consume and return.
    	GameRegistry.addSmelting(new ItemStack(BlockRegistry.magic_log1), new ItemStack(Items.field_151044_h, 1, 1), .15F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.magic_log2), new ItemStack(Items.field_151044_h, 1, 1), .15F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.log_palm), new ItemStack(Items.field_151044_h, 1, 1), .15F);
        GameRegistry.addSmelting(new ItemStack(BlockRegistry.palm_top), new ItemStack(Items.field_151044_h, 1, 1), .15F);
        
        // Nine of the metadata 1 stacks, in any arrangement since the recipe is shapeless, make
        // one block_charcoal; the group argument is null, so the recipe has no group.
        GameRegistry.addShapelessRecipe(new ResourceLocation("som", "coalToBlock"), null, new ItemStack(BlockRegistry.block_charcoal), new Ingredient[] {
        		Ingredient.func_193369_a(new ItemStack(Items.field_151044_h, 1, 1)), Ingredient.func_193369_a(new ItemStack(Items.field_151044_h, 1, 1)),
        		Ingredient.func_193369_a(new ItemStack(Items.field_151044_h, 1, 1)), Ingredient.func_193369_a(new ItemStack(Items.field_151044_h, 1, 1)),
        		Ingredient.func_193369_a(new ItemStack(Items.field_151044_h, 1, 1)), Ingredient.func_193369_a(new ItemStack(Items.field_151044_h, 1, 1)),
        		Ingredient.func_193369_a(new ItemStack(Items.field_151044_h, 1, 1)), Ingredient.func_193369_a(new ItemStack(Items.field_151044_h, 1, 1)),
        		Ingredient.func_193369_a(new ItemStack(Items.field_151044_h, 1, 1))
        });
        // The reverse of the recipe above: one block_charcoal gives back nine of the metadata 1
        // stack, so a round trip neither gains nor loses items.
        GameRegistry.addShapelessRecipe(new ResourceLocation("som", "blockToCoal"), null, new ItemStack(Items.field_151044_h, 9, 1), new Ingredient[] {
        		Ingredient.func_193369_a(new ItemStack(BlockRegistry.block_charcoal))
        });
        
    	// Six recipes per metal, named by appending the string metal.func_176610_l() returns to a
    	// fixed prefix, so that string must differ for every EnumMetal value or the names collide;
    	// all per-metal recipes of one kind share a group such as "som:ingotToBlock".
    	for(EnumMetal metal: EnumMetal.values()) {
    		// Despite its name, this shaped recipe takes nine nuggets of the metal in a full 3 by
    		// 3 grid and yields one ingot with the same metadata index.
    		GameRegistry.addShapedRecipe(new ResourceLocation("som", "ingotToNugget_" + metal.func_176610_l()), new ResourceLocation("som", "ingotToNugget"), new ItemStack(ItemRegistry.ingot, 1, metal.getIndex()), new Object[] {
        			"aaa", "aaa", "aaa", 'a', Ingredient.func_193369_a(new ItemStack(ItemRegistry.nugget, 1, metal.getIndex()))
    				});
    		// This one runs the other way: a single ingot of the metal, shapeless, yields nine
    		// nuggets.
    		GameRegistry.addShapelessRecipe(new ResourceLocation("som", "nuggetToIngot_" + metal.func_176610_l()), new ResourceLocation("som", "nuggetToIngot"), new ItemStack(ItemRegistry.nugget, 9, metal.getIndex()), new Ingredient[] {
        			Ingredient.func_193369_a(new ItemStack(ItemRegistry.ingot, 1, metal.getIndex()))
    				});
        	
        	// Nine ingots in a 3 by 3 grid make one metal_block whose metadata is the metal's
        	// index, so metal_block variants must follow EnumMetal order.
        	GameRegistry.addShapedRecipe(new ResourceLocation("som", "ingotToBlock_" + metal.func_176610_l()), new ResourceLocation("som", "ingotToBlock"), new ItemStack(BlockRegistry.metal_block, 1, metal.getIndex()), new Object[] {
        			"aaa", "aaa", "aaa", 'a', Ingredient.func_193369_a(new ItemStack(ItemRegistry.ingot, 1, metal.getIndex()))
        	});
        	// Breaking one metal_block back down returns exactly the nine ingots the recipe above
        	// consumed.
        	GameRegistry.addShapelessRecipe(new ResourceLocation("som", "blockToIngot_" + metal.func_176610_l()), new ResourceLocation("som", "blockToIngot"), new ItemStack(ItemRegistry.ingot, 9, metal.getIndex()), new Ingredient[] {
        			Ingredient.func_193369_a(new ItemStack(BlockRegistry.metal_block, 1, metal.getIndex()))
        	});
        	
        	// The 2 by 2 pattern uses four ingots per metal_bricks block, which matches the four
        	// ingots the shapeless reverse recipe below returns.
        	GameRegistry.addShapedRecipe(new ResourceLocation("som", "ingotToBrick_" + metal.func_176610_l()), new ResourceLocation("som", "ingotToBrick"), new ItemStack(BlockRegistry.metal_bricks, 1, metal.getIndex()), new Object[] {
        			"aa", "aa", 'a', Ingredient.func_193369_a(new ItemStack(ItemRegistry.ingot, 1, metal.getIndex()))
        	});
        	// One metal_bricks block of the metal gives back four ingots.
        	GameRegistry.addShapelessRecipe(new ResourceLocation("som", "brickToIngot_" + metal.func_176610_l()), new ResourceLocation("som", "brickToIngot"), new ItemStack(ItemRegistry.ingot, 4, metal.getIndex()), new Ingredient[] {
        			Ingredient.func_193369_a(new ItemStack(BlockRegistry.metal_bricks, 1, metal.getIndex()))
        	});
    	}
    	
    	// Each fence recipe uses two rows of ingot, nugget, ingot, so four ingots and two nuggets
    	// yield four fences; here the ingredients are ore-dictionary names, so any item registered
    	// under "ingotSteel" or "nuggetSteel" is accepted.
    	GameRegistry.addShapedRecipe(new ResourceLocation("som", "fence_steel"), new ResourceLocation("som", "fence"), new ItemStack(BlockRegistry.fence_steel, 4), new Object[] {
                "aba","aba", 'a', "ingotSteel", 'b', "nuggetSteel"
        });
    	// The tenebrium fence is the only one whose ore-dictionary names ("ingotObsidian",
    	// "nuggetObsidian") differ from the fence's own name.
    	GameRegistry.addShapedRecipe(new ResourceLocation("som", "fence_tenebrium"), new ResourceLocation("som", "fence"), new ItemStack(BlockRegistry.fence_tenebrium, 4), new Object[] {
                "aba","aba", 'a', "ingotObsidian", 'b', "nuggetObsidian"
        });
    	GameRegistry.addShapedRecipe(new ResourceLocation("som", "fence_gold"), new ResourceLocation("som", "fence"), new ItemStack(BlockRegistry.fence_gold, 4), new Object[] {
                "aba","aba", 'a', "ingotGold", 'b', "nuggetGold"
        });
    	GameRegistry.addShapedRecipe(new ResourceLocation("som", "fence_iron"), new ResourceLocation("som", "fence"), new ItemStack(BlockRegistry.fence_iron, 4), new Object[] {
                "aba","aba", 'a', "ingotIron", 'b', "nuggetIron"
        });
    	GameRegistry.addShapedRecipe(new ResourceLocation("som", "fence_brass"), new ResourceLocation("som", "fence"), new ItemStack(BlockRegistry.fence_brass, 4), new Object[] {
                "aba","aba", 'a', "ingotBrass", 'b', "nuggetBrass"
        });
    	GameRegistry.addShapedRecipe(new ResourceLocation("som", "fence_bronze"), new ResourceLocation("som", "fence"), new ItemStack(BlockRegistry.fence_bronze, 4), new Object[] {
                "aba","aba", 'a', "ingotBronze", 'b', "nuggetBronze"
        });
    	GameRegistry.addShapedRecipe(new ResourceLocation("som", "fence_silver"), new ResourceLocation("som", "fence"), new ItemStack(BlockRegistry.fence_silver, 4), new Object[] {
                "aba","aba", 'a', "ingotSilver", 'b', "nuggetSilver"
        });
    	GameRegistry.addShapedRecipe(new ResourceLocation("som", "fence_copper"), new ResourceLocation("som", "fence"), new ItemStack(BlockRegistry.fence_copper, 4), new Object[] {
                "aba","aba", 'a', "ingotCopper", 'b', "nuggetCopper"
        });
    	// For the aged and weathered metals the ingredients are the mod's own ingot and nugget
    	// stacks chosen by EnumMetal index, not ore-dictionary names, so only those exact variants
    	// match.
    	GameRegistry.addShapedRecipe(new ResourceLocation("som", "fence_aged_brass"), new ResourceLocation("som", "fence"), new ItemStack(BlockRegistry.fence_aged_brass, 4), new Object[] {
                "aba","aba", 'a', Ingredient.func_193369_a(new ItemStack(ItemRegistry.ingot, 1, EnumMetal.AGED_BRASS.getIndex())),
                'b', Ingredient.func_193369_a(new ItemStack(ItemRegistry.nugget, 1, EnumMetal.AGED_BRASS.getIndex()))
        });
    	GameRegistry.addShapedRecipe(new ResourceLocation("som", "fence_antique_bronze"), new ResourceLocation("som", "fence"), new ItemStack(BlockRegistry.fence_antique_bronze, 4), new Object[] {
                "aba","aba", 'a', Ingredient.func_193369_a(new ItemStack(ItemRegistry.ingot, 1, EnumMetal.ANTIQUE_BRONZE.getIndex())),
                'b', Ingredient.func_193369_a(new ItemStack(ItemRegistry.nugget, 1, EnumMetal.ANTIQUE_BRONZE.getIndex()))
        });
    	GameRegistry.addShapedRecipe(new ResourceLocation("som", "fence_tarnished_silver"), new ResourceLocation("som", "fence"), new ItemStack(BlockRegistry.fence_tarnished_silver, 4), new Object[] {
                "aba","aba", 'a', Ingredient.func_193369_a(new ItemStack(ItemRegistry.ingot, 1, EnumMetal.TARNISHED_SILVER.getIndex())),
                'b', Ingredient.func_193369_a(new ItemStack(ItemRegistry.nugget, 1, EnumMetal.TARNISHED_SILVER.getIndex()))
        });
    	GameRegistry.addShapedRecipe(new ResourceLocation("som", "fence_patinated_copper"), new ResourceLocation("som", "fence"), new ItemStack(BlockRegistry.fence_patinated_copper, 4), new Object[] {
                "aba","aba", 'a', Ingredient.func_193369_a(new ItemStack(ItemRegistry.ingot, 1, EnumMetal.PATINATED_COPPER.getIndex())),
                'b', Ingredient.func_193369_a(new ItemStack(ItemRegistry.nugget, 1, EnumMetal.PATINATED_COPPER.getIndex()))
        });
    	
    	// The top row of the pattern is blank; the middle row is steel fence, charcoal block,
    	// steel fence, and the bottom row has a steel ingot in each corner, so the block_charcoal
    	// made by the recipes above is needed here.
    	GameRegistry.addShapedRecipe(new ResourceLocation("som", "brazier"), new ResourceLocation("som", "brazier"), new ItemStack(BlockRegistry.brazier), new Object[] {
                "   ","aba","c c", 'a', BlockRegistry.fence_steel, 'b', BlockRegistry.block_charcoal, 'c', "ingotSteel"
        });
        
        // One spellbook recipe per link count and colour; colour 16 means undyed.
        for(int links = 0; links < 8; links++) {
        	// The loops add 8 times 17, or 136, recipes, one per link count from 0 to 7 and per
        	// colour from 0 to 16.
        	for(int color = 0; color < 17; color++) {
        		// Colour 16 maps to null so the book is undyed; colours 0 to 15 index
        		// EnumDyeColor.values() directly, which needs that enum to have at least 16
        		// constants.
        		EnumDyeColor dyecolor = color == 16 ? null : EnumDyeColor.values()[color];
        		// The string from Book.getLink is placed under key 'M', so it takes the four
        		// corner slots of the grid; when links is 0 the same call is made with 0.
        		String link = Book.getLink(links);
        		// A fresh book stack per recipe, with colour and link count set on its book
        		// capability before registration, so that every recipe output carries its own
        		// settings; the casts assume the capability is present on the spellbook item when
        		// it is queried with a null side.
        		ItemStack book = new ItemStack(ItemRegistry.spellbook);
        		((IBook)book.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).setColor(dyecolor);
        		((IBook)book.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).setLinks(links);
        		// The dye names are indexed in reverse of the colour number, so colour 0 reads
        		// dyes[15], "White", colour 4 reads dyes[11], "Yellow", and colour 15 reads
        		// dyes[0], "Black".
        		String dyes[] = {"Black", "Red", "Green", "Brown", "Blue", "Purple", "Cyan", "LightGray", "Gray", "Pink", "Lime", "Yellow", "LightBlue", "Magenta", "Orange", "White"};
        		// Names come out as, for example, "som:book_3_16" for three links and no dye; the
        		// pattern is corners from the link string, paper down the middle column, leather
        		// on the left and the dye on the right, and for colour 16 the 'D' slot is given
        		// ItemStack.field_190927_a in place of a dye name, so the two-argument constructor
        		// is not used here.
        		GameRegistry.addShapedRecipe(new ResourceLocation("som:book_" + links + "_" + color), null, book, new Object[] {
                		"MPM","LPD","MPM", 
                		'M', link,
                		'L', "leather",
                		'P', "paper",
                		'D', color == 16 ? ItemStack.field_190927_a : "dye" + dyes[(15 - color)]
                });	
        	}
        }
	}

}
