/*
 * Item form of a block whose variants take their names from EnumWoodType by metadata, and which
 * can be placed only when a second, neighbouring spot can also take the block.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.EnumWoodType;

import net.minecraft.block.Block;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemMultiTexture;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlockPodium extends ItemMultiTexture implements IWoodType {
	
	public   ItemBlockPodium(Block block) {
		super(block, block, stack -> EnumWoodType.values()[stack.func_77952_i()].func_176610_l());
	}
	
	// the podium also needs room in the block beside the placed one, relative to the player's facing
	@Override
	public boolean func_179222_a(World worldIn, BlockPos pos, EnumFacing side, EntityPlayer player, ItemStack stack)
    {
        // Only the player's horizontal facing is used, so looking up or down does not change which
        // neighbour is checked.
        EnumFacing facing = player.func_174811_aO();
        // The neighbour is found by stepping from pos one block toward the clicked side, then one
        // block clockwise of the facing; for a player facing north that is one block east of where
        // the podium lands.
        return super.func_179222_a(worldIn, pos, side, player, stack) && field_150939_a.func_176196_c(worldIn, pos.func_177972_a(side).func_177972_a(facing.func_176746_e()));
    }
	
}
