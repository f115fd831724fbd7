/*
 * Item form of a block whose translation key takes the name of the EnumCauldronType constant
 * indexed by the stack's metadata.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumCauldronType;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockCauldron extends ItemMultiTexture implements ICauldronType {
	
	public ItemBlockCauldron(Block block) {
		super(block, block, stack -> EnumCauldronType.values()[stack.func_77952_i()].func_176610_l());
	}
		
}
