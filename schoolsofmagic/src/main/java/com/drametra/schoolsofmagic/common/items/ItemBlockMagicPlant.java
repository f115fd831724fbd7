/*
 * A block item whose stack metadata indexes EnumMagicType; the value at that index supplies the
 * per-stack name.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockMagicPlant extends ItemMultiTexture implements IMagicType {
	
	public ItemBlockMagicPlant(Block block) {
		super(block, block, stack -> EnumMagicType.values()[stack.func_77952_i()].func_176610_l());
	}
	
}
