/*
 * Builds a river-land biome that chooses its own trees, grass, flowers and surface blocks, and
 * adds many extra features when a chunk is decorated. Surface building works one column at a time.
 * Bands of the incoming terrain noise become mud channels with their upper blocks replaced.
 * Elsewhere, a lazily built Perlin noise keyed to the world seed picks mud or a default block pair
 * before the parent builds the column. Decoration places bridges, runs the parent decorator, then
 * adds rocks, mushrooms, fossils, stumps, logs, carnivorous plants, four water plants, beanstalks
 * and large ferns in that fixed order, each pass gated by a TerrainGen.decorate check.
 */
package com.drametra.schoolsofmagic.common.world.biomes;

import com.drametra.schoolsofmagic.common.blocks.BlockMagicPlanks;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;
import com.drametra.schoolsofmagic.common.blocks.SOMLog2;
import com.drametra.schoolsofmagic.common.entity.EntityFrog;
import com.drametra.schoolsofmagic.common.entity.EntityUnicorn;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.world.features.structures.SOMGenBridge;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeNobleWillow;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreePalm;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeWillow;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenBeanstalk;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenBoulder;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenCarnivorous;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenDeadLog;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenShrooms;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenStump;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenWaterPlant;

import java.util.Random;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenFossils;
import net.minecraft.world.gen.feature.WorldGenShrub;
import net.minecraft.world.gen.feature.WorldGenSwamp;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

/**
 * Per-instance state is only worldSeed and mudNoise; the generators and count constants are
 * static, so every instance of this biome shares them.
 */
public class BiomeRiverLands extends SOMBiome 
{
	/**
	 * Shared tree generators handed out by func_150567_a; the same instance is returned every time
	 * its range is rolled.
	 */
	protected static final WorldGenAbstractTree OAK = new WorldGenTrees(true);
	protected static final WorldGenAbstractTree WILLOW = new SOMGenTreeWillow(true);
	protected static final WorldGenAbstractTree NOBLE_WILLOW = new SOMGenTreeNobleWillow(true);
	protected static final WorldGenAbstractTree SWAMP = new WorldGenSwamp();
	protected static final WorldGenAbstractTree PALM = new SOMGenTreePalm(true);
	
	/**
	 * Seed that mudNoise was built from, compared with the world's seed on every non-channel
	 * column so the noise is rebuilt when a different world is generated.
	 */
	private long worldSeed;
    /**
     * Created lazily in func_180622_a rather than in the constructor because it needs the world's
     * seed.
     */
    private NoiseGeneratorPerlin mudNoise;
    
    protected static final IBlockState WATER_LILY = Blocks.field_150392_bi.func_176223_P();
    protected static final IBlockState DUCKWEED = BlockRegistry.plant_duckweed.func_176223_P();
    protected static final IBlockState BLADDERWORT = BlockRegistry.plant_bladderwort.func_176223_P();

    protected static final double stumpsPerChunk = 2;
	
