/*
 * Populates each chunk with the mod's ores. It builds one vein generator per magic type through
 * ConfigOre, plus silver and copper veins in stone, then picks which ones to run by dimension id.
 * Each runGenerator overload makes `chance` attempts at random spots in the chunk between minY and
 * maxY. An overload may filter each attempt by the biome at its spot, and it fires the generator
 * on about a quarter of the attempts. The fae grove dimension gets three extra silver and copper
 * passes, each aimed at a different host stone.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.drametra.schoolsofmagic.common.blocks.BlockFaeStone;
import com.drametra.schoolsofmagic.common.blocks.BlockStandardOres;
import com.drametra.schoolsofmagic.common.blocks.EnumFaeStone;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.blocks.EnumStandardOres;
import com.drametra.schoolsofmagic.common.compat.config.ConfigOre;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.DimensionRegistry;

import java.util.Random;
import java.util.function.Predicate;

import net.minecraft.block.BlockStone;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraft.world.gen.feature.WorldGenMinable;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraftforge.fml.common.IWorldGenerator;

public class OreGenerator implements IWorldGenerator
{
	
    @Override
    public void generate(Random rand, int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider)
    {
    	// All sixteen magic generators are built on every call, whatever the dimension, even
    	// though each dimension runs only some of them.
    	WorldGenerator orePyromancy = ConfigOre.generateMineable(EnumMagicType.PYROMANCY,rand);
    	WorldGenerator oreHeliomancy = ConfigOre.generateMineable(EnumMagicType.HELIOMANCY,rand);
    	WorldGenerator oreAeromancy = ConfigOre.generateMineable(EnumMagicType.AEROMANCY,rand);
    	WorldGenerator oreGeomancy = ConfigOre.generateMineable(EnumMagicType.GEOMANCY,rand);
    	WorldGenerator oreAnimancy = ConfigOre.generateMineable(EnumMagicType.ANIMANCY,rand);
    	WorldGenerator oreElectromancy = ConfigOre.generateMineable(EnumMagicType.ELECTROMANCY,rand);
    	WorldGenerator oreHydromancy = ConfigOre.generateMineable(EnumMagicType.HYDROMANCY,rand);
    	WorldGenerator oreCryomancy = ConfigOre.generateMineable(EnumMagicType.CRYOMANCY,rand);
    	WorldGenerator oreHieromancy = ConfigOre.generateMineable(EnumMagicType.HIEROMANCY,rand);
    	WorldGenerator oreChaotics = ConfigOre.generateMineable(EnumMagicType.CHAOTICS,rand);
    	WorldGenerator oreAuramancy = ConfigOre.generateMineable(EnumMagicType.AURAMANCY,rand);
    	WorldGenerator oreAstromancy = ConfigOre.generateMineable(EnumMagicType.ASTROMANCY,rand);
    	WorldGenerator oreInfernality = ConfigOre.generateMineable(EnumMagicType.INFERNALITY,rand);
    	WorldGenerator oreSpectromancy = ConfigOre.generateMineable(EnumMagicType.SPECTROMANCY,rand);
    	WorldGenerator oreUmbramancy = ConfigOre.generateMineable(EnumMagicType.UMBRAMANCY,rand);
    	WorldGenerator oreNecromancy = ConfigOre.generateMineable(EnumMagicType.NECROMANCY,rand);

		// Vein size is min plus nextInt(max - min), floored at 1. With silverMinVein 4 and
		// silverMaxVein 8 it ranges from 4 to 7. If max ≤ min the bound becomes 1, nextInt returns
		// 0, and the size is min, or 1 when min is below 1. The replace test compares by reference
		// against one exact block state, so only the STONE variant is replaced.
		WorldGenerator oreSilver = new WorldGenMinable(BlockRegistry.ore_silver.func_176223_P(), Math.max(1,ConfigOre.silverMinVein+rand.nextInt(Math.max(1,ConfigOre.silverMaxVein-ConfigOre.silverMinVein))),
				input -> input == Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a,BlockStone.EnumType.STONE));
		WorldGenerator oreCopper = new WorldGenMinable(BlockRegistry.ore_copper.func_176223_P(), Math.max(1,ConfigOre.copperMinVein+rand.nextInt(Math.max(1,ConfigOre.copperMaxVein-ConfigOre.copperMinVein))),
				input -> input == Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a,BlockStone.EnumType.STONE));

    	
        // Only ids 0, -1 and 1 have cases; any other id gets nothing from this switch.
        switch (world.field_73011_w.getDimension())
        {
            case 0:
            {
            	// Calls without a biome argument bind to the eight-parameter overload, since Java
            	// prefers a fixed-arity match over varargs, so these attempts ignore biome.
            	runGenerator(oreSilver, world, rand, chunkX, chunkZ, ConfigOre.silverRarity, 0, 40);
            	runGenerator(oreCopper, world, rand, chunkX, chunkZ, ConfigOre.copperRarity, 20, 60);

            	// These six ores sit in 20-block bands stepped 10 apart, for example geomancy 0–20
            	// and pyromancy 10–30, so neighbours overlap by half. The rarity entry, found by
            	// the type's index, is the number of attempts.
            	runGenerator(oreGeomancy, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.GEOMANCY.getIndex()], 0, 20);
            	runGenerator(orePyromancy, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.PYROMANCY.getIndex()], 10, 30);
            	runGenerator(oreUmbramancy, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.UMBRAMANCY.getIndex()], 20, 40);
            	runGenerator(oreHieromancy, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.HIEROMANCY.getIndex()], 30, 50);
            	runGenerator(oreHydromancy, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.HYDROMANCY.getIndex()], 40, 60);
            	runGenerator(oreAeromancy, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.AEROMANCY.getIndex()], 50, 70);
            	
            	// These span 0–200 but pass through the Predicate overload, which tests the biome
            	// at each attempt's spot. Electromancy and heliomancy share the HOT and DRY test,
            	// so they appear in the same biomes.
            	runGenerator(oreAstromancy, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.ASTROMANCY.getIndex()], 0, 200, input -> BiomeDictionary.getTypes(input).contains(Type.MOUNTAIN));
            	runGenerator(oreAnimancy, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.ANIMANCY.getIndex()], 0, 200, input -> BiomeDictionary.getTypes(input).contains(Type.LUSH) || BiomeDictionary.getTypes(input).contains(Type.JUNGLE));
            	runGenerator(oreCryomancy, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.CRYOMANCY.getIndex()], 0, 200, input -> BiomeDictionary.getTypes(input).contains(Type.COLD));
            	runGenerator(oreElectromancy, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.ELECTROMANCY.getIndex()], 0, 200, input -> BiomeDictionary.getTypes(input).contains(Type.HOT) && BiomeDictionary.getTypes(input).contains(Type.DRY));
            	runGenerator(oreHeliomancy, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.HELIOMANCY.getIndex()], 0, 200, input -> BiomeDictionary.getTypes(input).contains(Type.HOT) && BiomeDictionary.getTypes(input).contains(Type.DRY));

            	// The varargs overload accepts a biome that matches any one listed type, so
            	// auramancy needs MAGICAL, RARE or PLAINS, not all three.
            	runGenerator(oreAuramancy, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.AURAMANCY.getIndex()], 0, 200, Type.MAGICAL, Type.RARE, Type.PLAINS);
            	runGenerator(oreNecromancy, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.NECROMANCY.getIndex()], 0, 200, Type.SPOOKY, Type.DEAD, Type.SWAMP);
            	break;
            }
            // This case and the next use the whole 0–200 band with no biome filter.
            case -1:
            {
            	runGenerator(oreInfernality, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.INFERNALITY.getIndex()], 0, 200);
            	runGenerator(oreSpectromancy, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.SPECTROMANCY.getIndex()], 0, 200);
            	break;
            }
            case 1:
            {
            	runGenerator(oreChaotics, world, rand, chunkX, chunkZ, ConfigOre.magicGemOreRarity[EnumMagicType.CHAOTICS.getIndex()], 0, 200);
            	break;
            }
        }
        
        // This check sits outside the switch, so it runs in addition to any case the same id
        // matched. oreSilver and oreCopper are rebuilt three times, each with a fresh vein size.
        // The passes pair gypsum_ore with gypsum, fae_ore with fae_stone, and mud_marble_ore with
        // mud_marble, at the overworld heights and rarities.
        if (world.field_73011_w.getDimension() == DimensionRegistry.DIMENSION_FAE_GROVE)
        {
        	// The ORE property selects the metal, while the host block must be in its NORMAL
        	// variant to be replaced.
        	oreSilver = new WorldGenMinable(BlockRegistry.gypsum_ore.func_176223_P().func_177226_a(BlockStandardOres.ORE, EnumStandardOres.SILVER), Math.max(1,ConfigOre.silverMinVein+rand.nextInt(Math.max(1,ConfigOre.silverMaxVein-ConfigOre.silverMinVein))),
    				input -> input == BlockRegistry.gypsum.func_176223_P().func_177226_a(BlockFaeStone.VARIANT,EnumFaeStone.NORMAL));
    		oreCopper = new WorldGenMinable(BlockRegistry.gypsum_ore.func_176223_P().func_177226_a(BlockStandardOres.ORE, EnumStandardOres.COPPER), Math.max(1,ConfigOre.copperMinVein+rand.nextInt(Math.max(1,ConfigOre.copperMaxVein-ConfigOre.copperMinVein))),
    				input -> input == BlockRegistry.gypsum.func_176223_P().func_177226_a(BlockFaeStone.VARIANT,EnumFaeStone.NORMAL));
        	runGenerator(oreSilver, world, rand, chunkX, chunkZ, ConfigOre.silverRarity, 0, 40);
        	runGenerator(oreCopper, world, rand, chunkX, chunkZ, ConfigOre.copperRarity, 20, 60);

        	oreSilver = new WorldGenMinable(BlockRegistry.fae_ore.func_176223_P().func_177226_a(BlockStandardOres.ORE, EnumStandardOres.SILVER), Math.max(1,ConfigOre.silverMinVein+rand.nextInt(Math.max(1,ConfigOre.silverMaxVein-ConfigOre.silverMinVein))),
    				input -> input == BlockRegistry.fae_stone.func_176223_P().func_177226_a(BlockFaeStone.VARIANT,EnumFaeStone.NORMAL));
    		oreCopper = new WorldGenMinable(BlockRegistry.fae_ore.func_176223_P().func_177226_a(BlockStandardOres.ORE, EnumStandardOres.COPPER), Math.max(1,ConfigOre.copperMinVein+rand.nextInt(Math.max(1,ConfigOre.copperMaxVein-ConfigOre.copperMinVein))),
    				input -> input == BlockRegistry.fae_stone.func_176223_P().func_177226_a(BlockFaeStone.VARIANT,EnumFaeStone.NORMAL));
        	runGenerator(oreSilver, world, rand, chunkX, chunkZ, ConfigOre.silverRarity, 0, 40);
        	runGenerator(oreCopper, world, rand, chunkX, chunkZ, ConfigOre.copperRarity, 20, 60);
        	
        	oreSilver = new WorldGenMinable(BlockRegistry.mud_marble_ore.func_176223_P().func_177226_a(BlockStandardOres.ORE, EnumStandardOres.SILVER), Math.max(1,ConfigOre.silverMinVein+rand.nextInt(Math.max(1,ConfigOre.silverMaxVein-ConfigOre.silverMinVein))),
    				input -> input == BlockRegistry.mud_marble.func_176223_P().func_177226_a(BlockFaeStone.VARIANT,EnumFaeStone.NORMAL));
    		oreCopper = new WorldGenMinable(BlockRegistry.mud_marble_ore.func_176223_P().func_177226_a(BlockStandardOres.ORE, EnumStandardOres.COPPER), Math.max(1,ConfigOre.copperMinVein+rand.nextInt(Math.max(1,ConfigOre.copperMaxVein-ConfigOre.copperMinVein))),
    				input -> input == BlockRegistry.mud_marble.func_176223_P().func_177226_a(BlockFaeStone.VARIANT,EnumFaeStone.NORMAL));
        	runGenerator(oreSilver, world, rand, chunkX, chunkZ, ConfigOre.silverRarity, 0, 40);
        	runGenerator(oreCopper, world, rand, chunkX, chunkZ, ConfigOre.copperRarity, 20, 60);
        }
    }
    
    /**
     * A chance of 0 or less quietly disables the ore, while bounds that are inverted or outside
     * 0–255 throw. y is drawn from minY to maxY inclusive because heightDif adds one, so 0 and 40
     * give 41 heights.
     */
    private void runGenerator(WorldGenerator gen, World world, Random rand, int chunkX, int chunkZ, int chance, int minY, int maxY, Type... biomes)
    {
        if (chance <= 0)
        {
            return;
        }
        
        if (minY > maxY || minY < 0 || maxY > 255)
        {
            throw new IllegalArgumentException("ore generation out of bounds");
        }
        
        int heightDif = maxY - minY + 1;
        
        for (int i = 0; i < chance; i++)
        {
            // x and z stay inside the chunk's 16×16 column: chunkX 3 gives x from 48 to 63.
            int x = chunkX * 16 + rand.nextInt(16);
            int y = minY + rand.nextInt(heightDif);
            int z = chunkZ * 16 + rand.nextInt(16);
            
        	Biome biome = world.func_180494_b(new BlockPos(x,y,z));
        	// An empty type list means no filter; otherwise any single matching type sets the
        	// flag.
        	Boolean flag = biomes.length == 0;
        	for (Type type : biomes) {
        		if (BiomeDictionary.getTypes(biome).contains(type)) {flag = true;};
        	}
            // Two coin flips let a qualifying attempt fire with probability 1/4, so a rarity of 8
            // yields about 2 veins per chunk on average. Short-circuiting skips the flips when the
            // biome fails, so failed attempts draw fewer random numbers.
            if (flag && rand.nextBoolean() && rand.nextBoolean()) 
            {
		        gen.func_180709_b(world, rand, new BlockPos(x, y, z));
            }
        }
    }
    
    /**
     * This is the same loop as the varargs overload, but the filter is any caller-supplied test on
     * the biome at each attempt's spot.
     */
    private void runGenerator(WorldGenerator gen, World world, Random rand, int chunkX, int chunkZ, int chance, int minY, int maxY, Predicate<Biome> predicate)
    {
        if (chance <= 0)
        {
            return;
        }
        
        if (minY > maxY || minY < 0 || maxY > 255)
        {
            throw new IllegalArgumentException("ore generation out of bounds");
        }
        
        int heightDif = maxY - minY + 1;
        
        for (int i = 0; i < chance; i++)
        {
            int x = chunkX * 16 + rand.nextInt(16);
            int y = minY + rand.nextInt(heightDif);
            int z = chunkZ * 16 + rand.nextInt(16);
            
        	Biome biome = world.func_180494_b(new BlockPos(x,y,z));
        	if (predicate.test(biome) && rand.nextBoolean() && rand.nextBoolean()) 
        	{
	            gen.func_180709_b(world, rand, new BlockPos(x, y, z));
        	}
        }
    }
    
    /**
     * This is the same loop with no biome filter.
     */
    private void runGenerator(WorldGenerator gen, World world, Random rand, int chunkX, int chunkZ, int chance, int minY, int maxY)
    {
        if (chance <= 0)
        {
            return;
        }
        
        if (minY > maxY || minY < 0 || maxY > 255)
        {
            throw new IllegalArgumentException("ore generation out of bounds");
        }
        
        int heightDif = maxY - minY + 1;
        
        for (int i = 0; i < chance; i++)
        {
            int x = chunkX * 16 + rand.nextInt(16);
            int y = minY + rand.nextInt(heightDif);
            int z = chunkZ * 16 + rand.nextInt(16);
            
        	world.func_180494_b(new BlockPos(x,y,z));
            if (rand.nextBoolean() && rand.nextBoolean()) 
        	{
	            gen.func_180709_b(world, rand, new BlockPos(x, y, z));
        	}
        }
    }

    /**
     * Places blockCount veins at uniform heights from minHeight up to, but not including,
     * maxHeight, with no chance roll. Inverted bounds are swapped. Equal bounds are widened by one
     * so the nextInt bound stays positive: 40 and 40 put every vein at 40, and 255 and 255 become
     * 254 to 255.
     */
    protected void genStandardOre1(World worldIn, Random random, int chunkX, int chunkZ, int blockCount, WorldGenerator generator, int minHeight, int maxHeight)
    {
        if (maxHeight < minHeight)
        {
            int i = minHeight;
            minHeight = maxHeight;
            maxHeight = i;
        }
        else if (maxHeight == minHeight)
        {
            if (minHeight < 255)
            {
                ++maxHeight;
            }
            else
            {
                --minHeight;
            }
        }

        for (int j = 0; j < blockCount; ++j)
        {
            BlockPos blockpos = new BlockPos(chunkX * 16 + random.nextInt(16), random.nextInt(maxHeight - minHeight) + minHeight, chunkZ * 16 + random.nextInt(16));
            generator.func_180709_b(worldIn, random, blockpos);
        }
    }

    /**
     * Generates ores in the current chunk at heights spread around centerHeight.
     */
    protected void genStandardOre2(World worldIn, Random rand, int chunkX, int chunkZ, int blockCount, WorldGenerator generator, int centerHeight, int spread)
    {
        for (int i = 0; i < blockCount; ++i)
        {
            // Height is two draws in 0..spread-1 shifted down by spread, so it forms a triangular
            // spread from centerHeight-spread to centerHeight+spread-2. Center 32 with spread 16
            // gives 16 to 46, most often 31. spread must be positive or nextInt throws.
            BlockPos blockpos = new BlockPos(chunkX * 16 + rand.nextInt(16), rand.nextInt(spread) + rand.nextInt(spread) + centerHeight - spread, chunkZ * 16 + rand.nextInt(16));
            generator.func_180709_b(worldIn, rand, blockpos);
        }
    }

}
