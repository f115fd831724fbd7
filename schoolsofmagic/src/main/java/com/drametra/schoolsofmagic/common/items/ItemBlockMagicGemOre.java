/*
 * Item form of a block whose translation key takes the name of the EnumMagicType constant indexed
 * by the stack's metadata.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockMagicGemOre extends ItemMultiTexture implements IMagicType {
	
	public   ItemBlockMagicGemOre(Block block) {
		super(block, block, stack -> EnumMagicType.values()[stack.func_77952_i()].func_176610_l());
	}
	
}
