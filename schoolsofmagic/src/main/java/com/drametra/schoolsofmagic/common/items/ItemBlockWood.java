/*
 * Item form of a block whose translation key takes the name of the EnumWoodType constant indexed
 * by the stack's metadata.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumWoodType;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockWood extends ItemMultiTexture implements IWoodType {
	
	public   ItemBlockWood(Block block) {
		super(block, block, stack -> EnumWoodType.values()[stack.func_77952_i()].func_176610_l());
	}
}
