/*
 * Item form of a block whose translation key takes the name of the EnumDyeColor constant indexed
 * by the stack's metadata.
 */
package com.drametra.schoolsofmagic.common.items;

import net.minecraft.block.Block;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockColoredBlock extends ItemMultiTexture implements IColorType {

	public   ItemBlockColoredBlock(Block block) {
		super(block, block, stack -> EnumDyeColor.values()[stack.func_77952_i()].func_176610_l());
	}
}
