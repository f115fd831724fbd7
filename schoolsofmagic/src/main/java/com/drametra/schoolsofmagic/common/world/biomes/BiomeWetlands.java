/*
 * Defines a wetland biome that reshapes the top block of some columns at y 62 and then decorates
 * each chunk with trees, ferns, carnivorous plants, shrooms, stumps, dead logs and water plants.
 * The terrain hook edits the ChunkPrimer for one column and then hands off to the superclass,
 * while the decoration hook runs the superclass first and then adds its own features. Each feature
 * pass asks TerrainGen.decorate first, so an event handler can cancel it. The feature generators
 * are static, so every instance of this biome shares them, along with the Random passed in.
 */
package com.drametra.schoolsofmagic.common.world.biomes;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;
import com.drametra.schoolsofmagic.common.blocks.SOMLog2;
import com.drametra.schoolsofmagic.common.entity.EntityFrog;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeBigElder;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeElder;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeNobleWillow;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeWillow;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenCarnivorous;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenDeadLog;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenShrooms;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenStump;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenWaterPlant;

import java.util.Random;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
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
 * Tree, grass and flower choices come from the overrides at the end of the class; the constructor
 * sets the counts that the superclass decoration uses.
 */
public class BiomeWetlands extends SOMBiome
{
    protected static final WorldGenAbstractTree WILLOW = new SOMGenTreeWillow(true);
    protected static final WorldGenAbstractTree NOBLE_WILLOW = new SOMGenTreeNobleWillow(true);
    protected static final WorldGenAbstractTree BIG_ELDER = new SOMGenTreeBigElder(true);
    protected static final WorldGenAbstractTree SMALL_ELDER = new SOMGenTreeElder(true);
    protected static final WorldGenAbstractTree SWAMP = new WorldGenSwamp();
    protected static final IBlockState WATER_LILY = Blocks.field_150392_bi.func_176223_P();
    protected static final IBlockState DUCKWEED = BlockRegistry.plant_duckweed.func_176223_P();
    protected static final IBlockState BLADDERWORT = BlockRegistry.plant_bladderwort.func_176223_P();
    /**
     * Stumps and dead logs use the same upright WILLOW log state from magic_log2, built once when
     * the class loads.
     */
    private static final SOMGenStump STUMP_GENERATOR = new SOMGenStump(BlockRegistry.magic_log2.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog2.TYPE, EnumMagicWood2.WILLOW), true, true);
    private static final SOMGenDeadLog LOG_GENERATOR = new SOMGenDeadLog(BlockRegistry.magic_log2.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog2.TYPE, EnumMagicWood2.WILLOW), true, true);

    public static final WorldGenerator DUCKWEED_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_duckweed.func_176223_P(), 16, 6);
    public static final WorldGenerator BLADDERWORT_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_bladderwort.func_176223_P(), 5, 8);

    public static final WorldGenerator ALGAE_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_algae.func_176223_P(), 10, 3);
    public static final WorldGenerator CATTAIL_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_cattail.func_176223_P(), 12, 2);
    public static final WorldGenerator CARNIVOROUS_GENERATOR = new SOMGenCarnivorous(50);
    public static final WorldGenerator SHROOM_GENERATOR = new SOMGenShrooms(50);

    private static final int chanceOfStump = 10;
    private static final int chanceOfLog = 5;
    private static final int chanceOfDoublePlant = 7;
    private static final int chanceOfCarn = 3;
    private static final int chanceOfShroom = 5;
    private static final int chanceOfDuckWeed = 50;
    private static final int chanceOfAlgae = 50;
    private static final int chanceOfCattail = 50;
    private static final int chanceOfBladderwort = 2;

    public BiomeWetlands()
    {
        // Builds the properties under the name "Wetlands", with the same colour value 3370336 that
        // the foliage and grass overrides return.
        super((new Biome.BiomeProperties("Wetlands")).func_185398_c(-0.2F).func_185400_d(0.1F).func_185410_a(0.8F).func_185395_b(0.9F).func_185402_a(3370336));
        this.field_76760_I.field_76832_z = 2;  //trees
        this.field_76760_I.field_76833_y = 5;
        this.field_76760_I.field_76802_A = 0;  //flowers
        this.field_76760_I.field_76803_B = 15;
        this.field_76760_I.field_76805_H = 0;
        this.field_76760_I.field_76801_G = 0;
        this.field_76760_I.field_76806_I = 0;  //clay

        // Clearing the list first leaves EntityFrog as the only entry here, with weight 4 and
        // groups of exactly one.
        this.field_76762_K.clear();
        this.field_76762_K.add(new Biome.SpawnListEntry(EntityFrog.class, 4, 1, 1));
    }

    @Override
    public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) {    //Generate terrain
        // Samples noise at a quarter of the block coordinates, so the pattern changes slowly:
        // blocks 4 apart in x or z are one noise unit apart.
        double noise = this.field_180281_af.func_151601_a((double) x * 0.25D, (double) z * 0.25D);
        if (noise > 0.0D) {
            // Masking with 15 turns a world coordinate into its 0..15 index inside the chunk, e.g.
            // x = -3 gives 13.
            int x2 = x & 15;
            int z2 = z & 15;

            // Scans down from the top of the world and stops at the first block whose material is
            // not the one compared against, which is this column's surface.
            for (int y = 255; y >= 0; --y) {
                if (chunkPrimerIn.func_177856_a(z2, y, x2).func_185904_a() != Material.field_151579_a) {
                    // Only surfaces exactly at y 62 that are not Blocks.field_150355_j are
                    // replaced; every other surface is left alone, and the loop still breaks.
                    if (y == 62 && chunkPrimerIn.func_177856_a(z2, y, x2).func_177230_c() != Blocks.field_150355_j) {
                        chunkPrimerIn.func_177855_a(z2, y, x2, this.field_185372_h);
                        // The three checks run in order and each later one overwrites the block
                        // above, so the smallest threshold reached wins. For example, noise 0.03
                        // places DUCKWEED and then BLADDERWORT, and noise 0.005 ends as
                        // WATER_LILY.
                        if (noise < 0.12D)
                            chunkPrimerIn.func_177855_a(z2, y + 1, x2, DUCKWEED);
                        if (noise < 0.042D)
                            chunkPrimerIn.func_177855_a(z2, y + 1, x2, BLADDERWORT);
                        if (noise < 0.012D)
                            chunkPrimerIn.func_177855_a(z2, y + 1, x2, WATER_LILY);
                    }
                    break;
                }
            }
        }
        // Runs after the column edits so the superclass builds on the modified primer.
        super.func_180622_a(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
    }

    @Override
    public void func_180624_a(World worldIn, Random rand, BlockPos pos)
    {
        // Superclass decoration runs first, using the counts set in the constructor; everything
        // below is added on top of it.
        super.func_180624_a(worldIn, rand, pos);

        // Each chunk has a 1 in 64 chance of a fossil, and only if the FOSSIL event is not
        // cancelled.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FOSSIL) && rand.nextInt(64) == 0)
        {
            (new WorldGenFossils()).func_180709_b(worldIn, rand, pos);
        }

        // Sets the shared double-plant generator to FERN before the loop below uses it.
        this.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.FERN);

        //Manually populate the tall doubleplant
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            for (int i = 0; i < 7; ++i) {
                // Offsets fall in 8..23, so targets are the block positions pos plus 8 through pos
                // plus 23 on each axis.
                int offsetX = rand.nextInt(16) + 8;
                int offsetZ = rand.nextInt(16) + 8;
                // The height is the y of the position from func_175645_m plus 32, and nextInt of
                // that picks a random y below it. Unlike the loops that follow, this call has no
                // check that the bound is positive.
                int offsetY = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() + 32);
                this.field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(offsetX, offsetY, offsetZ));
            }
        }

        //Manually populate the carnivorous plants.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            for (int i = 0; i < 3; ++i)
            {
                int offsetX = rand.nextInt(16) + 8;
                int offsetZ = rand.nextInt(16) + 8;
                int maxHeight = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() + 32;

                // Random.nextInt throws IllegalArgumentException for a bound of zero or less, so
                // this guard skips the attempt in that case.
                if (maxHeight > 0)
                {
                    int randY = rand.nextInt(maxHeight);
                    BlockPos blockpos1 = pos.func_177982_a(offsetX, randY, offsetZ);
                    CARNIVOROUS_GENERATOR.func_180709_b(worldIn, rand, blockpos1);
                }
            }
        }

        //Manually populate the Shrooms.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS)) {
            for (int i = 0; i < 5; ++i)
            {
                int offsetX = rand.nextInt(16) + 8;
                int offsetZ = rand.nextInt(16) + 8;
                int maxHeight = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() + 32;

                if (maxHeight > 0)
                {
                    int randY = rand.nextInt(maxHeight);
                    BlockPos blockpos1 = pos.func_177982_a(offsetX, randY, offsetZ);
                    SHROOM_GENERATOR.func_180709_b(worldIn, rand, blockpos1);
                }
            }
        }

        //Manually populate the stumps.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK) && rand.nextInt(10) == 0)
        {
            int offsetX = rand.nextInt(16) + 8;
            int offsetZ = rand.nextInt(16) + 8;
            BlockPos stumpPos = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ));
            STUMP_GENERATOR.func_180709_b(worldIn, rand, stumpPos);
        }

        //Manually populate the dead logs.
        if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK) && rand.nextInt(5) == 0)
        {
            int offsetX = rand.nextInt(16) + 8;
            int offsetZ = rand.nextInt(16) + 8;
            BlockPos logPos = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ));
            LOG_GENERATOR.func_180709_b(worldIn, rand, logPos);
        }

        //// -- Water plants fill -- ////

        //Manually populate the Duckweed
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD)) {
            // Fifty attempts per chunk, each at the position func_175672_r returns for a random
            // column. The DUCKWEED, ALGAE and CATTAIL passes each draw their own columns.
            for (int lily = 0; lily < 50; ++lily)
            {
                int  offsetX = rand.nextInt(16) + 8;
                int  offsetZ = rand.nextInt(16) + 8;

                DUCKWEED_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r((pos.func_177982_a(offsetX, 0, offsetZ))));
            }
        }

        //Manually populate the Algae
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD)) {
            for (int lily = 0; lily < 50; ++lily)
            {
                int  offsetX = rand.nextInt(16) + 8;
                int  offsetZ = rand.nextInt(16) + 8;

                ALGAE_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r((pos.func_177982_a(offsetX, 0, offsetZ))));
            }
        }

        //Manually populate the Cattails
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD)) {
            for (int lily = 0; lily < 50; ++lily)
            {
                int  offsetX = rand.nextInt(16) + 8;
                int  offsetZ = rand.nextInt(16) + 8;

                CATTAIL_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r((pos.func_177982_a(offsetX, 0, offsetZ))));
            }
        }

        //Manually populate the Bladderwort.
        if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD) && rand.nextInt(2) == 0) {
            int offsetX = rand.nextInt(16) + 8;
            int offsetZ = rand.nextInt(16) + 8;
            // Doubles the height from func_175645_m, so a column whose position there has y 64
            // gives a random start y from 0 to 127.
            int maxHeight = worldIn.func_175645_m(pos.func_177982_a(offsetX, 0, offsetZ)).func_177956_o() * 2;

            if (maxHeight > 0)
            {
                int randY = rand.nextInt(maxHeight);
                BlockPos blockpos1;
                BlockPos blockpos2;

                // Move down until the block below is no longer air
                for (blockpos1 = pos.func_177982_a(offsetX, randY, offsetZ); blockpos1.func_177956_o() > 0; blockpos1 = blockpos2) {
                   blockpos2 = blockpos1.func_177977_b();

                   if (!worldIn.func_175623_d(blockpos2)) {
                       break;
                   }
                }

                BLADDERWORT_GENERATOR.func_180709_b(worldIn, rand, blockpos1);
            }
        }
    }

    /**
     * Picks FERN or GRASS with even odds and builds a new generator on each call.
     */
    public WorldGenerator func_76730_b(Random rand)
    {
        if (rand.nextInt(2) == 0)
        {
            return new WorldGenTallGrass(BlockTallGrass.EnumType.FERN);
        }
        else
        {
            return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS);
        }
    }

    public WorldGenAbstractTree func_150567_a(Random rand)
    {
        // Draws 0..199 and maps ranges to trees: 0..74 SMALL_ELDER (75 values), 76..99 BIG_ELDER
        // (24 values), 101..174 SWAMP (74 values) and 175 NOBLE_WILLOW (1 value). The remaining 26
        // values, 75, 100 and 176..199, fall through to WILLOW, which gives about a 13% chance.
        int tree = rand.nextInt(200);
        if      (tree <= 74 )                   return SMALL_ELDER;
        else if (tree <= 99 && tree > 75)       return BIG_ELDER;
        else if (tree <= 174 && tree > 100 )    return SWAMP;
        else if (tree == 175)                   return NOBLE_WILLOW;
        else                                    return WILLOW;
    }

    /**
     * Returns a fixed colour and ignores the value passed in.
     */
    @Override
    public int getModdedBiomeFoliageColor(int original) { return 3370336; }

    @Override
    public int getModdedBiomeGrassColor(int original) { return 3370336; }

    /**
     * Returns a fixed colour whatever the temperature.
     */
    @Override
    public int func_76731_a(float currentTemperature) { return 8177067; }

    @Override
    public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos) {
        // Each of the three flower types comes up with probability one third. Because the switch
        // has no default, Java requires the return after it.
        int flowerIndex = rand.nextInt(3);
        switch (flowerIndex) {
            case 0: return BlockFlower.EnumFlowerType.ALLIUM;
            case 1: return BlockFlower.EnumFlowerType.BLUE_ORCHID;
            case 2: return BlockFlower.EnumFlowerType.OXEYE_DAISY;
        }
        return BlockFlower.EnumFlowerType.BLUE_ORCHID;
    }
}
