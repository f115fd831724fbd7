/*
 * Defines the Acolyte Woods biome: grass over dirt with podzol where surface noise is high, mostly
 * ash trees with some birch and a rare noble ash, and unicorn spawns. Decoration runs the base
 * pass, then adds double flowers, big mushrooms, stumps, logs, mushroom patches, grass, oleander,
 * cattails and roses, each gated by a Forge terrain event. Every step draws from the same Random,
 * so adding or reordering a step shifts every later placement in the chunk. The shared
 * double-plant generator is switched between plant types, and each setting carries into its next
 * use.
 */
package com.drametra.schoolsofmagic.common.world.biomes;

import com.drametra.schoolsofmagic.common.blocks.BlockMushroom;
import com.drametra.schoolsofmagic.common.blocks.BlockMushroomCrop;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;
import com.drametra.schoolsofmagic.common.blocks.SOMLog1;
import com.drametra.schoolsofmagic.common.entity.EntityUnicorn;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeAsh;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeNobleAsh;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenDeadLog;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenGrowingBush;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenMushroomPatch;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenStump;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenWaterPlant;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLog;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigMushroom;
import net.minecraft.world.gen.feature.WorldGenBirchTree;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

public class BiomeAcolyteWoods extends SOMBiome {
	protected static final WorldGenAbstractTree ASH = new SOMGenTreeAsh(true);
	protected static final WorldGenAbstractTree NOBLE_ASH = new SOMGenTreeNobleAsh(true);
	protected static final WorldGenAbstractTree BIRCH = new WorldGenBirchTree(true, false);
	/**
	 * The stump and the fallen log use the same ash log state, standing on the Y axis.
	 */
	private static final SOMGenStump STUMP_GENERATOR = new SOMGenStump(BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH), false, true);
	private static final SOMGenDeadLog LOG_GENERATOR = new SOMGenDeadLog(BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH) , false, true);
	public static final WorldGenerator CATTAIL_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_cattail.func_176223_P(), 12, 2);
	public static final WorldGenerator ROSE_GENERATOR = new SOMGenGrowingBush(5, 10, BlockRegistry.plant_rose.func_176223_P());
	/**
	 * Each map is a double-brace HashMap, an anonymous subclass filled in its initializer. It
	 * pairs each mushroom with its crop, with one or two pairs per patch.
	 */
	public static final WorldGenerator MUSHROOM_PATCH_1 = new SOMGenMushroomPatch(5, 15, 2, 6, new HashMap<BlockMushroom, BlockMushroomCrop>(){{ put((BlockMushroom) BlockRegistry.mushroom_pink, (BlockMushroomCrop) BlockRegistry.mushroom_crop_pink); put((BlockMushroom) BlockRegistry.mushroom_white, (BlockMushroomCrop) BlockRegistry.mushroom_crop_white);}}, 0.6F);
	public static final WorldGenerator MUSHROOM_PATCH_2 = new SOMGenMushroomPatch(5, 15, 2, 6, new HashMap<BlockMushroom, BlockMushroomCrop>(){{ put((BlockMushroom) BlockRegistry.mushroom_pink, (BlockMushroomCrop) BlockRegistry.mushroom_crop_pink); }}, 0.6F);
	public static final WorldGenerator MUSHROOM_PATCH_3 = new SOMGenMushroomPatch(5, 15, 2, 6, new HashMap<BlockMushroom, BlockMushroomCrop>(){{ put((BlockMushroom) BlockRegistry.mushroom_pink, (BlockMushroomCrop) BlockRegistry.mushroom_crop_pink); put((BlockMushroom) BlockRegistry.mushroom_dark, (BlockMushroomCrop) BlockRegistry.mushroom_crop_dark);}}, 0.6F);
	public static final WorldGenerator MUSHROOM_PATCH_4 = new SOMGenMushroomPatch(5, 15, 2, 6, new HashMap<BlockMushroom, BlockMushroomCrop>(){{ put((BlockMushroom) BlockRegistry.mushroom_white, (BlockMushroomCrop) BlockRegistry.mushroom_crop_white);}}, 0.6F);
	public static final WorldGenerator OLIANDER_GENERATOR = new SOMGenGrowingBush(5, 10, BlockRegistry.plant_oleander.func_176223_P());
	/**
	 * Odds are one in n, tested as rand.nextInt(n) == 0. For example, chanceOfStump 10 gives a
	 * stump in about one decoration in ten, and chanceOfMushroom gives one in twenty per grid
	 * cell.
	 */
	private static final int chanceOfStump = 10;
	private static final int chanceOfLog = 5;
	private static final int chanceOfDoublePlant = 7;
	private static final int chanceOfDoubleFlower = 2;
	private static final int chanceOfOliander = 2;
	private static final int chanceOfRose = 2;
	private static final int chanceOfCattail = 50;
	private static final int chanceOfMushroom = 20;

	public BiomeAcolyteWoods() {
		super(new BiomeProperties("Acolyte Woods").func_185410_a(0.7F).func_185395_b(0.8F));
		// Unicorns spawn with weight 10 in groups of exactly one.
		this.field_76762_K.add(new Biome.SpawnListEntry(EntityUnicorn.class, 10, 1, 1));
        
		this.field_76760_I.field_76832_z = 7;
		this.field_76760_I.field_76798_D = 3;
		this.field_76760_I.field_76803_B = 7;
	}

	@Override
    public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal)
    {
		// Top and filler are instance fields that keep their values between calls, so both are
		// reset for every column. Without this, a podzol top set for one column would carry into
		// the next.
		field_76752_A = Blocks.field_150349_c.func_176223_P();
		field_76753_B = Blocks.field_150346_d.func_176223_P();

    	// For example, a noiseVal of 5.0 gives a podzol top, while 4.75 itself keeps grass.
    	if(noiseVal > 4.75)
		{
			field_76752_A = Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.PODZOL);
		}

        super.func_180622_a(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
    }

	@Override
	public void func_180624_a(World worldIn, Random rand, BlockPos pos) 
	{
		// super runs first, so the base decoration is placed before every extra feature below.
		super.func_180624_a(worldIn, rand, pos);

		//double extra flowers
		addDoublePlants(worldIn, rand, pos, rand.nextInt(2));

		//generate mushrooms
		addMushrooms(worldIn, rand, pos);

		//generate stump
		if(TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK) && rand.nextInt(chanceOfStump) == 0)
		{
			// nextInt(16) + 8 gives 8 to 23 on each axis, a 16-block square shifted 8 blocks from
			// pos. The event is checked before the roll, so a denied event consumes no random
			// value.
			int i = rand.nextInt(16) + 8;
			int z = rand.nextInt(16) + 8;
			BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(i, 0, z));
			STUMP_GENERATOR.func_180709_b(worldIn, rand, blockpos);
		}

		//generate log
		if(TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK) && rand.nextInt(chanceOfLog) == 0)
		{
			// Placed the same way as the stump under the ROCK event, with a one in five roll.
			int i = rand.nextInt(16) + 8;
			int z = rand.nextInt(16) + 8;
			BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(i, 0, z));
			LOG_GENERATOR.func_180709_b(worldIn, rand, blockpos);
		}

		//generate mushrooms
		if(TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.SHROOM))
		{
			// Twenty tries. Each adds 32 to the column's y and draws a height below that, so a y
			// of 64 gives a height from 0 to 95 above pos.
			int k2 = 20;
			for (int l2 = 0; l2 < k2; ++l2)
			{
				int x = rand.nextInt(16) + 8;
				int k4 = rand.nextInt(16) + 8;
				BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(x, 0, k4));
				int m4 = blockpos.func_177956_o() + 32;

				// This guard keeps nextInt from getting a bound of zero or less, which it rejects.
				if (m4 > 0)
				{
					int k5 = rand.nextInt(m4);
					BlockPos blockpos1 = pos.func_177982_a(x, k5, k4);

					// The four patch mixes are equally likely.
					switch (rand.nextInt(4))
					{
						case 0:
							MUSHROOM_PATCH_1.func_180709_b(worldIn, rand, blockpos1);
							break;
						case 1:
							MUSHROOM_PATCH_2.func_180709_b(worldIn, rand, blockpos1);
							break;
						case 2:
							MUSHROOM_PATCH_3.func_180709_b(worldIn, rand, blockpos1);
							break;
						case 3:
							MUSHROOM_PATCH_4.func_180709_b(worldIn, rand, blockpos1);
							break;
					}
				}
			}
		}

		//generate flowers
		field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.GRASS);

		if(TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
		{
			// Seven tries, each at a random height below the column's y plus 32.
			int k = 7;

			for (int l = 0; l < k; ++l)
			{
				int j1 = rand.nextInt(16) + 8;
				int l1 = rand.nextInt(16) + 8;
				int j2 = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(j1, 0, l1)).func_177956_o() + 32);
				field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(j1, j2, l1));
			}
		}

		//grow oliander
		if(TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED))
		{
			int k = 2;

			for (int l = 0; l < k;++l)
			{
				int j1 = rand.nextInt(16) + 8;
				int l1 = rand.nextInt(16) + 8;
				// The start is drawn below twice the column's y. It then moves down one block at a
				// time while the block below passes the worldIn check, stopping at y 0 at the
				// lowest, and the bush goes at the final position.
				int j2 = worldIn.func_175645_m(pos.func_177982_a(j1, 0, l1)).func_177956_o() * 2;

				// Zero or less would be an invalid nextInt bound, so that column is skipped.
				if (j2 > 0) {
					int k2 = rand.nextInt(j2);
					BlockPos blockpos = pos.func_177982_a(j1, k2, l1);

					while (blockpos.func_177956_o() > 0) {
						BlockPos blockpos1 = blockpos.func_177977_b();

						if (!worldIn.func_175623_d(blockpos1)) {
							break;
						}

						blockpos = blockpos1;
					}

					OLIANDER_GENERATOR.func_180709_b(worldIn, rand, blockpos);
				}
			}
		}

		//generate cattails
		if(TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD))
		{
			// Fifty tries, each passing the generator a position that worldIn resolves for a
			// random column in the same 8 to 23 square.
			int k = 50;

			for (int l = 0; l < k; ++l)
			{
				int j1 = rand.nextInt(16) + 8;
				int l1 = rand.nextInt(16) + 8;
				CATTAIL_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(j1, 0, l1)));
			}
		}

		//grow roses
		if(TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED) && rand.nextInt(2) == 0)
		{
			// Roses share the REED event and the downward walk with oleander, but make a single
			// try after a one in two roll.
			int i3 = rand.nextInt(16) + 8;
			int l3 = rand.nextInt(16) + 8;
			int j4 = worldIn.func_175645_m(pos.func_177982_a(i3, 0, l3)).func_177956_o() * 2;

			if (j4 > 0)
			{
				int k4 = rand.nextInt(j4);
				BlockPos blockpos2 = pos.func_177982_a(i3, k4, l3);

				while (blockpos2.func_177956_o() > 0)
				{
					BlockPos blockpos3 = blockpos2.func_177977_b();

					if (!worldIn.func_175623_d(blockpos3))
					{
						break;
					}

					blockpos2 = blockpos3;
				}
				ROSE_GENERATOR.func_180709_b(worldIn, rand, blockpos2);
			}
		}
	}

	@Override
	public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos) 
	{
		return BlockFlower.EnumFlowerType.RED_TULIP;
	}

	@Override
	public WorldGenAbstractTree func_150567_a(Random rand) 
	{
		// Of the 200 equal values, 0 to 30 give birch (31 in 200), exactly 100 gives noble ash (1
		// in 200), and the other 168 give ash.
		int i = rand.nextInt(200);
		if(i <= 30) return BIRCH;
		else if(i == 100) return NOBLE_ASH;
		else return ASH;
	}
	
    /**
     * Runs amount rounds. Each round picks SYRINGA or PAEONIA with even odds, then makes up to
     * five tries and ends at the first one the generator reports as placed. The last type chosen
     * stays set on the shared generator.
     */
    public void addDoublePlants(World worldIn, Random random, BlockPos pos, int amount)
    {
        for (int i = 0; i < amount; ++i)
        {
            if (random.nextBoolean())
                this.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.SYRINGA);
            else this.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.PAEONIA);

            for (int j = 0; j < 5; ++j)
            {
                int i_one = random.nextInt(16) + 8;
                int j_one = random.nextInt(16) + 8;
                int y = random.nextInt(worldIn.func_175645_m(pos.func_177982_a(i_one, 0, j_one)).func_177956_o() + 32);

                if (this.field_180280_ag.func_180709_b(worldIn, random, new BlockPos(pos.func_177958_n() + i_one, y, pos.func_177952_p() + j_one)))
                    break;

            }
        }
    }

    public void addMushrooms(World worldIn, Random rand, BlockPos pos)
    {

        for (int d = 0; d < 4; ++d)
        {
            for (int e = 0; e < 4; ++e)
            {
                // Each coordinate is cell * 4 + 9 plus 0 to 2, so cell 0 gives 9 to 11 and cell 3
                // gives 21 to 23. This spreads the 16 cells apart inside the 8 to 23 square.
                int x = d * 4 + 1 + 8 + rand.nextInt(3);
                int z = e * 4 + 1 + 8 + rand.nextInt(3);
                BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(x, 0, z));

                // Here the roll comes before the event check, the reverse of the stump and log
                // steps, so the event fires only for cells that win the roll.
                if (rand.nextInt(chanceOfMushroom) == 0 && TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), blockpos, DecorateBiomeEvent.Decorate.EventType.BIG_SHROOM))
                {
                    WorldGenBigMushroom worldgenbigmushroom = new WorldGenBigMushroom();
                    worldgenbigmushroom.func_180709_b(worldIn, rand, blockpos);
                }
            }
        }
    }

    /**
     * Both methods return the same fixed value for every position.
     */
    public int func_180627_b(BlockPos pos)
    {
        return 11913872;
    }
    
    public int func_180625_c(BlockPos pos)
    {
        return 11913872;
    }
}
