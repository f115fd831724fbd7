// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.api.client;

import com.ferreusveritas.dynamictrees.trees.TreeFamily;

import net.minecraft.block.Block;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.item.Item;

/**
 * Model and colour registration; drawing is not part of the stand-in.
 */
public class ModelHelper {
	public static void regModel(Block block) {}
	public static void regModel(Item item) {}
	public static void regModel(TreeFamily family) {}
	public static void regColorHandler(Block block, IBlockColor color) {}
}
