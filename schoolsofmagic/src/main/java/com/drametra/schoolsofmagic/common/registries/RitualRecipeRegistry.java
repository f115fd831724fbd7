/*
 * Registers the mod's ritual recipes, plus one shaped crafting-table recipe, in a single static
 * pass run by calling register. Each ritual goes through RecipeRegistry.registerRitualRecipe with
 * the result stack, three ints, two fresh empty maps and a variable list of ingredients mixing
 * strings, items and stacks. Wand results are built as stacks first and configured through their
 * wand-data capability before being handed over, so the recipe receives an already configured
 * stack.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.google.common.collect.Maps;
import com.drametra.schoolsofmagic.common.blocks.EnumIngredient;
import com.drametra.schoolsofmagic.common.blocks.EnumMetal;
import com.drametra.schoolsofmagic.common.blocks.EnumPlantType;
import com.drametra.schoolsofmagic.common.items.capabilities.wanddata.CapabilityWandData;
import com.drametra.schoolsofmagic.common.items.capabilities.wanddata.IWandData;

import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

public class RitualRecipeRegistry {

    /**
     * Every call passes two new Maps.newHashMap() instances rather than shared ones, so no two
     * recipes hold the same map object. The capability lookups below require the wand items to
     * expose CapabilityWandData.WAND_DATA_CAPABILITY, because the returned data is used without a
     * null check.
     */
    public static void register() {
        RecipeRegistry.registerRitualRecipe(new ItemStack(BlockRegistry.divination_crystal), 100, 0, 0, Maps.newHashMap(), Maps.newHashMap(), "ingotBrass", new ItemStack(Blocks.field_150399_cn, 1, EnumDyeColor.WHITE.func_176765_a()), "plankWood", new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.HYDRANGEA.getIndex()));
        RecipeRegistry.registerRitualRecipe(new ItemStack(BlockRegistry.spell_forge, 1, 0), 150, 4, 0, Maps.newHashMap(), Maps.newHashMap(), "blockGlass", new ItemStack(BlockRegistry.fence_steel, 1), "ingotSteel", new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.HYDRANGEA.getIndex()));
        RecipeRegistry.registerRitualRecipe(new ItemStack(BlockRegistry.catalyst_basin, 1, 0), 100, 0, 0, Maps.newHashMap(), Maps.newHashMap(), "blockSteel", new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.SUNFLOWER.getIndex()));
        // The three cauldron tiers form a chain: meta 1 needs a meta 0 cauldron as an ingredient
        // and meta 2 needs meta 1, while the first and second ints rise 150/4, 250/14, 350/29 from
        // tier to tier.
        RecipeRegistry.registerRitualRecipe(new ItemStack(BlockRegistry.cauldron, 1, 0), 150, 4, 0, Maps.newHashMap(), Maps.newHashMap(), Items.field_151066_bu, "ingotSteel", "stickWood", "ingotSteel", "stickWood");
        RecipeRegistry.registerRitualRecipe(new ItemStack(BlockRegistry.cauldron, 1, 1), 250, 14, 0, Maps.newHashMap(), Maps.newHashMap(), new ItemStack(BlockRegistry.cauldron, 1, 0), "ingotGold", "ingotGold", new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.MANDRAKE.getIndex()));
        RecipeRegistry.registerRitualRecipe(new ItemStack(BlockRegistry.cauldron, 1, 2), 350, 29, 0, Maps.newHashMap(), Maps.newHashMap(), new ItemStack(BlockRegistry.cauldron, 1, 1), "ingotSteel", new ItemStack(ItemRegistry.ingot, 1, EnumMetal.MAGNILLION.getIndex()), new ItemStack(ItemRegistry.ingredient, 1, EnumIngredient.LION_HEART.getIndex()));
        // Registers one advanced-wand recipe per combination of core, handle and gem, so the count
        // is the product of the three enum sizes; with three values each that would be 27 recipes.
        // A fresh stack is made on every pass so no two recipes share a stack object.
        for (IWandData.EnumCoreType coreType : IWandData.EnumCoreType.values()) {
            for (IWandData.EnumHandleType handleType : IWandData.EnumHandleType.values()) {
                for (IWandData.EnumGemType gemType : IWandData.EnumGemType.values()) {
                    ItemStack stack = new ItemStack(ItemRegistry.wand_advanced);
                    IWandData data = stack.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null);
                    data.setCoreType(coreType);
                    data.setHandleType(handleType);
                    data.setGemType(gemType);
                    // The core ingredient's metadata is coreType.ordinal(), so reordering
                    // EnumCoreType changes which wand_core variant each recipe asks for.
                    RecipeRegistry.registerRitualRecipe(stack, 150, 4, 0, Maps.newHashMap(), Maps.newHashMap(), gemType.item, handleType.item, new ItemStack(ItemRegistry.wand_core, 1, coreType.ordinal()));
                }
            }
        }
        // Only recipe in this method whose fourth int is non-zero (4).
        RecipeRegistry.registerRitualRecipe(new ItemStack(Items.field_151062_by, 1), 200, 19, 4, Maps.newHashMap(), Maps.newHashMap(), Items.field_151069_bo);
        RecipeRegistry.registerRitualRecipe(new ItemStack(BlockRegistry.mystic_gold_block, 1), 200, 19, 0, Maps.newHashMap(), Maps.newHashMap(), "blockGold", "dustGlowstone", Items.field_151065_br, "dustGlowstone", Items.field_151065_br);

        // Apprentice wand tiers: metadata n gets limited slots n + 1, and each tier above the
        // first is a ritual taking the previous tier's stack plus a diamond, with the first int
        // rising 50, 75, 100.
        ItemStack wand1 = new ItemStack(ItemRegistry.wand_apprentice, 1, 0);
        IWandData data1 = wand1.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null);
        data1.setLimitedSlots(true);
        data1.setLimitedSlots(1);
        // Forge shaped recipe whose three rows put stickWood top right, ingotGold in the centre
        // and gemDiamond bottom left, the strings being ore dictionary names; null means no recipe
        // group, and the som:apprentice_wand name must stay unique among registered recipes.
        GameRegistry.addShapedRecipe(new ResourceLocation("som","apprentice_wand"), null,wand1, "  a"," b ","c  ",    'a',"stickWood",'b',"ingotGold",'c',"gemDiamond" );
        ItemStack wand2 = new ItemStack(ItemRegistry.wand_apprentice, 1, 1);
        IWandData data2 = wand2.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null);
        data2.setLimitedSlots(true);
        data2.setLimitedSlots(2);
        RecipeRegistry.registerRitualRecipe(wand2, 50, 0, 0, Maps.newHashMap(), Maps.newHashMap(), wand1,"gemDiamond");
        ItemStack wand3 = new ItemStack(ItemRegistry.wand_apprentice, 1, 2);
        IWandData data3 = wand3.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null);
        data3.setLimitedSlots(true);
        data3.setLimitedSlots(3);
        RecipeRegistry.registerRitualRecipe(wand3, 75, 0, 0, Maps.newHashMap(), Maps.newHashMap(), wand2,"gemDiamond");
        ItemStack wand4 = new ItemStack(ItemRegistry.wand_apprentice, 1, 3);
        IWandData data4 = wand4.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null);
        data4.setLimitedSlots(true);
        data4.setLimitedSlots(4);
        RecipeRegistry.registerRitualRecipe(wand4, 100, 0, 0, Maps.newHashMap(), Maps.newHashMap(), wand3,"gemDiamond");
    }
}
