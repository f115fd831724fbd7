/*
 * Item form of a block whose translation key takes the name of the EnumMagicWood constant indexed
 * by the stack's metadata.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockLog extends ItemMultiTexture implements IMagicWood{
	
	public   ItemBlockLog(Block block) {
		super(block, block, stack -> EnumMagicWood.values()[stack.func_77952_i()].func_176610_l());
	}
	
}
