/*
 * Gives a fixed set of the mod's plants and crops the colour BiomeColorHelper.func_180286_a
 * computes for their position. One shared INSTANCE serves every block. registerBlockColors passes
 * it to func_186722_a once per block, and it goes through the Minecraft client object, so it must
 * run on the client.
 */
package com.drametra.schoolsofmagic.common.handlers;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.color.IBlockColor;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.biome.BiomeColorHelper;

public class SOMGrassColorizer implements IBlockColor
{
	/**
	 * Holds no state, so one instance is shared by all fourteen blocks registered below.
	 */
	public static final IBlockColor INSTANCE = new SOMGrassColorizer();
	public static Random rand = new Random();
	
	@Override
	public int func_186720_a(IBlockState state, IBlockAccess worldIn, BlockPos pos, int tintIndex) 
	{
		// Block state and tintIndex are both ignored, so every tint layer of every registered
		// block at one position gets the same colour. SOMFoliageColorizer differs: it calls
		// func_180287_b instead and makes an exception for one leaf variant.
		return BiomeColorHelper.func_180286_a(worldIn, pos);
	}

	public static void registerBlockColors()
	{
		// SOMPotionBlockColorizer prints the same text, so the log alone does not show which
		// handler ran.
		System.out.println("Registering block color handler");
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.plant_sage});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.crop_umbramancy});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.magic_plant});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.plant_pitcher});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.plant_shrooms});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.plant_duckweed});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.plant_bladderwort});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.plant_algae});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.plant_cattail});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.plant_venus});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.plant_beanstalk});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.plant_aloe});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.plant_oleander});
		Minecraft.func_71410_x().func_184125_al().func_186722_a(INSTANCE, new Block[] {BlockRegistry.plant_rose});
	}
}
