/*
 * Builds a maze biome. In the DIMENSION_FAE_GROVE dimension, func_180622_a resurfaces each block
 * column from the top down. It reads a per-chunk 8x8 map through isLabyrinthPath to cut path cells
 * into the stone near sea level, and it covers the rest with random fae stone variants. Other
 * dimensions get the inherited surface pass. func_180624_a then decorates in a fixed order, with
 * each feature gated by a Forge TerrainGen event and all of them drawing from the one Random
 * passed in, so adding or reordering a step shifts every later roll. Generators live in static
 * fields shared by all instances, and the shared double-plant generator's type is set just before
 * each use.
 */
package com.drametra.schoolsofmagic.common.world.biomes;

import com.drametra.schoolsofmagic.common.blocks.BlockFaeStone;
import com.drametra.schoolsofmagic.common.blocks.BlockMushroom;
import com.drametra.schoolsofmagic.common.blocks.BlockMushroomCrop;
import com.drametra.schoolsofmagic.common.blocks.EnumFaeStone;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;
import com.drametra.schoolsofmagic.common.blocks.SOMLog1;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.DimensionRegistry;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeAsh;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeNobleAsh;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenDeadLog;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenGrowingBush;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenMushroomPatch;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenStump;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenWaterPlant;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.BlockDoublePlant;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSand;
import net.minecraft.block.BlockStainedHardenedClay;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.item.EnumDyeColor;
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

public class BiomeLabyrinth extends SOMBiome {
   /**
    * Picked by func_150567_a with weights of 168 ash, 31 birch and 1 noble ash out of 200.
    */
   protected static final WorldGenAbstractTree ASH = new SOMGenTreeAsh(true);
   protected static final WorldGenAbstractTree NOBLE_ASH = new SOMGenTreeNobleAsh(true);
   protected static final WorldGenAbstractTree BIRCH = new WorldGenBirchTree(true, false);


