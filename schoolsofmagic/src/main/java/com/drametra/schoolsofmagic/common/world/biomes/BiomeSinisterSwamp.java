/*
 * Shapes each terrain column of a wet biome and then decorates each chunk with extra features. The
 * column step floods some top blocks sitting at height 62 with water, caps them with one of three
 * surface plants and chooses grass and dirt or mud before handing the column to the superclass.
 * The decoration step runs the superclass pass first, then a fixed sequence of generators, each
 * gated by a Forge TerrainGen.decorate event and driven by the caller's Random. The remaining
 * overrides supply tree, grass and flower choices and fixed integer results for the colour hooks.
 */
package com.drametra.schoolsofmagic.common.world.biomes;

import com.drametra.schoolsofmagic.common.blocks.BlockMagicPlant;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;
import com.drametra.schoolsofmagic.common.blocks.SOMLog2;
import com.drametra.schoolsofmagic.common.entity.EntityFrog;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeBigYew;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeNobleYew;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeSwampYew;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeWillow;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenBeanstalk;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenBoulder;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenCarnivorous;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenCoarseDirt;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenDeadLog;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenStump;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenWaterPlant;

import java.util.Random;

import net.minecraft.block.BlockDirt;
import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockStone;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.ChunkPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenFossils;
import net.minecraft.world.gen.feature.WorldGenSwamp;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.event.terraingen.DecorateBiomeEvent;
import net.minecraftforge.event.terraingen.TerrainGen;

/**
 * Every generator is a static final, so one instance of each is shared by all objects of this
 * class and by every chunk they decorate.
 */
