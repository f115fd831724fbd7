/*
 * Builds the block column for a desert biome whose layered surface comes from a seed-derived band
 * table, and picks its trees by a weighted random draw. func_180622_a first rebuilds the band
 * table through generateBands whenever the table is missing or the world seed differs from the
 * cached worldSeed. It then walks one column from height 255 down to 0, writing into the
 * ChunkPrimer and calling getBand for layered blocks. generateBands fills the 64-entry table:
 * entries 0–9 get orange clay, later entries keep COARSE_DIRT, and up to five random indices below
 * 10 are recoloured.
 */
package com.drametra.schoolsofmagic.common.world.biomes;

import java.util.Arrays;
import java.util.Random;

import net.minecraft.block.BlockColored;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class BiomeBandedDesert extends BiomeMagicDesert {
	
    public BiomeBandedDesert()
    {
        super(new Biome.BiomeProperties("Banded Desert").func_185398_c(0.25F).func_185400_d(0.3F).func_185410_a(2.0F).func_185395_b(0.02F), true, false);
    }
    
    @Override
    public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double stoneNoise)
    {
    	// The table is rebuilt only when it is absent or the seed changed, so bands built for one
    	// world's seed are not reused in another; worldSeed is updated just after this check.
    	if (clayBands == null || worldSeed != worldIn.func_72905_C())
        {
            this.generateBands(worldIn.func_72905_C());
        }

        this.worldSeed = worldIn.func_72905_C();
        double d0 = 0.0D;
        // Masking with 15 keeps the column's offset inside its 16-wide chunk even for negative
        // coordinates, e.g. x = -3 gives 13. The primer below is addressed with j (from z) first
        // and i (from x) third.
        int i = x & 15;
        int j = z & 15;
        int k = worldIn.func_181545_F();
        this.field_76752_A = SAND;
        this.field_76753_B = SAND;
        IBlockState topBlock = STAINED_HARDENED_CLAY;
        IBlockState fillBlock = this.field_76753_B;
        // Filler depth: stoneNoise 3.0 gives 4.0 to 4.25, truncated to 4, while stoneNoise -9.0
        // gives 0, which selects the l <= 0 branch below.
        int l = (int)(stoneNoise / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
        boolean flag = Math.cos(stoneNoise / 3.0D * Math.PI) > 0.0D;
        // -1 means no surface has been met since the last air block; a positive value counts the
        // filler blocks still to write under the current surface.
        int i1 = -1;
        boolean flag1 = false;
        // Counts processed blocks of the field_150348_b type; after 15 of them the column is left
        // alone unless brycePillars is set, apart from the bottom layer.
        int j1 = 0;

        for (int k1 = 255; k1 >= 0; --k1)
        {
            if (chunkPrimerIn.func_177856_a(j, k1, i).func_185904_a() == Material.field_151579_a && (double)k1 < d0)
            {
                chunkPrimerIn.func_177855_a(j, k1, i, field_185365_a);
            }

            // A fresh draw from 0 to 4 is made at each height, so height 0 always gets
            // field_185367_c and height 4 gets it only when the draw is 4, one time in five.
            if (k1 <= rand.nextInt(5))
            {
                chunkPrimerIn.func_177855_a(j, k1, i, field_185367_c);
            }
            else if (j1 < 15 || brycePillars)
            {
                IBlockState iblockstate2 = chunkPrimerIn.func_177856_a(j, k1, i);

                // Air resets the counter so the next solid block below a gap is treated as a new
                // surface.
                if (iblockstate2.func_185904_a() == Material.field_151579_a)
                {
                    i1 = -1;
                }
                else if (iblockstate2.func_177230_c() == Blocks.field_150348_b)
                {
                    if (i1 == -1)
                    {
                        flag1 = false;

                        if (l <= 0)
                        {
                            topBlock = field_185366_b;
                            fillBlock = field_185365_a;
                        }
                        else if (k1 >= k - 4 && k1 <= k + 1)
                        {
                        	// Near level k, e.g. k = 63 covers heights 59 to 64, the stained clay
                        	// top and the default filler are restored.
                        	topBlock = STAINED_HARDENED_CLAY;
                            fillBlock = this.field_76753_B;
                        }

                        if (k1 < k && (topBlock == null || topBlock.func_185904_a() == Material.field_151579_a))
                        {
                            topBlock = field_185372_h;
                        }

                        // The depth grows with height above k: l = 4, k = 63 and k1 = 70 give 11
                        // blocks of filler or bands under this surface.
                        i1 = l + Math.max(0, k1 - k);

                        if (k1 >= k - 1)
                        {
                        	// With hasForest set, any surface above 74 becomes GRASS before the
                        	// height rules below are checked.
                        	if (this.hasForest && k1 > 74) 
                        	{
                        		chunkPrimerIn.func_177855_a(j, k1, i, GRASS);
                        	}
                            else if (k1 > k + 3 + l)
                            {
                                IBlockState iblockstate;

                                // This branch only runs above k + 3 + l, e.g. above 70 for k = 63
                                // and l = 4, so heights 71 to 74 get bands and higher surfaces get
                                // GRASS.
                                if (k1 >= 64 && k1 <= (74))
                                {
                                    iblockstate = this.getBand(x, k1, z);
                                }
                                else
                                {
                                    iblockstate = GRASS;
                                }

                                chunkPrimerIn.func_177855_a(j, k1, i, iblockstate);
                            }
                            else
                            {
                                chunkPrimerIn.func_177855_a(j, k1, i, this.field_76752_A);
                                // Marks a sand surface so the blocks beneath it take field_76753_B
                                // instead of bands.
                                flag1 = true;
                            }
                        }
                        else
                        {
                            chunkPrimerIn.func_177855_a(j, k1, i, fillBlock);

                            // A filler of the field_150406_ce block is replaced at once by orange
                            // stained clay.
                            if (fillBlock.func_177230_c() == Blocks.field_150406_ce)
                            {
                                chunkPrimerIn.func_177855_a(j, k1, i, ORANGE_STAINED_HARDENED_CLAY);
                            }
                        }
                    }
                    else if (i1 > 0)
                    {
                        --i1;

                        if (flag1)
                        {
                            chunkPrimerIn.func_177855_a(j, k1, i, this.field_76753_B);
                        }
                        else
                        {
                            chunkPrimerIn.func_177855_a(j, k1, i, this.getBand(x, k1, z));
                        }
                    }

                    ++j1;
                }
            }
        }
    }
	
	@Override
	public void generateBands(long seed)
    {
        // Seeding one Random with the world seed makes the table and the noise generator repeat
        // for the same seed; the noise generator draws first, so reordering these steps changes
        // every table.
        this.clayBands = new IBlockState[64];
        Arrays.fill(this.clayBands, COARSE_DIRT);
        Random random = new Random(seed);
        this.clayBandsOffsetNoise = new NoiseGeneratorPerlin(random, 1);

        for (int i = 0; i < 64; ++i)
        {
            if (i < 10) clayBands[i] = ORANGE_STAINED_HARDENED_CLAY;
        }

        // Each of the five colours is placed with chance one in three at an index from 0 to 9; a
        // later colour overwrites an earlier one that lands on the same index.
        if (random.nextInt(3) == 0)
        {
            clayBands[random.nextInt(10)] = STAINED_HARDENED_CLAY.func_177226_a(BlockColored.field_176581_a, EnumDyeColor.YELLOW);
        }

        if (random.nextInt(3) == 0)
        {
            clayBands[random.nextInt(10)] = STAINED_HARDENED_CLAY.func_177226_a(BlockColored.field_176581_a, EnumDyeColor.BROWN);
        }

        if (random.nextInt(3) == 0)
        {
            clayBands[random.nextInt(10)] = STAINED_HARDENED_CLAY.func_177226_a(BlockColored.field_176581_a, EnumDyeColor.RED);
        }

        if (random.nextInt(3) == 0)
        {
            clayBands[random.nextInt(10)] = STAINED_HARDENED_CLAY.func_177226_a(BlockColored.field_176581_a, EnumDyeColor.WHITE);
        }

        if (random.nextInt(3) == 0)
        {
            clayBands[random.nextInt(10)] = STAINED_HARDENED_CLAY.func_177226_a(BlockColored.field_176581_a, EnumDyeColor.SILVER);
        }
    }
	
	/**
     * Gets a WorldGen appropriate for this biome.
     */
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
    	// The draw from 0 to 199 gives 1/200 NOBLE_ACACIA, 19/200 BIG_ACACIA (1–19), 80/200 ACACIA
    	// (20–99), 1/200 NOBLE_JUBILEE, 19/200 BIG_JUBILEE (101–119) and 80/200 JUBILEE (120–199).
    	int someRand = rand.nextInt(200);
    	if(someRand == 0)
    		return NOBLE_ACACIA;
    	else if(someRand < 20)
    		return BIG_ACACIA;
        else if(someRand < 100)
        	return ACACIA;
        else if(someRand == 100)
        	return NOBLE_JUBILEE;
        else if(someRand < 120)
        	return BIG_JUBILEE;
        else
        	return JUBILEE;
    }
	
}
