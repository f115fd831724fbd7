/*
 * Item form of a block whose translation key takes the name of the EnumTileStyles constant indexed
 * by the stack's metadata.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumTileStyles;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockTile extends ItemMultiTexture implements ITileStyles{
	
	public   ItemBlockTile(Block block) {
		super(block, block, stack -> EnumTileStyles.values()[stack.func_77952_i()].func_176610_l());
	}
	
}