   /**
    * Class loading calls func_176223_P on BlockRegistry.magic_log1, so that block must be set
    * before this class is first used. Stump and dead log share the same Y-axis ash log state.
    */
   private static final SOMGenStump STUMP_GENERATOR = new SOMGenStump(BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH), false, true);
   private static final SOMGenDeadLog LOG_GENERATOR = new SOMGenDeadLog(BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH), false, true);
   public static final WorldGenerator CATTAIL_GENERATOR = new SOMGenWaterPlant(BlockRegistry.plant_cattail.func_176223_P(), 12, 2);
   public static final WorldGenerator ROSE_GENERATOR = new SOMGenGrowingBush(5, 10, BlockRegistry.plant_rose.func_176223_P());
   /**
    * The four patch generators share their numeric settings and differ only in which mushroom
    * blocks map to which crop blocks. Each map is filled by an anonymous HashMap subclass when the
    * class loads. Decoration picks one of the four uniformly per attempt.
    */
   public static final WorldGenerator MUSHROOM_PATCH_1 = new SOMGenMushroomPatch(5, 15, 2, 6, new HashMap<BlockMushroom,BlockMushroomCrop>() {{
       put((BlockMushroom)BlockRegistry.mushroom_pink, (BlockMushroomCrop)BlockRegistry.mushroom_crop_pink);
       put((BlockMushroom)BlockRegistry.mushroom_white, (BlockMushroomCrop)BlockRegistry.mushroom_crop_white);
   }}, 0.6F);
   public static final WorldGenerator MUSHROOM_PATCH_2 = new SOMGenMushroomPatch(5, 15, 2, 6, new HashMap<BlockMushroom,BlockMushroomCrop>() {{
       put((BlockMushroom)BlockRegistry.mushroom_pink, (BlockMushroomCrop)BlockRegistry.mushroom_crop_pink);
   }}, 0.6F);
   public static final WorldGenerator MUSHROOM_PATCH_3 = new SOMGenMushroomPatch(5, 15, 2, 6, new HashMap<BlockMushroom,BlockMushroomCrop>() {{
       put((BlockMushroom)BlockRegistry.mushroom_pink, (BlockMushroomCrop)BlockRegistry.mushroom_crop_pink);
       put((BlockMushroom)BlockRegistry.mushroom_dark, (BlockMushroomCrop)BlockRegistry.mushroom_crop_dark);
   }}, 0.6F);
   public static final WorldGenerator MUSHROOM_PATCH_4 = new SOMGenMushroomPatch(5, 15, 2, 6, new HashMap<BlockMushroom,BlockMushroomCrop>() {{
       put((BlockMushroom)BlockRegistry.mushroom_white, (BlockMushroomCrop)BlockRegistry.mushroom_crop_white);
   }}, 0.6F);
   public static final WorldGenerator OLIANDER_GENERATOR = new SOMGenGrowingBush(5, 10, BlockRegistry.plant_oleander.func_176223_P());

   /**
    * Stump, log and rose values are odds for nextInt, where a hit on 0 means one in n. Cattail,
    * mushroom and oleander values are attempt counts per decoration call. chanceOfDoubleFlower
    * bounds a random attempt count of 0 or 1.
    */
   private static final int chanceOfStump = 10;
   private static final int chanceOfLog = 5;
   private static final int chanceOfDoublePlant = 7;
   private static final int chanceOfDoubleFlower = 2;
   private static final int chanceOfOliander = 2;
   private static final int chanceOfRose = 2;
   private static final int chanceOfCattail = 50;
   private static final int chanceOfMushroom = 20;

   /**
    * Empties two inherited spawn lists and overrides three decorator counts. It also sets the
    * default surface and filler states that func_180622_a copies into its working states and
    * restores near sea level.
    */
   public BiomeLabyrinth()
   {
      super((new Biome.BiomeProperties("Labyrinth")).func_185410_a(0.7F).func_185395_b(0.8F).func_185400_d(0.08F).func_185398_c(0.2F));
      this.field_76762_K.clear();
      this.field_76761_J.clear();
      this.field_76760_I.field_76832_z = 7;
      this.field_76760_I.field_76798_D = 3;
      this.field_76760_I.field_76803_B = 7;
	   this.field_76752_A = Blocks.field_150349_c.func_176223_P();
	   this.field_76753_B = Blocks.field_150346_d.func_176223_P();
   }


   /**
    * Called per block column with world x and z. The low four bits pick the column inside
    * chunkPrimerIn, while x >> 4 and z >> 4 seed the maze map. Changes are written straight into
    * the primer.
    */
   @Override
   public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) {
      // Outside this dimension, the column goes to the inherited standard pass and no maze is cut.
      if(worldIn.field_73011_w.getDimension() == DimensionRegistry.DIMENSION_FAE_GROVE) {
         // i is the world's sea level, and every height band below (carving, surface reset,
         // gravel) is measured from it.
         int i = worldIn.func_181545_F();
         IBlockState iblockstate = this.field_76752_A;
         IBlockState iblockstate1 = this.field_76753_B;
         // j tracks the run under the current surface. -1 means no solid block since the last air,
         // a positive value counts filler blocks still to place, and 0 leaves the remaining stone
         // untouched.
         int j = -1;
         // k is the filler depth. With noiseVal 0 it is 3, since the random part adds under 0.25.
         // With noiseVal -9 it truncates to 0, and the column gets no top or filler layer.
         int k = (int) ((noiseVal / 3.0D) + 3.0D + rand.nextDouble() * 0.25D);
         // & 15 keeps both in 0 to 15 even for negative x or z. The primer and the map are both
         // addressed with i1 (from z) first and l (from x) second.
         int l = x & 15;
         int i1 = z & 15;
         BlockPos.MutableBlockPos outer_mp = new BlockPos.MutableBlockPos();
         // depthLevel grows with noise: noiseVal 0 gives 1, 2.5 gives 2 and 5 gives 3. Below -1.25
         // it is 0 or less and nothing is carved. It also serves as the budget of blocks carved in
         // this column.
         int depthLevel = (int) (noiseVal / 2.5D + 1.5D);
         // The seed depends only on the chunk coordinates (x >> 4, z >> 4), so every column of a
         // chunk draws the same labyrinth map, and a chunk regenerated from the same seed draws it
         // again. The map must be fetched with this fresh Random, not `rand`.
         boolean path = isLabyrinthPath(new Random((x >> 4) * 341873128712L + (z >> 4) * 132897987541L), i1, l);
         // These flags are fixed from the starting depthLevel, so the carving decrements below do
         // not change the surface odds.
         boolean deep = depthLevel > 2;
         boolean medium = depthLevel > 1;
         boolean shallow = depthLevel > 0;
         // full needs noiseVal above 3.9, which already makes deep true: 3.9 / 2.5 + 1.5 = 3.06,
         // truncated to 3.
         boolean full = noiseVal > 3.9D;

         // Walks from y 255 down, so each solid run meets its surface block first.
         for (int j1 = 255; j1 >= 0; --j1)
         {
            // Rows near the floor are skipped at random. y 0 is never touched, y 1 is processed
            // one time in five and y 4 four times in five. Every row from 0 to 255 still draws
            // from rand.
            if (j1 > rand.nextInt(5))
            {
               IBlockState iblockstate2 = chunkPrimerIn.func_177856_a(i1, j1, l);

               // Any air block ends the current run, so the next stone below an overhang or cave
               // gets a fresh surface.
               if (iblockstate2.func_185904_a() == Material.field_151579_a)
               {
                  j = -1;
               }
               else if (iblockstate2.func_177230_c() == BlockRegistry.fae_stone || iblockstate2.func_177230_c() == BlockRegistry.gypsum || iblockstate2.func_177230_c() == BlockRegistry.mud_marble)
               {
                  // paths are carved out near sea level: air above, water below
                  if(path && depthLevel > 0 && j1 > i - 2) {
                     // Carving takes the first depthLevel stone blocks found at or above sea level
                     // minus one. For example, with sea level 63, depthLevel 2 and stone topping
                     // out at 65, y 65 and 64 become air and y 63 is left for the normal surface
                     // rule. Because j stays -1, the first uncarved block becomes the top of the
                     // path.
                     depthLevel--;
                     if(j1 >= i)
                        chunkPrimerIn.func_177855_a(i1, j1, l, field_185366_b);
                     else
                        chunkPrimerIn.func_177855_a(i1, j1, l, field_185372_h);
                  }
                  else if (j == -1)
                  {
                     // A filler depth of zero or less removes the surface: air goes on top, and
                     // getStone's result for the found block becomes the filler.
                     if (k <= 0)
                     {
                        iblockstate = field_185366_b;
                        iblockstate1 = getStone(iblockstate2.func_177230_c());
                     }
                     else if (j1 >= i - 4 && j1 <= i + 1)
                     {
                        // From four below to one above sea level, the defaults are restored,
                        // undoing an air top or a random variant left from a higher run.
                        iblockstate = this.field_76752_A;
                        iblockstate1 = this.field_76753_B;
                     }

                     // From here, j counts down the filler blocks to place under this top block.
                     j = k;

                     // A top block is written, and possibly swapped for a stone variant, only at
                     // or above sea level minus one. Lower surfaces become gravel or plain filler.
                     if (j1 >= i - 1)
                     {
                        // The ORed terms short-circuit, so later nextFloat calls happen only when
                        // earlier ones fail. Off the path, each depth flag that is set adds a
                        // roll: a shallow-only column swaps 80% of the time, medium 1 - 0.4 * 0.2
                        // = 92%, deep 1 - 0.6 * 0.4 * 0.2 = 95.2% and full 1 - 0.8 * 0.6 * 0.4 *
                        // 0.2 = 96.2%. On the path, each term needs one level more, so a
                        // shallow-only path column is never swapped.
                        if(full && deep && !path && rand.nextFloat() > 0.8F || ((deep && !path) || (path && full)) && rand.nextFloat() > 0.6F || ((medium && !path) || (path && deep)) && rand.nextFloat() > 0.4F || ((shallow && !path) || (path && medium)) && rand.nextFloat() > 0.2F) {
                           // There are thirteen equally likely outcomes: cracked bricks take 4,
                           // mossy cobble, mossy bricks, bricks and cobble take 2 each, and silver
                           // stained hardened clay takes 1. The chosen state stays in iblockstate
                           // for later runs in this column unless a reset branch replaces it.
                           switch (rand.nextInt(13)) {
                              case 0:
                              case 1:
                                 iblockstate = BlockRegistry.fae_stone.func_176223_P().func_177226_a(BlockFaeStone.VARIANT, EnumFaeStone.MOSSY_COBBLE);
                                 break;
                              case 2:
                              case 3:
                              case 4:
                              case 10:
                                 iblockstate = BlockRegistry.fae_stone.func_176223_P().func_177226_a(BlockFaeStone.VARIANT, EnumFaeStone.CRACKED_BRICKS);
                                 break;
                              case 5:
                              case 6:
                                 iblockstate = BlockRegistry.fae_stone.func_176223_P().func_177226_a(BlockFaeStone.VARIANT, EnumFaeStone.MOSSY_BRICKS);
                                 break;
                              case 7:
                              case 8:
                                 iblockstate = BlockRegistry.fae_stone.func_176223_P().func_177226_a(BlockFaeStone.VARIANT, EnumFaeStone.BRICKS);
                                 break;
                              case 9:
                                 iblockstate = Blocks.field_150406_ce.func_176223_P().func_177226_a(BlockStainedHardenedClay.field_176581_a, EnumDyeColor.SILVER);
                                 break;
                              case 11:
                              case 12:
                                 iblockstate = BlockRegistry.fae_stone.func_176223_P().func_177226_a(BlockFaeStone.VARIANT, EnumFaeStone.COBBLE);
                                 break;
                           }
                        }
                        chunkPrimerIn.func_177855_a(i1, j1, l, iblockstate);
                     }
                     else if(j1 < i - 7 - k) {
                        // More than 7 + k below sea level, the surface becomes field_185368_d. The
                        // working top and filler switch to air and getStone's result, and they
                        // stay that way for lower runs in this column.
                        iblockstate = field_185366_b;
                        iblockstate1 = getStone(iblockstate2.func_177230_c());
                        chunkPrimerIn.func_177855_a(i1, j1, l, field_185368_d);
                     }
                     else {
                        // Between the two bands, the surface block is simply the current filler.
                        chunkPrimerIn.func_177855_a(i1, j1, l, iblockstate1);
                     }
                  }
                  else if (j > 0)
                  {
                     // j is decremented before placing, so exactly k filler blocks follow a top
                     // block. With k 3, the three blocks under it become filler.
                     --j;
                     // Same odds as the top roll, but with only the off-path terms, so filler
                     // under path columns is never swapped.
                     if(full && deep && !path && rand.nextFloat() > 0.8F || !path && deep && rand.nextFloat() > 0.6F || !path && medium && rand.nextFloat() > 0.4F || !path && shallow && rand.nextFloat() > 0.2F) {
                        switch (rand.nextInt(13)) {
                           case 0:
                           case 1:
                              iblockstate1 = BlockRegistry.fae_stone.func_176223_P().func_177226_a(BlockFaeStone.VARIANT, EnumFaeStone.MOSSY_COBBLE);
                              break;
                           case 2:
                           case 3:
                           case 4:
                           case 10:
                              iblockstate1 = BlockRegistry.fae_stone.func_176223_P().func_177226_a(BlockFaeStone.VARIANT, EnumFaeStone.CRACKED_BRICKS);
                              break;
                           case 5:
                           case 6:
                              iblockstate1 = BlockRegistry.fae_stone.func_176223_P().func_177226_a(BlockFaeStone.VARIANT, EnumFaeStone.MOSSY_BRICKS);
                              break;
                           case 7:
                           case 8:
                              iblockstate1 = BlockRegistry.fae_stone.func_176223_P().func_177226_a(BlockFaeStone.VARIANT, EnumFaeStone.BRICKS);
                              break;
                           case 9:
                              iblockstate1 = Blocks.field_150406_ce.func_176223_P().func_177226_a(BlockStainedHardenedClay.field_176581_a, EnumDyeColor.SILVER);
                              break;
                           case 11:
                           case 12:
                              iblockstate1 = BlockRegistry.fae_stone.func_176223_P().func_177226_a(BlockFaeStone.VARIANT, EnumFaeStone.COBBLE);
                              break;
                        }
                     }
                     chunkPrimerIn.func_177855_a(i1, j1, l, iblockstate1);

                     // Once a sand filler runs out and k is above 1, j restarts so that a
                     // sandstone layer follows. This applies only when the filler in play is sand.
                     if (j == 0 && iblockstate1.func_177230_c() == Blocks.field_150354_m && k > 1)
                     {
                        // For example, at y 70 j becomes 7 plus 0 to 3, so up to 10 sandstone
                        // blocks follow. At or below y 63 it is only 0 to 3.
                        j = rand.nextInt(4) + Math.max(0, j1 - 63);
                        // Red sand leads to field_185369_e and other sand leads to field_185370_f.
                        iblockstate1 = iblockstate1.func_177229_b(BlockSand.field_176504_a) == BlockSand.EnumType.RED_SAND ? field_185369_e : field_185370_f;
                     }
                  }
               }
            }
         }
      } else {
         this.func_180628_b(worldIn, rand, chunkPrimerIn, x, z, noiseVal);
      }
   }

   /**
    * Runs the superclass decoration first, then each feature below in order on the same rand.
    */
   @Override
   public void func_180624_a(World worldIn, Random rand, BlockPos pos)
   {
      super.func_180624_a(worldIn, rand, pos);

      // A bound of 2 gives 0 or 1 double-flower attempts.
      this.addDoublePlants(worldIn, rand, pos, rand.nextInt(chanceOfDoubleFlower));


      this.addMushrooms(worldIn, rand, pos);

      // Stump and log each post their own ROCK event and then roll their own odds, 1 in 10 and 1
      // in 5. Each lands on the height-map top of a random column.
      if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
      {
         if(rand.nextInt(chanceOfStump) == 0) {
            // The x and z offsets run from 8 to 23 from pos, the same range every feature here
            // uses.
            int k = rand.nextInt(16) + 8;
            int l = rand.nextInt(16) + 8;
            BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(k, 0, l));
            this.STUMP_GENERATOR.func_180709_b(worldIn, rand, blockpos);
         }
      }

      if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.ROCK))
      {
         if(rand.nextInt(chanceOfLog) == 0) {
            int k = rand.nextInt(16) + 8;
            int l = rand.nextInt(16) + 8;
            BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(k, 0, l));
            this.LOG_GENERATOR.func_180709_b(worldIn, rand, blockpos);
         }
      }

      if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.SHROOM))
      {
         // Twenty attempts, each at a random height from 0 up to 31 above the height-map top, each
         // using one of the four patch generators picked uniformly.
         for (int l2 = 0; l2 < chanceOfMushroom; ++l2) {
            int i7 = rand.nextInt(16) + 8;
            int l10 = rand.nextInt(16) + 8;
            int j14 = worldIn.func_175645_m(pos.func_177982_a(i7, 0, l10)).func_177956_o() + 32;

            // Guards nextInt, which throws on a bound of zero or less.
            if (j14 > 0) {
               int k17 = rand.nextInt(j14);
               BlockPos blockpos1 = pos.func_177982_a(i7, k17, l10);
               switch (rand.nextInt(4)) {
                  case 0:
                     this.MUSHROOM_PATCH_1.func_180709_b(worldIn, rand, blockpos1);
                     break;
                  case 1:
                     this.MUSHROOM_PATCH_2.func_180709_b(worldIn, rand, blockpos1);
                     break;
                  case 2:
                     this.MUSHROOM_PATCH_3.func_180709_b(worldIn, rand, blockpos1);
                     break;
                  case 3:
                     this.MUSHROOM_PATCH_4.func_180709_b(worldIn, rand, blockpos1);
                     break;
               }
            }
         }
      }


      // field_180280_ag is a static generator shared with every biome, so its plant type must be
      // set right before use. addDoublePlants may have left it on SYRINGA or PAEONIA.
      this.field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.GRASS);
      if (TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), DecorateBiomeEvent.Decorate.EventType.FLOWERS))
      {
         // Seven GRASS attempts, each at a random height up to 31 above the height-map top.
         for (int i1 = 0; i1 < 7; ++i1)
         {
            int j1 = rand.nextInt(16) + 8;
            int k1 = rand.nextInt(16) + 8;
            int l1 = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(j1, 0, k1)).func_177956_o() + 32);
            this.field_180280_ag.func_180709_b(worldIn, rand, pos.func_177982_a(j1, l1, k1));
         }
      }


      // Oleander uses the REED event with chanceOfOliander (2) tries, each starting at a random
      // height below twice the height-map top.
      if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED))
      {
         for (int l7 = 0; l7 < chanceOfOliander; ++l7) {
            int k11 = rand.nextInt(16) + 8;
            int i15 = rand.nextInt(16) + 8;
            int j18 = worldIn.func_175645_m(pos.func_177982_a(k11, 0, i15)).func_177956_o() * 2;

            if (j18 > 0) {
               int k20 = rand.nextInt(j18);
               BlockPos blockpos4 = pos.func_177982_a(k11, k20, i15);

               // Moves the start down through air until the block below is not air or y reaches 0,
               // so the bush sits on the first surface under the random height. A start inside
               // solid ground is kept as is.
               while (blockpos4.func_177956_o() > 0) {
                  BlockPos blockpos7 = blockpos4.func_177977_b();

                  if (!worldIn.func_175623_d(blockpos7)) {
                     break;
                  }

                  blockpos4 = blockpos7;
               }

               this.OLIANDER_GENERATOR.func_180709_b(worldIn, rand, blockpos4);
            }
         }
      }

      // Cattails use the LILYPAD event and 50 tries. Each try uses the top solid-or-liquid block
      // of a random column, so water surfaces are reached too.
      if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.LILYPAD))
      {
         for (int i2 = 0; i2 < chanceOfCattail; ++i2) {
            int j6 = rand.nextInt(16) + 8;
            int l9 = rand.nextInt(16) + 8;
            this.CATTAIL_GENERATOR.func_180709_b(worldIn, rand, worldIn.func_175672_r(pos.func_177982_a(j6, 0, l9)));
         }
      }

      if (TerrainGen.decorate(worldIn, rand, pos, DecorateBiomeEvent.Decorate.EventType.REED))
      {
         // Roses post the REED event again. A single attempt happens on a 1 in 2 roll and uses the
         // same height search as oleander.
         boolean k3 = rand.nextInt(chanceOfRose) == 0;
         for (int l7 = 0; k3 && l7 < 1; ++l7) {
            int k11 = rand.nextInt(16) + 8;
            int i15 = rand.nextInt(16) + 8;
            int j18 = worldIn.func_175645_m(pos.func_177982_a(k11, 0, i15)).func_177956_o() * 2;

            if (j18 > 0) {
               int k20 = rand.nextInt(j18);
               BlockPos blockpos4 = pos.func_177982_a(k11, k20, i15);

               while (blockpos4.func_177956_o() > 0) {
                  BlockPos blockpos7 = blockpos4.func_177977_b();

                  if (!worldIn.func_175623_d(blockpos7)) {
                     break;
                  }

                  blockpos4 = blockpos7;
               }

               this.ROSE_GENERATOR.func_180709_b(worldIn, rand, blockpos4);
            }
         }
      }
   }

   /**
    * Every flower request from this biome gets RED_TULIP, regardless of rand or pos.
    */
   public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos) {
       return BlockFlower.EnumFlowerType.RED_TULIP;
   }


   /**
    * Gets a WorldGen appropriate for this biome.
    */
   public WorldGenAbstractTree func_150567_a(Random rand) {
      // nextInt(200) values 0 to 30 give birch (31 in 200), exactly 100 gives noble ash (1 in
      // 200), and the other 168 values give ash.
      int tree = rand.nextInt(200);
      if (tree <= 30) {
         return BIRCH;
      }

      if (tree == 100) {
         return NOBLE_ASH;
      } else {
         return ASH;
      }
   }

   /**
    * Each attempt sets the shared double-plant generator to SYRINGA or PAEONIA with even odds. It
    * then tries up to five random spots and stops at the first one where generation reports
    * success, so an attempt succeeds at most once. An attempts value of 0 or less does nothing.
    */
   public void addDoublePlants(World worldIn, Random rand, BlockPos pos, int attempts)
   {
         for (int i = 0; i < attempts; ++i)
         {
            if (rand.nextBoolean())
               field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.SYRINGA);
            else
               field_180280_ag.func_180710_a(BlockDoublePlant.EnumPlantType.PAEONIA);

            for (int k = 0; k < 5; ++k)
            {
               int l = rand.nextInt(16) + 8;
               int i1 = rand.nextInt(16) + 8;
               // The height is random, from 0 up to 31 above the height-map top of that column.
               int j1 = rand.nextInt(worldIn.func_175645_m(pos.func_177982_a(l, 0, i1)).func_177956_o() + 32);

               if (field_180280_ag.func_180709_b(worldIn, rand, new BlockPos(pos.func_177958_n() + l, j1, pos.func_177952_p() + i1)))
               {
                  break;
               }
            }
         }
   }

   /**
    * Visits a 4x4 grid of cells four blocks apart. Each cell has a 1 in 20 chance of a big
    * mushroom at the height-map top.
    */
   public void addMushrooms(World worldIn, Random rand, BlockPos pos)
   {
      for (int i = 0; i < 4; ++i)
      {
         for (int j = 0; j < 4; ++j)
         {
            // i = 0 gives x offsets 9 to 11 and i = 3 gives 21 to 23, so every spot stays inside
            // pos + 8 to pos + 23.
            int k = i * 4 + 1 + 8 + rand.nextInt(3);
            int l = j * 4 + 1 + 8 + rand.nextInt(3);
            BlockPos blockpos = worldIn.func_175645_m(pos.func_177982_a(k, 0, l));

            // The nextInt(20) test runs first, so the BIG_SHROOM event is posted only for cells
            // that already won the roll. The rand draw happens for every cell either way.
            if (rand.nextInt(20) == 0 && TerrainGen.decorate(worldIn, rand, new ChunkPos(pos), blockpos, DecorateBiomeEvent.Decorate.EventType.BIG_SHROOM))
            {
               WorldGenBigMushroom bigMushroom = new WorldGenBigMushroom();
               bigMushroom.func_180709_b(worldIn, rand, blockpos);
            }
         }
      }
   }

   /**
    * Returns the same packed RGB value for every position. func_180625_c returns it too, so the
    * grass and foliage tints match.
    */
   public int func_180627_b(BlockPos pos) {
      return 11913872;
   }

   public int func_180625_c(BlockPos pos) {
      return 11913872;
   }

   // Looks up whether a column of the chunk lies on the labyrinth map's path (map cells are 2x2 blocks)
   private boolean isLabyrinthPath(Random rand, int x, int z) {
      // Wraps negatives into 0 to 15. The caller here passes values already masked with & 15, so
      // these loops do not run for it.
      while(x < 0) {
         x += 16;
      }
      while(z < 0) {
         z += 16;
      }
      // Halving each coordinate gives 2x2-block cells on an 8x8 grid, flattened row by row into 0
      // to 63. For example, x 5 and z 10 give 2 + 5 * 8 = 42.
      int num = ((x%16)/2) + (((z%16)/2) * 8);
      // The map comes from LabyrinthByteMaps using the Random supplied, and entry num is the
      // answer for this cell.
      return LabyrinthByteMaps.getLabyrinthMap(rand)[num];
   }
}
