/*
 * Scatters magic plants and three other plant blocks across newly generated chunks, choosing each
 * plant by dimension id and biome. generate builds one SOMGenFlowers per plant. For dimension id 0
 * or 1 it then hands each one to runGenerator with a chance value, a rare flag and a biome
 * predicate. runGenerator picks one random column in the chunk and finds a height there. Only
 * after that does it roll the chance and test the biome at that spot before letting the generator
 * place blocks. Every call draws from the same Random, so the order of the runGenerator calls
 * decides which random values each plant receives.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.drametra.schoolsofmagic.common.blocks.BlockMagicPlant;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.registries.BiomeRegistry;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeBastionWoods;
import com.drametra.schoolsofmagic.common.world.biomes.BiomeMagicDesert;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.BlockBush;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Biomes;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDesert;
import net.minecraft.world.biome.BiomeForest;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.fml.common.IWorldGenerator;

/**
 * Holds no fields; every plant generator is rebuilt on each generate call, so nothing carries over
 * from one chunk to the next.
 */
public class FoliageGenerator implements IWorldGenerator
{
	
	
	
	
	
	/**
	 * chunkX and chunkZ are chunk coordinates, not block coordinates; runGenerator turns them into
	 * block positions by multiplying by 16.
	 */
	@Override
	public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) 
	{
		// The sixteen magic plants share the single block magic_plant and differ only in the TYPE
		// value, a different EnumMagicType for each, set on its state; every generator gets the
		// same two further arguments, 5 and 5.
		SOMGenFlowers pyracantha = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.PYROMANCY), 5, 5);
		SOMGenFlowers marigold = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.HELIOMANCY), 5, 5);
		SOMGenFlowers yarrow = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.AEROMANCY), 5, 5);
		SOMGenFlowers clover = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.GEOMANCY), 5, 5);
		SOMGenFlowers mandrake = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.ANIMANCY), 5, 5);
		SOMGenFlowers stormthistle = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.ELECTROMANCY), 5, 5);
		SOMGenFlowers lotus = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.HYDROMANCY), 5, 5);
		SOMGenFlowers snowbell = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.CRYOMANCY), 5, 5);
		SOMGenFlowers lavender = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.HIEROMANCY), 5, 5);
		SOMGenFlowers lithop = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.CHAOTICS), 5, 5);
		SOMGenFlowers mallow = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.AURAMANCY), 5, 5);
		SOMGenFlowers jimsonweed = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.ASTROMANCY), 5, 5);
		SOMGenFlowers hemlock = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.INFERNALITY), 5, 5);
		SOMGenFlowers wormwood = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.SPECTROMANCY), 5, 5);
		SOMGenFlowers nightshade = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.UMBRAMANCY), 5, 5);
		SOMGenFlowers gravegrass = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.NECROMANCY), 5, 5);

		// These three plants use their own blocks' states with no property set.
		SOMGenFlowers aloe = new SOMGenFlowers(BlockRegistry.plant_aloe.func_176223_P(), 5, 5);
		SOMGenFlowers valleylily = new SOMGenFlowers(BlockRegistry.plant_valleylily.func_176223_P(), 5, 5);
		SOMGenFlowers sage = new SOMGenFlowers(BlockRegistry.plant_sage.func_176223_P(), 5, 5);
		
		// Only dimension ids 0 and 1 get foliage; any other id reaches default and places nothing.
		switch(world.field_73011_w.getDimension())
		{
			case 0:
				//common
				this.runGenerator(pyracantha, world, rand, chunkX, chunkZ, 7, true, input -> {return (input instanceof BiomeBastionWoods || BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.CONIFEROUS));}, pyracantha.getGeneratedBlock());
				this.runGenerator(marigold, world, rand, chunkX, chunkZ, 7, true, input -> {return (input instanceof BiomeMagicDesert || BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.MESA));}, marigold.getGeneratedBlock());
				this.runGenerator(yarrow, world, rand, chunkX, chunkZ, 7, true, input -> {return (BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.PLAINS));}, yarrow.getGeneratedBlock());
				this.runGenerator(clover, world, rand, chunkX, chunkZ, 7, true, input -> {return (BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.PLAINS) || input instanceof BiomeForest);}, clover.getGeneratedBlock());
				this.runGenerator(mandrake, world, rand, chunkX, chunkZ, 7, true, input -> {return (BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.JUNGLE) || BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.SWAMP));}, mandrake.getGeneratedBlock());
				this.runGenerator(stormthistle, world, rand, chunkX, chunkZ, 7, true, input -> {return (BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.JUNGLE) || BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.LUSH));}, stormthistle.getGeneratedBlock());
				// The check against BiomeRegistry.SINISTERSWAMP compares by reference and is ANDed
				// outside the OR, so it overrides every other match; wormwood below uses the same
				// exclusion.
				this.runGenerator(lotus, world, rand, chunkX, chunkZ, 7, true, input -> {return ((BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.JUNGLE) || BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.SWAMP)) && input != BiomeRegistry.SINISTERSWAMP);}, lotus.getGeneratedBlock());
				this.runGenerator(snowbell, world, rand, chunkX, chunkZ, 7, true, input -> {return (BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.SNOWY) || BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.COLD));}, snowbell.getGeneratedBlock());
				this.runGenerator(lavender, world, rand, chunkX, chunkZ, 7, true, input -> {return (BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.MOUNTAIN));}, lavender.getGeneratedBlock());
				this.runGenerator(lithop, world, rand, chunkX, chunkZ, 7, true, input -> {return (BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.SPOOKY));}, lithop.getGeneratedBlock());
				this.runGenerator(mallow, world, rand, chunkX, chunkZ, 7, true, input -> {return (input == BiomeRegistry.VERMILIONGROVE || BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.MAGICAL));}, mallow.getGeneratedBlock());
				this.runGenerator(jimsonweed, world, rand, chunkX, chunkZ, 7, true, input -> {return (input == BiomeRegistry.ACOLYTEWOODS || BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.JUNGLE));}, jimsonweed.getGeneratedBlock());
				this.runGenerator(hemlock, world, rand, chunkX, chunkZ, 7, true, input -> {return (BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.PLAINS) || BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.WASTELAND));}, hemlock.getGeneratedBlock());
				this.runGenerator(wormwood, world, rand, chunkX, chunkZ, 7, true, input -> {return ((BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.SWAMP) || BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.MUSHROOM) || input == Biomes.field_150583_P || input == Biomes.field_150582_Q || input == Biomes.field_185448_Z || input == Biomes.field_185429_aa) && input != BiomeRegistry.SINISTERSWAMP);}, wormwood.getGeneratedBlock());
				this.runGenerator(nightshade, world, rand, chunkX, chunkZ, 7, true, input -> {return (BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.SPOOKY) || BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.DENSE));}, nightshade.getGeneratedBlock());
				this.runGenerator(gravegrass, world, rand, chunkX, chunkZ, 7, true, input -> {return (BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.DEAD) || BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.SWAMP) || input instanceof BiomeMagicDesert);}, gravegrass.getGeneratedBlock());
				// These three are not rare, so chance becomes a number of attempts, each
				// succeeding one time in four. Aloe, with 2 attempts, averages half a placement
				// per matching chunk, while valley lily and sage average a quarter.
				this.runGenerator(aloe, world, rand, chunkX, chunkZ, 2, false, input -> {return (input instanceof BiomeDesert || input instanceof BiomeMagicDesert);}, aloe.getGeneratedBlock());
				this.runGenerator(valleylily, world, rand, chunkX, chunkZ, 1, false, input -> {return BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.JUNGLE);}, valleylily.getGeneratedBlock());
				this.runGenerator(sage, world, rand, chunkX, chunkZ, 1, false, input -> {return BiomeDictionary.getTypes(input).contains(BiomeDictionary.Type.FOREST);}, sage.getGeneratedBlock());
				
				
				
				break;
			case 1:
				// Dimension 1 generates only lithop, rare with chance 10, and only where the biome
				// is exactly Biomes.field_76779_k.
				this.runGenerator(lithop, world, rand, chunkX, chunkZ, 10, true, input -> {return (input == Biomes.field_76779_k);}, lithop.getGeneratedBlock());
				break;
			default:
				break;
		}
	}
	
	/**
	 * chance is the 1-in-chance odds when rare is true and the number of attempts when it is
	 * false. plant is the state used to find ground, and gen does the placing. Every try within
	 * one call uses the same single position.
	 */
	private void runGenerator(WorldGenerator gen, World world, Random rand, int chunkX, int chunkZ, int chance, boolean rare, Predicate<Biome> predicate, IBlockState plant)
	{
		// x and z land on a random column inside this chunk's 16 by 16 area; for chunkX = -2, x
		// ranges from -32 to -17.
		int x = chunkX * 16 + rand.nextInt(16);
		int z = chunkZ * 16 + rand.nextInt(16);
		
		// Starting 3 above the height the world reports for this column gives the downward search
		// below room to settle onto the surface.
		int y = world.func_175645_m(new BlockPos(x, 0, z)).func_177956_o() + 3;
		// For bush plants, y walks down to the first position where the bush accepts this state
		// and the current block's material passes the material check. If no level passes, the loop
		// ends with y at 0. Plants that are not bushes keep the raised height.
		if(plant.func_177230_c() instanceof BlockBush)
		{
			while(y > 0)
			{
				BlockPos posit = new BlockPos(x, y, z);
				if(((BlockBush)plant.func_177230_c()).func_180671_f(world, posit, plant) && world.func_180495_p(posit).func_185904_a().func_76222_j())
				{
					y = posit.func_177956_o();
					break;
				}
				y--;
			}
		}
		BlockPos pos = new BlockPos(x, y, z);
		
		// This guard runs after the x and z draws, so a chance of zero or less still consumes two
		// values from rand; it also keeps nextInt from being called with zero below.
		if(chance <= 0)
		{
			return;
		}
		
		// A height outside 0 to 255 throws rather than being clamped.
		if(pos.func_177956_o() < 0 || pos.func_177956_o() > 255)
		{
			throw new IllegalArgumentException("foliage generation out of bounds");
		}
		
		if(rare)
		{
			// Rare plants get a single roll per call: with chance 7 it passes only when nextInt
			// returns 0, one time in seven. After that the biome at pos must exist and pass the
			// predicate.
			if(rand.nextInt(chance) == 0 && world.func_180494_b(pos) != null)
			{
				Biome biome = world.func_180494_b(pos);
				if(predicate.test(biome))
				{
					gen.func_180709_b(world, rand, pos);
				}
			}
		}
		else
		{
			// Each attempt re-tests the biome at the same pos and needs two true nextBoolean
			// draws, a one-in-four success. A failing biome draws nothing further from rand.
			for(int i = 0; i < chance; i++)
			{
				Biome biome = world.func_180494_b(pos);
				if(predicate.test(biome))
				{
					if(rand.nextBoolean() && rand.nextBoolean())
					{
						gen.func_180709_b(world, rand, pos);
					}
				}
			}
		}
	}

}
