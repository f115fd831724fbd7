/*
 * Item form of a block whose translation key takes the name of the EnumGemState constant indexed
 * by the stack's metadata.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumGemState;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockGem extends ItemMultiTexture implements IGemState{
	
	public   ItemBlockGem(Block block) {
		super(block, block, stack -> EnumGemState.values()[stack.func_77952_i()].func_176610_l());
	}
	
}
