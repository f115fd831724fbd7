/*
 * Item form of a block whose translation key takes the name of the EnumMagicWood2 constant indexed
 * by the stack's metadata.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockLog2 extends ItemMultiTexture implements IMagicWood2{
	
	public   ItemBlockLog2(Block block) {
		super(block, block, stack -> EnumMagicWood2.values()[stack.func_77952_i()].func_176610_l());
	}
	
}
