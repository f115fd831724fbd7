/*
 * Item form of a block whose translation key takes the name of the EnumBushGrowth constant indexed
 * by the stack's metadata.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumBushGrowth;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockBush extends ItemMultiTexture implements IBushGrowth{
	
	public   ItemBlockBush(Block block) {
		super(block, block, stack -> EnumBushGrowth.values()[stack.func_77952_i()].func_176610_l());
	}
	
}
