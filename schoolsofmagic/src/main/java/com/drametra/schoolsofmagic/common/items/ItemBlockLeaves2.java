package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;

import net.minecraft.block.Block;
import net.minecraft.item.ItemMultiTexture;

public class ItemBlockLeaves2 extends ItemMultiTexture implements IMagicWood{
	
	/**
	 * Metadata 0 names wood type 4 and metadata 1 names type 5. Metadata 2 or higher gives 6 or
	 * more, which falls back to type 0.
	 */
	public   ItemBlockLeaves2(Block block) {
		// metadata of this block continues the wood types from index 4 on, out-of-range values fall back to 0
		super(block, block, stack -> EnumMagicWood.values()[stack.func_77952_i() + 4 > 5? 0 : stack.func_77952_i() + 4].func_176610_l());
	}
	
}
