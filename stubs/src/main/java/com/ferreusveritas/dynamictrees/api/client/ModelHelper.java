// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api.client;

import com.ferreusveritas.dynamictrees.trees.TreeFamily;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraftforge.client.model.ModelLoader;

// Model and colour registration; drawing is not part of the stand-in.
public class ModelHelper {
	public static void regModel(Block block) { if (Item.func_150898_a(block) != Items.field_190931_a) regModel(Item.func_150898_a(block)); }
	public static void regModel(Item item) { if (item.getRegistryName() != null) ModelLoader.setCustomModelResourceLocation(item, 0, new ModelResourceLocation(item.getRegistryName(), "inventory")); }
	public static void regModel(TreeFamily family) {}
	public static void regColorHandler(Block block, IBlockColor color) { Minecraft.func_71410_x().func_184125_al().func_186722_a(color, block); }
}
