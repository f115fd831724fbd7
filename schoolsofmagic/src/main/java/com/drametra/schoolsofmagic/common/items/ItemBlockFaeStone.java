/*
 * Item form of a block whose translation key takes the name of the EnumFaeStone constant indexed
 * by the stack's metadata.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumFaeStone;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockFaeStone extends ItemMultiTexture implements IFaeStone{
	
	public   ItemBlockFaeStone(Block block) {
		super(block, block, stack -> EnumFaeStone.values()[stack.func_77952_i()].func_176610_l());
	}
	
}
