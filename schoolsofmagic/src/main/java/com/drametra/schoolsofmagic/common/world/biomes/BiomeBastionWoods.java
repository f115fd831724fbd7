/*
 * Defines a wooded biome: the constructor sets climate, tree count and mob spawns, func_180622_a
 * picks the top block from noise before handing off to SOMBiome, and func_180624_a adds extra
 * decoration after the parent's. That decoration runs a fixed sequence of passes: rocks, stumps,
 * fallen logs, mushroom patches, coarse dirt, cattails, beanstalks and fern double plants. Forge
 * can cancel each pass through TerrainGen.decorate. The generators are static, so every instance
 * shares them, and the stump and log generators get their mushroom set again before each use.
 */
package com.drametra.schoolsofmagic.common.world.biomes;

import com.drametra.schoolsofmagic.common.blocks.BlockMushroom;
import com.drametra.schoolsofmagic.common.blocks.BlockMushroomCrop;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;
import com.drametra.schoolsofmagic.common.blocks.SOMLog1;
import com.drametra.schoolsofmagic.common.entity.EntityUnicorn;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeNoblePine;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreePine;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenBeanstalk;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenBoulder;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenCoarseDirt;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenDeadLog;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenMushroomPatch;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenStump;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenWaterPlant;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.entity.passive.EntityRabbit;
import net.minecraft.entity.passive.EntityWolf;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenShrub;
import net.minecraft.world.gen.feature.WorldGenTaiga2;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class BiomeBastionWoods extends SOMBiome
{
	/**
	 * Static generators are built once when the class loads and are shared by every instance of
	 * this biome.
	 */
	protected static final WorldGenAbstractTree OAK = new WorldGenTrees(true);
	protected static final WorldGenAbstractTree PINE = new SOMGenTreePine(true);
	protected static final WorldGenAbstractTree SPRUCE = new WorldGenTaiga2(true);
	protected static final WorldGenAbstractTree NOBLE_PINE = new SOMGenTreeNoblePine(true);
	
	private static final SOMGenBoulder FOREST_ROCK_GENERATOR = new SOMGenBoulder(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.ANDESITE), 0);
	/**
	 * The stump and the fallen log use the same upright PINE magic log state.
	 */
	private static final SOMGenStump STUMP_GENERATOR = new SOMGenStump(BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.PINE), true, true);
	private static final SOMGenDeadLog LOG_GENERATOR = new SOMGenDeadLog(BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.PINE), true, true);
	public static final SOMGenCoarseDirt DIRT_GENERATOR = new SOMGenCoarseDirt(Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT), 5);
	public static final WorldGenerator CATTAIL_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_cattail.func_176223_P(), 12, 2);
	public static final WorldGenerator BEANSTALK_GENERATOR = new SOMGenBeanstalk(12, 8);
	/**
	 * An anonymous HashMap subclass fills itself in an instance initializer, pairing the grey
	 * mushroom with its crop block.
	 */
	public static final WorldGenerator MUSHROOM_PATCH = new SOMGenMushroomPatch(3, 15, 2, 6, new HashMap<BlockMushroom, BlockMushroomCrop>() {{
		put((BlockMushroom)BlockRegistry.mushroom_grey, (BlockMushroomCrop)BlockRegistry.mushroom_crop_grey);
	}}, 0.6F);
	
	/**
	 * The names say chance, but the uses differ: mushroom, dirt, cattail and beanstalk values are
	 * attempt counts (20, 2, 50, 2), stump and log are one-in-N odds (6 and 2), rock bounds
	 * nextInt so 0 or 1 rock is placed, and double plant is a fixed count of 7.
	 */
	private static final int chanceOfMushroom = 20;
	private static final int chanceOfStump = 6;
	private static final int chanceOfLog = 2;
	private static final int chanceOfRock = 2;
	private static final int chanceOfDoublePlant = 7;
	private static final int chanceOfCattail = 50;
	private static final int chanceOfBeanstalk = 2;
	private static final int chanceOfDirt = 2;

	public BiomeBastionWoods(String name, float baseHeightIn, float heightVariationIn, int treesPerChunk)
    {
		// The last value here is also returned by func_76731_a, and the trees-per-chunk argument
		// is stored on the decorator below.
		super(new Biome.BiomeProperties(name)
					.func_185398_c(baseHeightIn)
					.func_185400_d(heightVariationIn)
					.func_185410_a(0.7F)
					.func_185395_b(0.8F)
					.func_185402_a(13219027));
        
        field_76760_I.field_76832_z = treesPerChunk;
        this.field_76760_I.field_76803_B = 7;
        this.field_76760_I.field_76798_D = 0;
        this.field_76760_I.field_76802_A = 0;
        // Spawn entries give wolves weight 8 in packs of 4, rabbits weight 4 in groups of 2 to 3,
        // and unicorns weight 10, one at a time.
        field_76762_K.add(new Biome.SpawnListEntry(EntityWolf.class, 8, 4, 4));
		field_76762_K.add(new Biome.SpawnListEntry(EntityRabbit.class, 4, 2, 3));
		field_76762_K.add(new Biome.SpawnListEntry(EntityUnicorn.class, 10, 1, 1));
    }
	
	@Override
	public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) {
		// Both fields are instance state shared by every column, so they are reset on each call;
		// otherwise one column's coarse dirt or podzol choice would carry into the next.
		this.field_76752_A = Blocks.field_150349_c.func_176223_P();
        this.field_76753_B = Blocks.field_150346_d.func_176223_P();

        
        // Noise above 2.0 gives coarse dirt, above -0.5 up to 2.0 gives podzol (e.g. 1.0), and
        // -0.5 or below keeps the default top block.
        if (noiseVal > 2.0D) {
            this.field_76752_A = Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a,
                    BlockDirt.DirtType.COARSE_DIRT);
        } else if (noiseVal > -0.5D) {
            this.field_76752_A = Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a,
                    BlockDirt.DirtType.PODZOL);
        }
        super.func_180622_a(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
	}
	
	@Override
	public WorldGenerator func_76730_b(Random rand)
    {
        // Ferns and grass are equally likely, and a new generator is built on every call.
        return (WorldGenerator)((rand.nextInt(2) == 0) ? new WorldGenTallGrass(BlockTallGrass.EnumType.FERN) : new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS));
    }
	
	@Override
	public void func_180624_a(World worldIn, Random rand, BlockPos pos)
    {
		// The parent decoration runs first, so everything below is added on top of what it placed.
		super.func_180624_a(worldIn, rand, pos);
		
		//Rock Generation
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
        {
            // With a bound of 2 this places either no rock or one.
            int numberOfRocks = rand.nextInt(chanceOfRock);

            for (int k = 0; k < numberOfRocks; ++k)
            {
                // Offsets run from 8 to 23 blocks past pos on each horizontal axis.
                int i = rand.nextInt(16) + 8;
                int j = rand.nextInt(16) + 8;
                BlockPos genPos = worldIn.func_175645_m(pos.func_177982_a(i, 0, j));
                FOREST_ROCK_GENERATOR.func_180709_b(worldIn, rand, genPos);
            }
        }
		
		//Stump Generation
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
        {
            // Stumps and fallen logs are also gated by the ROCK event type, so a listener that
            // cancels ROCK stops all three passes.
            if(rand.nextInt(chanceOfStump) == 0) {
            	int i = rand.nextInt(16) + 8;
                int j = rand.nextInt(16) + 8;
                BlockPos genPos = worldIn.func_175645_m(pos.func_177982_a(i, 0, j));
                // setMushroom changes the shared static generator, so it is set again before every
                // placement.
                STUMP_GENERATOR.setMushroom(BlockRegistry.mushroom_crop_grey.func_176223_P());
                STUMP_GENERATOR.func_180709_b(worldIn, rand, genPos);
            }
        }
		
		//Fallen Log Generation
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
        {
            if(rand.nextInt(chanceOfLog) == 0) {
            	int i = rand.nextInt(16) + 8;
                int j = rand.nextInt(16) + 8;
                BlockPos genPos = worldIn.func_175645_m(pos.func_177982_a(i, 0, j));
                LOG_GENERATOR.setMushroom(BlockRegistry.mushroom_crop_grey.func_176223_P());
                LOG_GENERATOR.func_180709_b(worldIn, rand, genPos);
            }
        }
		
		//Mushroom Patch Generation
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.SHROOM))
        {
            // Twenty attempts: the bound is the column height plus 32, e.g. height 70 gives a y
            // from 0 to 101, and the l1 > 0 check keeps nextInt from receiving a non-positive
            // bound.
            for (int i1 = 0; i1 < chanceOfMushroom; ++i1)
            {
                int k1 = rand.nextInt(16) + 8;
                int j2 = rand.nextInt(16) + 8;
                int l1 = worldIn.func_175645_m(pos.func_177982_a(k1, 0, j2)).func_177956_o() + 32;

                if (l1 > 0)
                {
                    int k2 = rand.nextInt(l1);
                    BlockPos blockpos2 = pos.func_177982_a(k1, k2, j2);
                    MUSHROOM_PATCH.func_180709_b(worldIn, rand, blockpos2);
                }
            }
        }
		
		//Coarse Dirt Generation
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.SAND_PASS2))
        {
			// Two coarse dirt attempts, with the column passed through func_175672_r rather than
			// func_175645_m.
			for (int i1 = 0; i1 < chanceOfDirt; ++i1)
            {
                int k1 = rand.nextInt(16) + 8;
                int j2 = rand.nextInt(16) + 8;
                DIRT_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(k1, 0, j2)));
            }
        }
		
		//Cattail Generation
		if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD))
        {
            // Fifty cattail attempts; this pass and the beanstalk pass hand the BlockPos itself to
            // TerrainGen.decorate rather than a ChunkPos.
            for (int i1 = 0; i1 < chanceOfCattail; ++i1)
            {
                int k1 = rand.nextInt(16) + 8;
                int j2 = rand.nextInt(16) + 8;                
                CATTAIL_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(k1, 0, j2)));
            }
        }
		
		//Beanstalk Generation
		 if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED))
        {
            for (int i1 = 0; i1 < chanceOfBeanstalk; ++i1)
            {
                int k1 = rand.nextInt(16) + 8;
                int j2 = rand.nextInt(16) + 8;
                
                // Twice the column height sets the start range, e.g. height 64 gives a start y
                // from 0 to 127; the loop then steps down until the block below fails
                // func_175623_d or y reaches 0.
                int l1 = worldIn.func_175645_m(pos.func_177982_a(k1, 0, j2)).func_177956_o() * 2;

                if (l1 > 0)
                {
                    int k2 = rand.nextInt(l1);
                    BlockPos blockpos2;

                    for (blockpos2 = pos.func_177982_a(k1, k2, j2); blockpos2.func_177956_o() > 0; blockpos2 = blockpos2.func_177977_b())
                    {
                        BlockPos blockpos3 = blockpos2.func_177977_b();

                        if (!worldIn.func_175623_d(blockpos3))
                        {
                            break;
                        }
                    }

                    
                    // The beanstalk generator is called wherever the descent stopped, including at
                    // y 0.
                    BEANSTALK_GENERATOR.func_180709_b(worldIn, rand, blockpos2);
                }
            }
        }
		
		// The double plant generator is set to FERN once, before the seven placements.
		field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);
		
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
        {
            int numberOfPlants = chanceOfDoublePlant;

            for (int k = 0; k < numberOfPlants; ++k)
            {
                int k1 = rand.nextInt(16) + 8;
                int j2 = rand.nextInt(16) + 8;
                // Each plant's y is drawn from 0 up to the column height plus 31.
                int l1 = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(k1, 0, j2)).func_177956_o() + 32);
                field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(k1, l1, j2));
            }
        }
	}
	
	/**
     * Gets a WorldGen appropriate for this biome.
     */
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
    	// The draw from 0 to 149 gives 41/150 OAK, 20/150 PINE (41–60), 40/150 SPRUCE (61–100),
    	// 1/150 NOBLE_PINE at 101, and 48/150 a shrub that is built new on each call.
    	int someRand = rand.nextInt(150);
        if(someRand <= 40)
        	return OAK;
        else if(someRand <= 60 && someRand > 40)
        	return PINE;
        else if(someRand <= 100 && someRand > 60)
        	return SPRUCE;
        else if (someRand == 101)
        	return NOBLE_PINE;
        else
        	return new WorldGenShrub(Blocks.field_150364_r.func_176223_P(), Blocks.field_150362_t.func_176223_P());
    }
    
    @Override
    public int getModdedBiomeFoliageColor(int original)
    {
        // Foliage ignores the incoming colour and always uses the same fixed value as the grass
        // colour.
        return 11511883;
    }
    
    @Override
    public int getModdedBiomeGrassColor(int original)
    {
        return 11511883;
    }
    
    @Override
    public int func_76731_a(float temperature)
    {
        // This is the same colour value passed to func_185402_a in the constructor.
        return 13219027;
    }
}
