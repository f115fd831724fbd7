/*
 * Tints the mod's leaf-type blocks with the colour BiomeColorHelper.func_180287_b computes for
 * their position. The one exception is the ELDER variant of magic_leaves1, which gets plain white.
 * registerBlockColors hands the single shared INSTANCE to four blocks.
 */
package com.drametra.schoolsofmagic.common.handlers;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves1;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.BiomeColorHelper;

public class SOMFoliageColorizer implements IBlockColor
{
	public static final IBlockColor INSTANCE = new SOMFoliageColorizer();
	public static Random rand = new Random();


	@Override
	public int func_186720_a(IBlockState state, IBlockAccess worldIn, BlockPos pos, int tintIndex) 
	{
		
		// Both the block and its TYPE property must match, so other magic_leaves1 variants still
		// fall through to the biome colour. 0xFFFFFF is white, which leaves the texture drawn
		// untinted. tintIndex is never read.
		if(state.func_177230_c() == BlockRegistry.magic_leaves1 && state.func_177229_b(SOMLeaves1.TYPE) == EnumMagicWood.ELDER) return 0xFFFFFF;
		
		return BiomeColorHelper.func_180287_b(worldIn, pos);
	}

	public static void registerBlockColors()
	{
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.plant_mistletoe});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.magic_leaves1});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.leaves_hanging_willow});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.bush});
	}

}
