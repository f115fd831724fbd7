/*
 * Colours the burst_potion and brazier blocks from the tile entity at their position. A burst
 * potion tile reports an int colour, a ritual centre tile reports a Color that is converted with
 * getRGB, and anything else gets 0.
 */
package com.drametra.schoolsofmagic.common.handlers;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityBurstPotion;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityRitualCenter;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class SOMPotionBlockColorizer implements IBlockColor
{
	public static final IBlockColor INSTANCE = new SOMPotionBlockColorizer();
	public static Random rand = new Random();
	
	public int func_186720_a(IBlockState state, IBlockAccess worldIn, BlockPos pos, int tintIndex) 
	{
		// The tile entity is fetched again for the cast. tintIndex is ignored, so every tinted
		// layer shares this colour.
		if(worldIn.func_175625_s(pos) instanceof TileEntityBurstPotion) return ((TileEntityBurstPotion)worldIn.func_175625_s(pos)).getColor();
		if(worldIn.func_175625_s(pos) instanceof TileEntityRitualCenter) return ((TileEntityRitualCenter)worldIn.func_175625_s(pos)).getColor().getRGB();
		return 0;
	}
	

	/**
	 * Goes through the Minecraft client object, so call it only on the client side.
	 */
	public static void registerBlockColors()
	{
		System.out.println("Registering block color handler");
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.burst_potion});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.brazier});
	}
	
}
