/*
 * Item form of a block whose translation key takes the name of the EnumMetal constant indexed by
 * the stack's metadata.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumMetal;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockMetal extends ItemMultiTexture implements IMetalType {

	public   ItemBlockMetal(Block block) {
		super(block, block, stack -> EnumMetal.values()[stack.func_77952_i()].func_176610_l());
	}
}
