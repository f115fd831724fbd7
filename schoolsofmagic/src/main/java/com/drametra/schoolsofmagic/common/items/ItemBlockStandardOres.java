/*
 * Item form of a block whose translation key takes the name of the EnumStandardOres constant
 * indexed by the stack's metadata.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumStandardOres;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockStandardOres extends ItemMultiTexture implements IStandardOre{
	
	public   ItemBlockStandardOres(Block block) {
		super(block, block, stack -> EnumStandardOres.values()[stack.func_77952_i()].func_176610_l());
	}
	
}
