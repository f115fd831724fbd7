/*
 * Defines a marsh biome with two jobs: a surface pass that turns noise bands into mud, and a
 * decoration pass that scatters bridges, boulders, shrooms, stumps, logs, carnivorous and water
 * plants, beanstalks and ferns over each chunk. The surface pass sets this instance's top and
 * filler block fields for the current column, then calls the inherited terrain routine, so those
 * fields must be written before that call. Outside the fixed mud bands, a second Perlin noise,
 * cached per world seed, picks extra mud patches. Decoration posts a Forge decorate event before
 * each feature group, so a listener can deny one group without touching the others.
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

public class BiomeBoilingMarsh extends Biome {

	/**
	 * The tree generators are static, so every instance of this biome and every call share one
	 * generator of each kind.
	 */
	protected static final WorldGenAbstractTree OAK = new WorldGenTrees(true);
	protected static final WorldGenAbstractTree WILLOW = new SOMGenTreeWillow(true);
	protected static final WorldGenAbstractTree NOBLE_WILLOW = new SOMGenTreeNobleWillow(true);
	protected static final WorldGenAbstractTree SWAMP = new WorldGenSwamp();
	protected static final WorldGenAbstractTree PALM = new SOMGenTreePalm(true);

	/**
	 * worldSeed and mudNoise cache the seed and the noise built from it for this biome instance;
	 * the surface pass rebuilds the noise when the world's seed differs.
	 */
	private long worldSeed;
	private NoiseGeneratorPerlin mudNoise;
	
	protected static final IBlockState WATER_LILY = Blocks.field_150392_bi.func_176223_P();
    protected static final IBlockState DUCKWEED = BlockRegistry.plant_duckweed.func_176223_P();
    protected static final IBlockState BLADDERWORT = BlockRegistry.plant_bladderwort.func_176223_P();
    
    protected static final double stumpsPerChunk = 2;

    private static final SOMGenBoulder FOREST_ROCK_GENERATOR = new SOMGenBoulder(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.GRANITE), 0);
    private static final SOMGenStump STUMP_GENERATOR = new SOMGenStump(BlockRegistry.magic_log2.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog2.TYPE, EnumMagicWood2.WILLOW), true, true);
    private static final SOMGenDeadLog LOG_GENERATOR = new SOMGenDeadLog(BlockRegistry.magic_log2.func_176223_P().func_177226_a(SOMLog2.TYPE, EnumMagicWood2.WILLOW), true, true);
    
    public static final WorldGenerator DUCKWEED_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_duckweed.func_176223_P(), 12, 4);
    public static final WorldGenerator BLADDERWORT_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_bladderwort.func_176223_P(), 5, 8);
    public static final WorldGenerator ALGAE_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_algae.func_176223_P(), 10, 2);
    public static final WorldGenerator CATTAIL_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_cattail.func_176223_P(), 8, 1);
	public static final WorldGenerator BEANSTALK_GENERATOR = new SOMGenBeanstalk(12, 8);
	public static final WorldGenerator CARNIVOROUS_GENERATOR = new SOMGenCarnivorous(50);
	public static final WorldGenerator SHROOM_GENERATOR = new SOMGenShrooms(50);
	public static final WorldGenerator BRIDGE = new SOMGenBridge(BlockRegistry.planks.func_176223_P().func_177226_a(BlockMagicPlanks.TYPE, EnumMagicWood.WILLOW), BlockRegistry.fence_willow.func_176223_P(), true, false);
	
    /**
     * Used below as nextInt bounds: chanceOfStump 10 gives a stump in about 1 of 10 chunks,
     * chanceOfLog 5 a log in about 1 of 5, and chanceOfRock 2 draws either 0 or 1 boulder.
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
    
	public BiomeBoilingMarsh() {
		// Sets the inherited decorator's per-chunk counts and adds two spawn entries;
		// SpawnListEntry takes weight, minimum and maximum group size, so frogs (weight 4) and
		// unicorns (weight 10) always come singly.
		super(new Biome.BiomeProperties("River Lands").func_185398_c(0.05F).func_185400_d(0.0F).func_185410_a(0.8F).func_185395_b(0.9F).func_185402_a(0x89a42b));
		
        // These counts are read later by the inherited decoration; a count of zero makes that loop
        // run no times.
        field_76760_I.field_76832_z = 6;
        field_76760_I.field_76803_B = 7;
        field_76760_I.field_76798_D = 3;
        field_76760_I.field_76802_A = 0;
        field_76760_I.field_76806_I = 0;
        field_76760_I.field_76805_H = 0;
        field_76760_I.field_76801_G = 0;
        field_76760_I.field_76833_y = 3;
        field_76762_K.add(new SpawnListEntry(EntityFrog.class, 4, 1, 1));
        field_76762_K.add(new SpawnListEntry(EntityUnicorn.class, 10, 1, 1));
	}
	
    /**
     * Draws 0..299: 0-20 (21 values) give OAK, 21-40 WILLOW, 41-60 SWAMP, exactly 70 NOBLE_WILLOW,
     * and the other 238 values, 61-69 among them, a new shrub, so a shrub comes up about 79% of
     * the time.
     */
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        int tree = rand.nextInt(300);

        if (tree <= 20) return OAK;
        if (tree <= 40 && tree > 20) return WILLOW;
        if (tree <= 60 && tree > 40) return SWAMP;
        if (tree == 70) return NOBLE_WILLOW;

        return new WorldGenShrub(Blocks.field_150364_r.func_176223_P(), Blocks.field_150362_t.func_176223_P());
    }
    
    @Override
    public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal)
    {
    	// tempNoise is sampled at quarter scale from the inherited noise; its only use is to
    	// decide whether y = 61 also gets the replacement block inside the mud bands.
    	double tempNoise = field_180281_af.func_151601_a((double)x * 0.25D, (double)z * 0.25D);
        // Bands of the surface noise become mud down to the water line
        if (noiseVal > 5.5D || noiseVal < 3.5D && noiseVal > 2.5D || (noiseVal < 0.5D && noiseVal > -0.5D) || noiseVal > -3.5D && noiseVal < -2.5D || noiseVal < -5.5D)
        {
        	// The five bands are above 5.5, (2.5, 3.5), (-0.5, 0.5), (-3.5, -2.5) and below -5.5;
        	// for example, noiseVal 3.0 is mud, while 4.0 falls through to the mud-noise branch.
        	this.field_76753_B = BlockRegistry.block_mud.func_176223_P();
    		this.field_76752_A = BlockRegistry.block_mud.func_176223_P();
            // & 15 keeps the low four bits, the column inside its chunk; x = -3 gives 13, and x =
            // 37 gives 5.
            int localX = x & 15;
            int localZ = z & 15;
            
            // Scans the whole column top-down; each block whose material is not
            // Material.field_151579_a is replaced: above 62 with field_185366_b, at 62 with
            // field_185372_h, and at 61 with field_185372_h only when tempNoise is positive;
            // blocks at 60 and below are left for the terrain call.
            for (int y = 255; y >= 0; --y)
            {
                if (chunkPrimerIn.func_177856_a(localZ, y, localX).func_185904_a() != Material.field_151579_a)
                {
                    if (y > 62)
                    {
                        chunkPrimerIn.func_177855_a(localZ, y, localX, this.field_185366_b);
                    }
                    else if (y == 62)
                    {
                        chunkPrimerIn.func_177855_a(localZ, y, localX, this.field_185372_h);
                    }
                    else if (y == 61 && tempNoise > 0.0D)
                    {
                        chunkPrimerIn.func_177855_a(localZ, y, localX, this.field_185372_h);
                    }
                }
            }
        } 
        else {
        	// Rebuild the mud noise only when the world seed changes
        	if (this.mudNoise == null || worldSeed != worldIn.func_72905_C()) {	
				// Seeding with the world seed makes the same world always build the same mud
				// noise, so patches line up across chunks.
				Random random = new Random(worldIn.func_72905_C());
				this.mudNoise = new NoiseGeneratorPerlin(random, 4);
			}
			
			// Stored on every call, after the check, so the next call compares against the world
			// just seen.
			worldSeed = worldIn.func_72905_C();

			// Combines the chunk base of one coordinate with the local part of the other; for
			// example, x = 37, z = 18 gives mudX = 32 + 2 = 34 and mudZ = 16 + 5 = 21.
			int mudX = (x & ~15) + (z & 15);
		    int mudZ = (z & ~15) + (x & 15);
		    double mudNoiseVal = mudNoise.func_151601_a((double)mudX * 0.25D, (double)mudZ * 0.25D);
		    
			// Above 5.0 the column gets mud for both fields; otherwise both are set back, so no
			// column keeps mud left over from the previous column on this shared instance.
			if (mudNoiseVal > 5.0D) {
				this.field_76753_B = BlockRegistry.block_mud.func_176223_P();
	    		this.field_76752_A = BlockRegistry.block_mud.func_176223_P();
			} 
			else {
				this.field_76753_B = Blocks.field_150346_d.func_176223_P();
	    		this.field_76752_A = Blocks.field_150349_c.func_176223_P();
	        }
        }
    	// The inherited terrain routine uses the two block fields just set; moving this call above
    	// the assignments would build the column with the previous column's blocks.
    	this.func_180628_b(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
    }
    
    @Override
    public WorldGenerator func_76730_b(Random rand)
    {
        // Even odds of a fern or a grass tall-grass generator, with a new instance on every call.
        return rand.nextInt(2) == 0 ? new WorldGenTallGrass(BlockTallGrass.EnumType.FERN) : new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
    }
    
    @Override
    public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos)
    {
        // Each of the three values maps to one flower type, so each type has a 1 in 3 chance.
        int i = rand.nextInt(3);

        switch (i) {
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
    
    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos)
    {        
    	//Bridges
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED))
        {
            // 100 bridge attempts; each picks an offset of 8 to 23 on x and z, doubles the height
            // reported for that column, draws a start y below that, then walks down while the
            // block beneath passes func_175623_d; with height 64 the start y lies in 0..127.
            for (int i1 = 0; i1 < 100; ++i1)
            {
                int i2 = rand.nextInt(16) + 8;
                int k2 = rand.nextInt(16) + 8;
                int l2 = worldIn.func_175645_m(pos.func_177982_a(i2, 0, k2)).func_177956_o() * 2;

                // nextInt throws on a bound of zero or less, so a column whose height is 0 is
                // skipped.
                if (l2 > 0)
                {
                	int stringPos = rand.nextInt(l2);
                    BlockPos blockpos = pos.func_177982_a(i2, stringPos, k2);

                    // The walk stops at y = 0 at the latest, and the generator is still called
                    // there even if no stopping block was found.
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
        // Inherited decoration runs after the bridges and before every feature below; it uses the
        // counts set in the constructor.
        super.func_180624_a(worldIn, rand, pos);
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)) {
            // Zero or one boulder per chunk, placed at the height the column reports.
            int chances =  rand.nextInt(chanceOfRock);
            for (int j = 0; j < chances; ++j) {
                int k = rand.nextInt(16) + 8;
                int l = rand.nextInt(16) + 8;
                BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(k, 0, l));
                FOREST_ROCK_GENERATOR.func_180709_b(worldIn, rand, blockpos);
            }
        }
        
        //Toad Stools
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
        	// Five shroom attempts; start y is drawn from 0 up to height + 31 with no downward
        	// walk, so a start may lie above the surface.
        	for (int i1 = 0; i1 < 5; ++i1) {
        		int i2 = rand.nextInt(16) + 8;
        		int k2 = rand.nextInt(16) + 8;
        		int l2 = worldIn.func_175645_m(pos.func_177982_a(i2, 0, k2)).func_177956_o() + 32;
        		
        		// Height + 32 stays positive unless the height is -32 or lower.
        		if (l2 > 0) {
        			int stringPos = rand.nextInt(l2);
                    BlockPos blockpos = pos.func_177982_a(i2, stringPos, k2);
                    SHROOM_GENERATOR.func_180709_b(worldIn, rand, blockpos);
        		}
        	}
        }

        // On average one chunk in 64 gets a fossil, placed at pos itself with no offset.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FOSSIL) && rand.nextInt(64) == 0) {
            (new WorldGenFossils()).func_180709_b(worldIn, rand, pos);
        }
        
        // When the event is denied, && skips rand.nextInt, so every later feature draws a
        // different random sequence than in an allowed run.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK) && rand.nextInt(chanceOfStump) == 0) {
            int k = rand.nextInt(16) + 8;
            int l = rand.nextInt(16) + 8;
            BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(k, 0, l));
            STUMP_GENERATOR.func_180709_b(worldIn, rand, blockpos);
        }
        
        // About 1 in 5 chunks gets a fallen log, placed like the stump.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK) && rand.nextInt(chanceOfLog) == 0) {
            int k = rand.nextInt(16) + 8;
            int l = rand.nextInt(16) + 8;
            BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(k, 0, l));
            LOG_GENERATOR.func_180709_b(worldIn, rand, blockpos);
        }
        
        //Carnivorous
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
        	// Seven carnivorous-plant attempts, placed the same way as the shrooms.
        	for (int i1 = 0; i1 < 7; ++i1) {
        		int i2 = rand.nextInt(16) + 8;
        		int k2 = rand.nextInt(16) + 8;
        		int l2 = worldIn.func_175645_m(pos.func_177982_a(i2, 0, k2)).func_177956_o() + 32;
        		
        		if (l2 > 0) {
        			int stringPos = rand.nextInt(l2);
                    BlockPos blockpos = pos.func_177982_a(i2, stringPos, k2);
                    CARNIVOROUS_GENERATOR.func_180709_b(worldIn, rand, blockpos);
        		}
        	}
        }

        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD))
        {
            // 70 cattail attempts; the walk stops where the block below has material
            // Material.field_151586_h and at least one of the four neighbours of the current spot
            // passes func_175665_u.
            for (int i1 = 0; i1 < 70; ++i1)
            {
                int i2 = rand.nextInt(16) + 8;
                int k2 = rand.nextInt(16) + 8;
                int l2 = worldIn.func_175645_m(pos.func_177982_a(i2, 0, k2)).func_177956_o() * 2;

                if (l2 > 0)
                {
                	int stringPos = rand.nextInt(l2);
                    BlockPos blockpos = pos.func_177982_a(i2, stringPos, k2);

                    while (blockpos.func_177956_o() > 0)
                    {
                        BlockPos blockpos1 = blockpos.func_177977_b();

                        if (worldIn.func_180495_p(blockpos1).func_185904_a() == Material.field_151586_h && (worldIn.func_175665_u(blockpos.func_177974_f()) || worldIn.func_175665_u(blockpos.func_177976_e()) || worldIn.func_175665_u(blockpos.func_177978_c()) || worldIn.func_175665_u(blockpos.func_177968_d())))
                        {
                            break;
                        }

                        blockpos = blockpos1;
                    }

                    // If no such spot exists, the walk ends at y = 0 and the generator is still
                    // called there.
                    CATTAIL_GENERATOR.func_180709_b(worldIn, rand, blockpos);
                }
            }
        }

        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD))
        {
            // Same search as the cattail loop, this time feeding algae.
            for (int i1 = 0; i1 < 70; ++i1)
	        {
	            int i2 = rand.nextInt(16) + 8;
	            int k2 = rand.nextInt(16) + 8;
	            int l2 = worldIn.func_175645_m(pos.func_177982_a(i2, 0, k2)).func_177956_o() * 2;

	            if (l2 > 0)
	            {
	            	int stringPos = rand.nextInt(l2);
	                BlockPos blockpos = pos.func_177982_a(i2, stringPos, k2);

	                while (blockpos.func_177956_o() > 0)
	                {
	                    BlockPos blockpos1 = blockpos.func_177977_b();

	                    if (worldIn.func_180495_p(blockpos1).func_185904_a() == Material.field_151586_h && (worldIn.func_175665_u(blockpos.func_177974_f()) || worldIn.func_175665_u(blockpos.func_177976_e()) || worldIn.func_175665_u(blockpos.func_177978_c()) || worldIn.func_175665_u(blockpos.func_177968_d())))
	                    {
	                        break;
	                    }

	                    blockpos = blockpos1;
	                }

	                ALGAE_GENERATOR.func_180709_b(worldIn, rand, blockpos);
	            }
	        }
        }

        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD))
        {
            // Same search again for duckweed; each of the three loops posts its own LILYPAD event,
            // so each can be denied on its own.
            for (int i1 = 0; i1 < 70; ++i1)
	        {
	            int i2 = rand.nextInt(16) + 8;
	            int k2 = rand.nextInt(16) + 8;
	            int l2 = worldIn.func_175645_m(pos.func_177982_a(i2, 0, k2)).func_177956_o() * 2;

	            if (l2 > 0)
	            {
	            	int stringPos = rand.nextInt(l2);
	                BlockPos blockpos = pos.func_177982_a(i2, stringPos, k2);

	                while (blockpos.func_177956_o() > 0)
	                {
	                    BlockPos blockpos1 = blockpos.func_177977_b();

	                    if (worldIn.func_180495_p(blockpos1).func_185904_a() == Material.field_151586_h && (worldIn.func_175665_u(blockpos.func_177974_f()) || worldIn.func_175665_u(blockpos.func_177976_e()) || worldIn.func_175665_u(blockpos.func_177978_c()) || worldIn.func_175665_u(blockpos.func_177968_d())))
	                    {
	                        break;
	                    }

	                    blockpos = blockpos1;
	                }

	                DUCKWEED_GENERATOR.func_180709_b(worldIn, rand, blockpos);
	            }
	        }
        }
        // Bladderwort gets at most one attempt, in half of chunks, and uses the bridge walk-down
        // test instead of the neighbour test.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD) && rand.nextInt(2) == 0) {
        	int i2 = rand.nextInt(16) + 8;
            int k2 = rand.nextInt(16) + 8;
            int l2 = worldIn.func_175645_m(pos.func_177982_a(i2, 0, k2)).func_177956_o() * 2;

            if (l2 > 0)
            {
            	int stringPos = rand.nextInt(l2);
                BlockPos blockpos = pos.func_177982_a(i2, stringPos, k2);

                while (blockpos.func_177956_o() > 0)
                {
                    BlockPos blockpos1 = blockpos.func_177977_b();

                    if (!worldIn.func_175623_d(blockpos1))
                    {
                        break;
                    }

                    blockpos = blockpos1;
                }

                BLADDERWORT_GENERATOR.func_180709_b(worldIn, rand, blockpos);
            }
        }
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED)) {
            // Three beanstalk attempts, using the same walk-down as the bridges.
            for (int i1 = 0; i1 < 3; ++i1) {
            	int i2 = rand.nextInt(16) + 8;
            	int k2 = rand.nextInt(16) + 8;
            	int l2 = worldIn.func_175645_m(pos.func_177982_a(i2, 0, k2)).func_177956_o() * 2;

            	if (l2 > 0) {
            		int stringPos = rand.nextInt(l2);
            		BlockPos blockpos = pos.func_177982_a(i2, stringPos, k2);

            		while (blockpos.func_177956_o() > 0) {
            			BlockPos blockpos1 = blockpos.func_177977_b();

            			if (!worldIn.func_175623_d(blockpos1)) {
            				break;
            			}
            			blockpos = blockpos1;
            		}

            		BEANSTALK_GENERATOR.func_180709_b(worldIn, rand, blockpos);
            	}
	        }	        
        }
        
        
        // Sets the double-plant generator's type to fern before its loop, so every placement below
        // uses that type.
        field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);

        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            // Seven attempts, each with a start y drawn in 0..height + 31.
            for (int j = 0; j < 7; ++j) {
                int k = rand.nextInt(16) + 8;
                int l = rand.nextInt(16) + 8;
                int i1 = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(k, 0, l)).func_177956_o() + 32);
                field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(k, i1, l));
            }
        }
    }
            
	/**
	 * The foliage and grass colour overrides ignore the incoming colour and return one fixed
	 * value.
	 */
	@Override
    public int getModdedBiomeFoliageColor(int original) {		
		return 0x99A353;
	}
	
	@Override
	public int getModdedBiomeGrassColor(int original) {	

		return 0x99A353;
	}
	
	/**
	 * Ignores the temperature argument and always returns one colour.
	 */
	@Override
    public int func_76731_a(float currentTemperature) {
		return 0xACC5AB;
	}
}
