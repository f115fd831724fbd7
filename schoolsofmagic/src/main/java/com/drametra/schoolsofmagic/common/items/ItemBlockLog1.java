/*
 * Item form of a block whose translation key takes the name of the EnumMagicWood1 constant indexed
 * by the stack's metadata.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockLog1 extends ItemMultiTexture implements IMagicWood1{
	
	public   ItemBlockLog1(Block block) {
		super(block, block, stack -> EnumMagicWood1.values()[stack.func_77952_i()].func_176610_l());
	}
	
}