public class BiomeSinisterSwamp extends SOMBiome
{
    /**
     * These five tree generators are handed out only by func_150567_a, which picks among them with
     * weighted odds.
     */
    protected static final WorldGenAbstractTree TREE1 = new SOMGenTreeSwampYew(true);
    protected static final WorldGenAbstractTree TREE1_1 = new SOMGenTreeBigYew(true);
    protected static final WorldGenAbstractTree TREE2 = new SOMGenTreeNobleYew(true);
    protected static final WorldGenAbstractTree TREE3 = new SOMGenTreeWillow(true);
    protected static final WorldGenAbstractTree TREE4 = new WorldGenSwamp();
    /**
     * Used only by func_180622_a to cap flooded columns; later assignments overwrite earlier ones
     * at the same spot.
     */
    protected static final IBlockState WATER_LILY = Blocks.field_150392_bi.func_176223_P();
    protected static final IBlockState DUCKWEED = BlockRegistry.plant_duckweed.func_176223_P();
    protected static final IBlockState BLADDERWORT = BlockRegistry.plant_bladderwort.func_176223_P();
    protected final static double stumpsPerChunk = 2.0;
    private static final SOMGenBoulder FOREST_ROCK_GENERATOR = new SOMGenBoulder(Blocks.field_150348_b.func_176223_P().func_177226_a(BlockStone.field_176247_a, BlockStone.EnumType.GRANITE), 0);
    /**
     * The stump and dead-log generators are built from the same willow log state with a vertical
     * axis.
     */
    private static final SOMGenStump STUMP_GENERATOR = new SOMGenStump(BlockRegistry.magic_log2.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog2.TYPE, EnumMagicWood2.WILLOW), true, true);
    private static final SOMGenDeadLog LOG_GENERATOR = new SOMGenDeadLog(BlockRegistry.magic_log2.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog2.TYPE, EnumMagicWood2.WILLOW), true, true);
    public static final SOMGenCoarseDirt DIRT_GENERATOR = new SOMGenCoarseDirt(Blocks.field_150346_d.func_176223_P().func_177226_a(BlockDirt.field_176386_a, BlockDirt.DirtType.COARSE_DIRT), 5);
    public static final WorldGenerator DUCKWEED_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_duckweed.func_176223_P(), 16, 6);
    public static final WorldGenerator BLADDERWORT_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_bladderwort.func_176223_P(), 5, 8);
    public static final WorldGenerator ALGAE_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_algae.func_176223_P(), 10, 3);
    public static final WorldGenerator CATTAIL_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_cattail.func_176223_P(), 12, 2);
    public static final WorldGenerator BEANSTALK_GENERATOR = new SOMGenBeanstalk(16, 8);
    public static final WorldGenerator CARNIVOROUS_GENERATOR = new SOMGenCarnivorous(50);

    /**
     * Despite the shared prefix these play two roles: stump, log and bladderwort are the bound of
     * a one-in-N roll, rock is the bound that gives a count of 0 or 1, and dirt, duckweed, algae,
     * cattail, beanstalk and double plant are fixed loop counts.
     */
    private static final int chanceOfStump = 10;
    private static final int chanceOfLog = 5;
    private static final int chanceOfRock = 2;
    private static final int chanceOfDoublePlant = 7;
    private static final int chanceOfCarn = 7;
    private static final int chanceOfDirt = 2;
    private static final int chanceOfDuckWeed = 50;
    private static final int chanceOfAlgae = 50;
    private static final int chanceOfCattail = 50;
    private static final int chanceOfBladderwort = 2;
    private static final int chanceOfBeanstalk = 4;

    public BiomeSinisterSwamp()
    {
        // The biome's name and its numeric properties are set once through the chained builder and
        // passed to the superclass.
        super(new Biome.BiomeProperties("Sinister Swamp").func_185398_c(-0.15F).func_185400_d(0.1F).func_185410_a(0.8F).func_185395_b(0.9F).func_185402_a(0x6E5500));

        field_76760_I.field_76832_z = 3;		    //trees per chunk
        field_76760_I.field_76833_y = 5;
        field_76760_I.field_76802_A = 0;
        field_76760_I.field_76803_B = 15;		    //grass per chunk
        field_76760_I.field_76805_H = 0;
        field_76760_I.field_76801_G = 0;
        field_76760_I.field_76806_I = 0;


        // Both spawn lists are emptied first, so only the entries added below can spawn here.
        field_76762_K.clear();
        field_76761_J.clear();

        // SpawnListEntry takes class, weight, minimum and maximum group size; with weights 4, 1
        // and 1 the frog is chosen about four times in six from this list.
        field_76762_K.add(new Biome.SpawnListEntry(EntityFrog.class, 4, 1, 1));
        field_76762_K.add(new Biome.SpawnListEntry(EntityChicken.class, 1, 1, 3));
        field_76762_K.add(new Biome.SpawnListEntry(EntityBat.class, 1, 1, 3));

        // Weights 3, 1, 1 and 3 give slimes and spiders three in eight each, skeletons and zombies
        // one in eight each.
        field_76761_J.add(new Biome.SpawnListEntry(EntitySlime.class, 3, 1, 2));
        field_76761_J.add(new Biome.SpawnListEntry(EntitySkeleton.class, 1, 1, 2));
        field_76761_J.add(new Biome.SpawnListEntry(EntityZombie.class, 1, 1, 2));
        field_76761_J.add(new Biome.SpawnListEntry(EntitySpider.class, 3, 1, 2));
    }

    /**
     * Runs once per column before the superclass fills it; x and z are world coordinates and
     * noiseVal selects the surface blocks.
     */
    @Override
    public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal)
    {
        // The biome's noise field is sampled at quarter scale, so neighbouring columns get similar
        // values and the flooded patches come out in clumps.
        double d0 = field_180281_af.func_151601_a((double)x * 0.25D, (double)z * 0.25D);

        // Only columns with positive noise are considered for flooding; the rest go straight to
        // the surface choice below.
        if (d0 > 0.0D) {
            int k = x & 15;
            int l = z & 15;

            // Scans down from the top of the primer and stops at the first block whose material is
            // not Material.field_151579_a, so only that single top block is ever examined.
            for (int y = 255; y >= 0; --y) {
                if (chunkPrimerIn.func_177856_a(l, y, k).func_185904_a() != Material.field_151579_a) {
                    // Flooding happens only when that top block is exactly at y 62 and is not
                    // already Blocks.field_150355_j.
                    if (y == 62 && chunkPrimerIn.func_177856_a(l, y, k).func_177230_c() != Blocks.field_150355_j) {
                        chunkPrimerIn.func_177855_a(l, y, k, field_185372_h);

                        // The three thresholds nest, so the last matching one wins: d0 0.2 leaves
                        // bare water, 0.05 gives duckweed, 0.03 gives bladderwort over duckweed,
                        // and 0.01 ends as a water lily.
                        if (d0 < 0.12) {
                            chunkPrimerIn.func_177855_a(l, y + 1, k, DUCKWEED);
                        }

                        if (d0 < 0.042) {
                            chunkPrimerIn.func_177855_a(l, y + 1, k, BLADDERWORT);
                        }

                        if (d0 < 0.012) {
                            chunkPrimerIn.func_177855_a(l, y + 1, k, WATER_LILY);
                        }
                    }

                    // Breaking here also ends the scan when the top block is not at 62, leaving
                    // such columns untouched.
                    break;
                }
            }
        }

        // These are instance fields shared by every column, so they are reset on each call;
        // otherwise a mud choice would leak into later columns.
        field_76752_A = Blocks.field_150349_c.func_176223_P();
        field_76753_B = Blocks.field_150346_d.func_176223_P();

        // Columns whose noiseVal exceeds 3.9 get mud for both states instead of grass over dirt.
        if (noiseVal > 3.9)
        {
            field_76752_A = BlockRegistry.block_mud.func_176223_P();
            field_76753_B = BlockRegistry.block_mud.func_176223_P();
        }

        // Called last so the superclass sees the surface states chosen for this column.
        super.func_180622_a(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
    }

    /**
     * Adds this biome's features on top of the superclass decoration; every random offset of
     * nextInt(16) + 8 lands 8 to 23 blocks from pos on each horizontal axis.
     */
    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos) {
        // Runs the inherited decoration first, so everything below is placed on top of it and
        // draws from the same Random afterwards.
        super.func_180624_a(worldIn, rand, pos);
        int i;
        int i1;
        int j1;
        BlockPos blockpos;
        int k2;
        int j2;
        BlockPos blockpos1;

        // nextInt(2) yields 0 or 1, so a chunk gets at most one granite boulder, placed at the
        // height returned by func_175645_m for a random column.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK)) {
            i = rand.nextInt(chanceOfRock);
            for (i1 = 0; i1 < i; ++i1) {
                j1 = rand.nextInt(16) + 8;
                k2 = rand.nextInt(16) + 8;
                blockpos = worldIn.func_175645_m(pos.func_177982_a(j1, 0, k2));
                FOREST_ROCK_GENERATOR.func_180709_b(worldIn, rand, blockpos);
            }
        }

        //fossils
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FOSSIL))
            if (rand.nextInt(64) == 0)
                new WorldGenFossils().func_180709_b(worldIn, rand, pos);

        // The shared double-plant generator is switched to ferns before the loop below uses it.
        this.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);

        // Seven tries, each at a random height from 0 up to 31 blocks above the column's height
        // value.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            for (i = 0; i < 7; ++i) {
                i1 = rand.nextInt(16) + 8;
                j1 = rand.nextInt(16) + 8;
                k2 = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(i1, 0, j1)).func_177956_o() + 32);
                this.field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(i1, k2, j1));
            }
        }

        // Stumps share the ROCK event type and appear in one chunk in ten.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
            if (rand.nextInt(chanceOfStump) == 0) {
                i = rand.nextInt(16) + 8;
                i1 = rand.nextInt(16) + 8;
                blockpos1 = worldIn.func_175645_m(pos.func_177982_a(i, 0, i1));
                STUMP_GENERATOR.func_180709_b(worldIn, rand, blockpos1);
            }

        // Dead logs also use the ROCK event and appear in one chunk in five.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
                if (rand.nextInt(chanceOfLog) == 0) {
                i = rand.nextInt(16) + 8;
                i1 = rand.nextInt(16) + 8;
                blockpos1 = worldIn.func_175645_m(pos.func_177982_a(i, 0, i1));
                LOG_GENERATOR.func_180709_b(worldIn, rand, blockpos1);
            }

        // Loops chanceOfDoublePlant times, placing carnivorous plants at a random height below
        // height + 32; the k2 > 0 check keeps nextInt from receiving a non-positive bound, which
        // would throw IllegalArgumentException.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
            for (i1 = 0; i1 < chanceOfDoublePlant; ++i1) {
                i = rand.nextInt(16) + 8;
                j1 = rand.nextInt(16) + 8;
                k2 = worldIn.func_175645_m(pos.func_177982_a(i, 0, j1)).func_177956_o() + 32;

                if (k2 > 0)
                {
                    j2 = rand.nextInt(k2);
                    blockpos1 = pos.func_177982_a(i, j2, j1);
                    CARNIVOROUS_GENERATOR.func_180709_b(worldIn, rand, blockpos1);
                }
            }

        // Two coarse-dirt patches, positioned with func_175672_r rather than func_175645_m.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.SAND_PASS2)) {
            for (i1 = 0; i1 < chanceOfDirt; ++i1) {
                i = rand.nextInt(16) + 8;
                j1 = rand.nextInt(16) + 8;
                blockpos1 = worldIn.func_175672_r(pos.func_177982_a(i, 0, j1));
                DIRT_GENERATOR.func_180709_b(worldIn, rand, blockpos1);
            }
        }

        // Each of the three water-plant passes fires its own LILYPAD event with pos, so a listener
        // can cancel them separately; each makes 50 attempts.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD)) {
            for (i1 = 0; i1 < chanceOfDuckWeed; ++i1) {
                i = rand.nextInt(16) + 8;
                j1 = rand.nextInt(16) + 8;
                blockpos1 = worldIn.func_175672_r(pos.func_177982_a(i, 0, j1));
                DUCKWEED_GENERATOR.func_180709_b(worldIn, rand, blockpos1);
            }
        }

        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD)) {
            for (i1 = 0; i1 < chanceOfAlgae; ++i1) {
                i = rand.nextInt(16) + 8;
                j1 = rand.nextInt(16) + 8;
                blockpos1 = worldIn.func_175672_r(pos.func_177982_a(i, 0, j1));
                ALGAE_GENERATOR.func_180709_b(worldIn, rand, blockpos1);
            }
        }

        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD)) {
            for (i1 = 0; i1 < chanceOfCattail; ++i1) {
                i = rand.nextInt(16) + 8;
                j1 = rand.nextInt(16) + 8;
                blockpos1 = worldIn.func_175672_r(pos.func_177982_a(i, 0, j1));
                CATTAIL_GENERATOR.func_180709_b(worldIn, rand, blockpos1);
            }
        }

        // One chunk in two tries bladderwort, starting at a random y below twice the column
        // height.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD))
            if (rand.nextInt(chanceOfBladderwort) == 0) {
                i = rand.nextInt(16) + 8;
                i1 = rand.nextInt(16) + 8;
                j1 = worldIn.func_175645_m(pos.func_177982_a(i, 0, i1)).func_177956_o() * 2;

                if (j1 > 0)
                {
                    k2 = rand.nextInt(j1);
                    BlockPos blockpos2;

                    // Walks down while the block below is air and y is above 0: starting at 80
                    // over ground at 63, it stops at 64, the lowest air block; a start inside
                    // solid ground stays where it is.
                    for (blockpos2 = pos.func_177982_a(i, k2, i1); blockpos2.func_177956_o() > 0; blockpos2 = blockpos) {
                        blockpos = blockpos2.func_177977_b();

                        if (!worldIn.func_175623_d(blockpos))
                            break;

                    }

                    // The generator receives the position where the walk stopped, which may be y 0
                    // if the whole column below was air.
                    BLADDERWORT_GENERATOR.func_180709_b(worldIn, rand, blockpos2);
                }
            }

        // Four beanstalk tries, each using the same random start and downward walk as bladderwort.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED)) {
            for (i1 = 0; i1 < chanceOfBeanstalk; ++i1) {
                i = rand.nextInt(16) + 8;
                j1 = rand.nextInt(16) + 8;
                k2 = worldIn.func_175645_m(pos.func_177982_a(i, 0, j1)).func_177956_o() * 2;

                if (k2 > 0)
                {
                    j2 = rand.nextInt(k2);
                    BlockPos blockpos3;

                    for (blockpos3 = pos.func_177982_a(i, j2, j1); blockpos3.func_177956_o() > 0; blockpos3 = blockpos) {
                        blockpos = blockpos3.func_177977_b();

                        if (!worldIn.func_175623_d(blockpos))
                            break;
                    }

                    BEANSTALK_GENERATOR.func_180709_b(worldIn, rand, blockpos3);
                }
            }
        }
    }

    /**
     * Returns a new tall-grass generator on each call, fern or grass with even odds.
     */
    public WorldGenerator func_76730_b(Random rand)
    {
        return (WorldGenerator)(rand.nextInt(2) == 0 ? new WorldGenTallGrass(BlockTallGrass.EnumType.FERN) : new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS));
    }

    /**
     * Picks a tree generator from a roll of 0 to 199: 0–60 give TREE1 (61 in 200), 61–70 TREE1_1
     * (10), 71 TREE2 (1), 73–133 TREE3 (61), and 72 plus 134–199 fall through to TREE4 (67).
     */
    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        int type = rand.nextInt(200);
        if(type<=60)
            return TREE1;
        else if(type<=70)
            return TREE1_1;
        else if(type==71)
            return TREE2;
        else if(type<=133 && type>72)
            return TREE3;
        else
            return TREE4;
    }

    /**
     * The incoming value is ignored, so foliage and grass colour are the same constant at every
     * position.
     */
    @Override
    public int getModdedBiomeFoliageColor(int original)
    {
        return 7627559;
    }

    @Override
    public int getModdedBiomeGrassColor(int original)
    {
        return 7627559;
    }

    /**
     * The temperature argument is ignored and one fixed value is returned.
     */
    public int func_76731_a(float currentTemperature)
    {
        return 6645061;
    }

    /**
     * Always returns DANDELION, whatever the position or random state.
     */
    public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos)
    {
        return BlockFlower.EnumFlowerType.DANDELION;
    }

    /**
     * Registers two flower states with weights 2 and 5, so the magic plant is chosen about five
     * times in seven.
     */
    public void addDefaultFlowers()
    {
        this.addFlower(BlockRegistry.plant_pitcher.func_176223_P(), 2);
        this.addFlower(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.INFERNALITY), 5);
    }
}