	/**
	 * Built once from a granite stone state and reused for every rock placement.
	 */
	private static final SOMGenBoulder FOREST_ROCK_GENERATOR = new SOMGenBoulder(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.GRANITE), 0);
	/**
	 * Stump and fallen log both use willow wood from magic_log2; the stump state is fixed to the Y
	 * axis, while the log state sets no axis.
	 */
	private static final SOMGenStump STUMP_GENERATOR = new SOMGenStump(BlockRegistry.magic_log2.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog2.TYPE, EnumMagicWood2.WILLOW), true, true);
	private static final SOMGenDeadLog LOG_GENERATOR = new SOMGenDeadLog(BlockRegistry.magic_log2.func_176223_P().func_177226_a(SOMLog2.TYPE, EnumMagicWood2.WILLOW), true, true);
	
	public static final WorldGenerator DUCKWEED_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_duckweed.func_176223_P(), 12, 4);
	public static final WorldGenerator BLADDERWORT_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_bladderwort.func_176223_P(), 5, 8);
	public static final WorldGenerator ALGAE_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_algae.func_176223_P(), 10, 2);
	public static final WorldGenerator CATTAIL_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_cattail.func_176223_P(), 8, 1);
	public static final WorldGenerator BEANSTALK_GENERATOR = new SOMGenBeanstalk(12, 8);
	public static final WorldGenerator CARNIVOROUS_GENERATOR = new SOMGenCarnivorous(50);
	public static final WorldGenerator SHROOM_GENERATOR = new SOMGenShrooms(50);
	/**
	 * Bridge built from willow planks and willow fence, placed by the first pass of func_180624_a.
	 */
	public static final WorldGenerator BRIDGE = new SOMGenBridge(BlockRegistry.planks.func_176223_P().func_177226_a(BlockMagicPlanks.TYPE, EnumMagicWood.WILLOW), BlockRegistry.fence_willow.func_176223_P(), true, false);

	/**
	 * These values are used in three ways below: as the bound of a one-in-n roll (stump, log,
	 * bladderwort), as the bound of a count roll (rock), or as a fixed number of attempts per call
	 * (carnivorous, water plants, beanstalk, double plants).
	 */
	private static final int chanceOfStump = 10;
	private static final int chanceOfLog = 5;
	private static final int chanceOfRock = 2;
	private static final int chanceOfDoublePlant = 7;
	private static final int chanceOfCarn = 7;
	private static final int chanceOfDuckWeed = 70;
	private static final int chanceOfAlgae = 70;
	private static final int chanceOfCattail = 70;
	private static final int chanceOfBladderwort = 2;
	private static final int chanceOfBeanstalk = 3;
	private static final int chanceOfShroom = 5;
	private static final int chanceOfBridge = 100;
	
	public BiomeRiverLands() 
	{
		// Passes the name "River Lands" and five property values to the parent through the chained
		// BiomeProperties setters.
		super(new Biome.BiomeProperties("River Lands").func_185398_c(0.05F).func_185400_d(0.0F).func_185410_a(0.8F).func_185395_b(0.9F).func_185402_a(9020459));
		// Vanilla decorator counts per chunk
		this.field_76760_I.field_76832_z = 6;
		this.field_76760_I.field_76803_B = 7;
		this.field_76760_I.field_76798_D = 3;
		this.field_76760_I.field_76802_A = 0;
		this.field_76760_I.field_76806_I = 0;
		this.field_76760_I.field_76805_H = 0;
		this.field_76760_I.field_76801_G = 0;
		this.field_76760_I.field_76833_y = 3;
		
		// Frogs spawn with weight 4 and unicorns with weight 10, both in groups of exactly one.
		this.field_76762_K.add(new Biome.SpawnListEntry(EntityFrog.class, 4, 1, 1));
		this.field_76762_K.add(new Biome.SpawnListEntry(EntityUnicorn.class, 10, 1, 1));
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand)
    {
		// Rolls 0..299. Rolls 0–20 give oak (21 values), 21–40 willow, 41–60 swamp tree, exactly
		// 70 the noble willow, and any other roll a shrub. For example, 35 returns WILLOW and 65
		// returns a shrub, so shrubs come out for 238 of the 300 rolls.
		int tree = rand.nextInt(300);
		
		if(tree <= 20)
		{
			return OAK;
		}
		if(tree <= 40 && tree > 20)
		{
			return WILLOW;
		}
		if(tree <= 60 && tree > 40)
		{
			return SWAMP;
		}
		if(tree == 70)
		{
			return NOBLE_WILLOW;
		}
		else
		{
			// The shrub is the only choice built fresh on each call rather than shared.
			return new WorldGenShrub(Blocks.field_150364_r.func_176223_P(), Blocks.field_150362_t.func_176223_P());
		}
    }
	
	@Override
    public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal)
    {
		// Second noise sample at quarter scale; it is read only in the mud-channel branch, where
		// it decides whether y 61 is replaced too.
		double secondaryNoise = field_180281_af.func_151601_a(x * 0.25, z * 0.25);

		// Bands of the terrain noise become mud channels
		if((noiseVal > 5.5 || (noiseVal < 3.5 && noiseVal > 2.5) || (noiseVal < 0.5 && noiseVal > -0.5) || (noiseVal > -3.5 && noiseVal < -2.5) || noiseVal < -5.5))
		{
			// Reached when noiseVal lies above 5.5, between 2.5 and 3.5, between -0.5 and 0.5,
			// between -3.5 and -2.5, or below -5.5. A value of 3.0 takes this branch; 1.0 goes to
			// the Perlin branch below.
			this.field_76752_A = BlockRegistry.block_mud.func_176223_P();
			this.field_76753_B = BlockRegistry.block_mud.func_176223_P();
			// Local column coordinates 0..15; the primer is addressed with the z-derived index
			// first and the x-derived index third.
			int i = x & 15;
			int j = z & 15;
			
			// Scans the whole column top down, changing only non-air blocks. Any above y 62 become
			// field_185366_b, y 62 becomes field_185372_h, and y 61 does too when secondaryNoise
			// is positive; lower blocks are left as they are.
			for (int y = 255; y >= 0; --y)
			{
				IBlockState iblockstate = chunkPrimerIn.func_177856_a(j, y, i);
				if (iblockstate.func_185904_a() != Material.field_151579_a)
				{
					if (y > 62)
					{
						chunkPrimerIn.func_177855_a(j, y, i, this.field_185366_b);
					}
					else if (y == 62)
					{
						chunkPrimerIn.func_177855_a(j, y, i, this.field_185372_h);
					}
					else if (y == 61 && secondaryNoise > 0)
					{
						chunkPrimerIn.func_177855_a(j, y, i, this.field_185372_h);
					}
				}
			}
		}
		else
		{
	        // Rebuilds the noise on first use or when the world's seed differs from the stored
	        // one, so two worlds never reuse one mud pattern.
	        if (this.mudNoise == null || this.worldSeed != worldIn.func_72905_C())
	        {
	            Random random = new Random(worldIn.func_72905_C());
	            this.mudNoise = new NoiseGeneratorPerlin(random, 4);
	        }
	        
	        this.worldSeed = worldIn.func_72905_C();
	        // Combines the chunk-aligned bits of one axis with the local bits of the other. For x
	        // 37 and z 20, noiseX is 32 + 4 = 36 and noiseZ is 16 + 5 = 21.
	        int noiseX = (x & ~15) + (z & 15);
	        int noiseZ = (z & ~15) + (x & 15);
	        double mudValue = this.mudNoise.func_151601_a(noiseX * 0.25, noiseZ * 0.25);
	        
	        // Values above 5 give mud patches. Otherwise both fields are reset to the default
	        // pair, which is needed because these instance fields keep whatever the previous
	        // column assigned.
	        if(mudValue > 5)
	        {
	            this.field_76752_A = BlockRegistry.block_mud.func_176223_P();
	            this.field_76753_B = BlockRegistry.block_mud.func_176223_P();
	        }
	        else
	        {
				this.field_76752_A = Blocks.field_150349_c.func_176223_P();
				this.field_76753_B = Blocks.field_150346_d.func_176223_P();
	        }
		}
		
		// Called last so this column's assignments to the two block fields are already in place.
		super.func_180622_a(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
		
    }
    
	@Override
    public WorldGenerator func_76730_b(Random rand)
    {
        // Even odds of a fern or a grass generator, built new on each call.
        if (rand.nextInt(2) == 0)
        {
                return new WorldGenTallGrass(BlockTallGrass.EnumType.FERN);
        }
        else
        {
                return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
        }


    }

	@Override
	public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos)
	{
		// Each of the three flowers has a one-in-three chance; the default branch is never reached
		// because nextInt(3) yields only 0, 1 or 2.
		int i = rand.nextInt(3);
		
		switch (i)
		{
       
			case 0:
				return BlockFlower.EnumFlowerType.ALLIUM;
			case 1:
				return BlockFlower.EnumFlowerType.BLUE_ORCHID;
			case 2:
				return BlockFlower.EnumFlowerType.OXEYE_DAISY;
			default:
				return BlockFlower.EnumFlowerType.BLUE_ORCHID;
		}
	}

	/**
	 * decorates the world !
	 */
    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos)
    {
		// The bridge pass runs before the parent decorator, is gated by the REED event type, and
		// makes 100 attempts per call.
		if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED)) //Bridge Generation
		{
			for (int j1 = 0; j1 < 100; ++j1)
			{
				// Offsets fall in 8..23 on each axis relative to pos.
				int k5 = rand.nextInt(16) + 8;
				int l5 = rand.nextInt(16) + 8;
				// The bound is twice the y of the position func_175645_m returns, so at y 64 the
				// start height is 0..127. A bound of zero or less skips the attempt, since nextInt
				// needs a positive bound.
				int i7 = worldIn.func_175645_m(pos.func_177982_a(k5, 0, l5)).func_177956_o() * 2;
	
				if (i7 > 0)
				{
					int j8 = rand.nextInt(i7);
	
					BlockPos blockpos = pos.func_177982_a(k5, j8, l5);
	
					// Steps down while the block below passes the func_175623_d check, stopping at
					// the first block that fails it or at y 0; the generator runs wherever the
					// walk stops.
					while (blockpos.func_177956_o() > 0)
					{
						BlockPos blockpos1 = blockpos.func_177977_b();
	
						if (!worldIn.func_175623_d(blockpos1))
						{
							break;
						}
	
						blockpos = blockpos1;
					}
					
					BRIDGE.func_180709_b(worldIn, rand, blockpos);
				}
			}
		}
    	// Parent decoration sits between the bridge pass and every pass below, so the later
    	// features are placed after whatever it adds.
    	super.func_180624_a(worldIn, rand, pos);
		
		/** ROCK GENERATION */
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
		{
			// nextInt(2) yields 0 or 1, so each call places at most one rock.
			int rockCount = (int)rand.nextInt(chanceOfRock);
			
			for (int rockIndex = 0; rockIndex < rockCount; ++rockIndex)
			{
				int offsetX = rand.nextInt(16) + 8;
				int offsetZ = rand.nextInt(16) + 8;
				// Rocks start at the position func_175645_m returns, with no random height.
				BlockPos rockPos = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ));
				
				FOREST_ROCK_GENERATOR.func_180709_b(worldIn, rand, rockPos);
			}
		}
		
		/** Magic Plants / Flowers */
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
		{
			// Five mushroom attempts, each at a random height below the surface y plus 32; at
			// surface y 64 that range is 0..95.
			for (int d = 0; d < 5; ++d)
			{
				int xx = rand.nextInt(16) + 8;
				int zz = rand.nextInt(16) + 8;
				int yy = worldIn.func_175645_m(pos.func_177982_a(xx, 0, zz)).func_177956_o() + 32;
				
				if (yy > 0)
				{
					int posY = rand.nextInt(yy);
					BlockPos blockpos = pos.func_177982_a(xx, posY, zz);
					SHROOM_GENERATOR.func_180709_b(worldIn, rand, blockpos);
				}
			}
		}
		
        /** Fossil generation */
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FOSSIL))
        {
            // One chance in 64 per call, placed at pos itself with no offset.
            if (rand.nextInt(64) == 0)
            {
                (new WorldGenFossils()).func_180709_b(worldIn, rand, pos);
            }
        }
        
        /** STUMP GENERATION */
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
        {
        	// Gated by the ROCK event type like the rock and log passes; one chance in 10 of a
        	// single stump.
        	if(rand.nextInt(chanceOfStump) == 0)
        	{
				int offsetX = rand.nextInt(16) + 8;
				int offsetZ = rand.nextInt(16) + 8;
				BlockPos stumpPos = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ));
				
				STUMP_GENERATOR.func_180709_b(worldIn, rand, stumpPos);
        	}
        }
        
        /** LOG GENERATION */
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)) 
        {
        	// One chance in 5 of a single willow log.
        	if(rand.nextInt(chanceOfLog) == 0)
        	{
				int offsetX = rand.nextInt(16) + 8;
				int offsetZ = rand.nextInt(16) + 8;
				BlockPos logPos = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ));

				LOG_GENERATOR.func_180709_b(worldIn, rand, logPos);
        	}
        }
        
		/** Carnivorous Plants / Flowers */
		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
		{
			// Seven attempts, with heights chosen the same way as for mushrooms.
			for (int e = 0; e < chanceOfCarn; ++e)
			{
				int x = rand.nextInt(16) + 8;
				int z = rand.nextInt(16) + 8;
				int y = worldIn.func_175645_m(pos.func_177982_a(x, 0, z)).func_177956_o() + 32;
				if (y > 0)
				{
					int posY = rand.nextInt(y);
					BlockPos blockpos = pos.func_177982_a(x, posY, z);
					CARNIVOROUS_GENERATOR.func_180709_b(worldIn, rand, blockpos);
				}
			}
		}
		
		/** Water Plant Generation */
		/** Cat-tails */
		if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD)) 
		{
			// 70 attempts, each scanning down from a random start below twice the surface y.
			for (int l17 = 0; l17 < chanceOfCattail; ++l17)
			{
				int i18 = rand.nextInt(16) + 8;
				int l18 = rand.nextInt(16) + 8;
				int l8 = worldIn.func_175645_m(pos.func_177982_a(i18, 0, l18)).func_177956_o() * 2;

				if (l8 > 0)
				{
					int i9 = rand.nextInt(l8);
					BlockPos blockpos8;
					BlockPos blockpos9;

					for (blockpos8 = pos.func_177982_a(i18, i9, l18); blockpos8.func_177956_o() > 0; blockpos8 = blockpos9)
					{
						blockpos9 = blockpos8.func_177977_b();

						// Stops where the block below has the field_151586_h material and at least
						// one of the four neighbours of the current spot passes func_175665_u. If
						// no spot qualifies, the scan ends at y 0 and the generator still runs
						// there.
						if (worldIn.func_180495_p(blockpos9).func_185904_a() == Material.field_151586_h && (worldIn.func_175665_u(blockpos8.func_177974_f()) || worldIn.func_175665_u(blockpos8.func_177976_e()) || worldIn.func_175665_u(blockpos8.func_177978_c()) || worldIn.func_175665_u(blockpos8.func_177968_d())))
						{
							break;
						}
					}
					
					CATTAIL_GENERATOR.func_180709_b(worldIn, rand, blockpos8); //Cat-tail Generation
				}
			}
		}
		
		/** Algae*/
		if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD)) 
		{
			// Same search as the cattail pass, repeated 70 times for algae.
			for (int l17 = 0; l17 < chanceOfAlgae; ++l17)
			{
				int i18 = rand.nextInt(16) + 8;
				int l18 = rand.nextInt(16) + 8;
				int l8 = worldIn.func_175645_m(pos.func_177982_a(i18, 0, l18)).func_177956_o() * 2;

				if (l8 > 0)
				{
					int i9 = rand.nextInt(l8);
					BlockPos blockpos8;
					BlockPos blockpos9;

					for (blockpos8 = pos.func_177982_a(i18, i9, l18); blockpos8.func_177956_o() > 0; blockpos8 = blockpos9)
					{
						blockpos9 = blockpos8.func_177977_b();

						if (worldIn.func_180495_p(blockpos9).func_185904_a() == Material.field_151586_h && (worldIn.func_175665_u(blockpos8.func_177974_f()) || worldIn.func_175665_u(blockpos8.func_177976_e()) || worldIn.func_175665_u(blockpos8.func_177978_c()) || worldIn.func_175665_u(blockpos8.func_177968_d())))
						{
							break;
						}
					}
					
					ALGAE_GENERATOR.func_180709_b(worldIn, rand, blockpos8); //Algae Generation
				}
			}
		}
		
		/** Duckweed*/
		if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD)) 
		{
			// Same search again, 70 times, for duckweed.
			for (int l17 = 0; l17 < chanceOfDuckWeed; ++l17)
			{
				int i18 = rand.nextInt(16) + 8;
				int l18 = rand.nextInt(16) + 8;
				int l8 = worldIn.func_175645_m(pos.func_177982_a(i18, 0, l18)).func_177956_o() * 2;

				if (l8 > 0)
				{
					int i9 = rand.nextInt(l8);
					BlockPos blockpos8;
					BlockPos blockpos9;

					for (blockpos8 = pos.func_177982_a(i18, i9, l18); blockpos8.func_177956_o() > 0; blockpos8 = blockpos9)
					{
						blockpos9 = blockpos8.func_177977_b();

						if (worldIn.func_180495_p(blockpos9).func_185904_a() == Material.field_151586_h && (worldIn.func_175665_u(blockpos8.func_177974_f()) || worldIn.func_175665_u(blockpos8.func_177976_e()) || worldIn.func_175665_u(blockpos8.func_177978_c()) || worldIn.func_175665_u(blockpos8.func_177968_d())))
						{
							break;
						}
					}
					
					DUCKWEED_GENERATOR.func_180709_b(worldIn, rand, blockpos8); //Duckweed Generation
				}
			}
		}

		/** Bladderwort*/
		if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD)) 
		{
			// Half of all calls try one bladderwort; unlike the other water plants, it uses the
			// bridge pass's plain downward walk with no material check.
			if(rand.nextInt(chanceOfBladderwort) == 0)
			{
				int i8 = rand.nextInt(16) + 8;
				int j8 = rand.nextInt(16) + 8;
				int k8 = worldIn.func_175645_m(pos.func_177982_a(i8, 0, j8)).func_177956_o() * 2;

				if (k8 > 0)
				{
					int l8 = rand.nextInt(k8);
					BlockPos blockpos7 = pos.func_177982_a(i8, l8, j8);

					while (blockpos7.func_177956_o() > 0)
					{
						BlockPos blockpos8 = blockpos7.func_177977_b();

						if (!worldIn.func_175623_d(blockpos8))
						{
							break;
						}

						blockpos7 = blockpos8;
					}
					
					BLADDERWORT_GENERATOR.func_180709_b(worldIn, rand, blockpos7); //Bladderwort Generation
				}
			}
		}
		
		/** Beanstalk*/
		if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED)) //Beanstalk Generation
		{
			// Three attempts that use the bridge pass's downward walk.
			for (int j1 = 0; j1 < chanceOfBeanstalk; ++j1)
			{
				int k5 = rand.nextInt(16) + 8;
				int l5 = rand.nextInt(16) + 8;
				int i7 = worldIn.func_175645_m(pos.func_177982_a(k5, 0, l5)).func_177956_o() * 2;

				if (i7 > 0)
				{
					int j8 = rand.nextInt(i7);

					BlockPos blockpos = pos.func_177982_a(k5, j8, l5);

					while (blockpos.func_177956_o() > 0)
					{
						BlockPos blockpos1 = blockpos.func_177977_b();

						if (!worldIn.func_175623_d(blockpos1))
						{
							break;
						}

						blockpos = blockpos1;
					}
					
					BEANSTALK_GENERATOR.func_180709_b(worldIn, rand, blockpos);
				}
			}
		}
		
        /** Large Fern Generation */
        field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);
        
 		// The inherited double-plant generator was just switched to FERN, so the seven attempts
 		// below place large ferns, each at a height below the surface y plus 32.
 		if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
 		{
			for (int i9 = 0; i9 < chanceOfDoublePlant; ++i9)
			{
       	 		int k9 = rand.nextInt(16) + 8; //Random position within the chunk
        	 	int l9 = rand.nextInt(16) + 8; //Random position within the chunk
        	 	int i10 = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(k9, 0, l9)).func_177956_o() + 32); //Random height up to 32 above the surface
        	 	field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(k9, i10, l9)); //Gen large ferns
			}
		}
    }
    
    @Override
    public int getModdedBiomeFoliageColor(int original)
    {
        // Ignores the colour passed in and returns one fixed value; the grass colour below returns
        // the same value, so leaves and grass match.
        return 10068819;
    }

    @Override
    public int getModdedBiomeGrassColor(int original)
    {
        return 10068819;
    }
    
    @Override
    public int func_76731_a(float currentTemperature)
    {
        // Returns the same fixed value whatever temperature is passed in.
        return 11322795;
    }
	
}
