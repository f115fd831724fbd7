/*
 * Grows one large elder tree. The generation method first checks the height range, the soil and
 * the free space. It then builds a leaf crown on top, scatters more leaf clusters, each tied back
 * to the trunk by a stepped log limb, then lays the trunk column with four side columns and ends
 * with random roots around the base. Every block goes through the private placement helpers. Each
 * helper only overwrites its own set of blocks, except the trunk core and the crown's central
 * logs, which are placed without any check.
 */
package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves1;
import com.drametra.schoolsofmagic.common.blocks.SOMLog1;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class SOMGenTreeMegaElder extends WorldGenAbstractTree
{
    /**
     * Upright elder log state, used for the trunk, the roots and the sloping start of each limb.
     * Helpers compare against its block alone, so any variant of that log block counts as "trunk"
     * in their checks.
     */
    private static final IBlockState TRUNK1 = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);
    /**
     * Elder leaf state with one of BlockLeaves' state flags set to false, used for every leaf this
     * class places.
     */
    private static final IBlockState LEAVES = BlockRegistry.magic_leaves1.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false).func_177226_a(SOMLeaves1.TYPE, EnumMagicWood.ELDER);

    private int type;
    
    /**
     * The notify flag is passed straight to WorldGenAbstractTree and controls how placed blocks
     * update the world.
     */
    public SOMGenTreeMegaElder(boolean notify)
    {
        super(notify);
    }

    /**
     * Returns false as soon as any checked position fails the inherited isReplaceable test, and
     * true if all pass. Layers 0 to height+1 above pos are scanned. Up to trunkHeight only the
     * centre column is checked, and above it a 15x15 square (radius 7). Example: with height 17
     * and trunkHeight 6, layers 0..6 check one block each and layers 7..18 check 225 each.
     */
    private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int canopyRadius, int trunkHeight, int height)
    {
        int i = pos.func_177958_n();
        int j = pos.func_177956_o();
        int k = pos.func_177952_p();
        // One mutable position is reused for every probe, so no new BlockPos is made per check.
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

        for (int l = 0; l <= height + 1; ++l)
        {
            int i1 = canopyRadius;

            if (l <= trunkHeight)
            {
                i1 = 0;
            }

            if (l > trunkHeight)
            {
                i1 = 7;
            }

            for (int j1 = -i1; j1 <= i1; ++j1)
            {
                for (int k1 = -i1; k1 <= i1; ++k1)
                {
                    if (!isReplaceable(worldIn, blockpos$mutableblockpos.func_181079_c(i + j1, j + l, k + k1)))
                    {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Returns true only after the whole tree is placed. Any failed check before the first block
     * returns false and leaves the world untouched.
     */
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        // Trunk length is 8 to 13. The crown sits at y+9+length, so the finished tree reaches
        // roughly 20 to 25 blocks above the base.
        int length = rand.nextInt(6) + 8;
        int i = position.func_177958_n();
        int j = position.func_177956_o();
        int k = position.func_177952_p();
        // Total height passed to the space check: trunk plus crown. Example: length 10 gives index
        // 19, so layers up to y+20 are scanned.
        int index = length + 9;
        boolean flag = true;

        // The base must be at y 1 or higher, and the trunk top must stay below 256, before the
        // soil is even read.
        if (j >= 1 && j + length + 1 < 256)
        {
            BlockPos down = position.func_177977_b();
            IBlockState soil = worldIn.func_180495_p(down);
            // Soil is accepted using the vanilla sapling as the plant being sustained, so the tree
            // grows wherever a sapling could stand.
            boolean isSoil = soil.func_177230_c().canSustainPlant(soil, worldIn, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g);

            // Also keeps the full tree height, not just the trunk, under the world's height limit.
            if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - index - 1)
            {
                // The space check runs before any block is set, so a blocked site returns false
                // with nothing built.
                if(!placeTreeOfHeight(worldIn, position, length, 6, index)) {return false;}
                if (soil.func_177230_c().canSustainPlant(soil, worldIn, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g) && position.func_177956_o() < worldIn.func_72800_K() - length - 1)
                {
                    // Lets the soil block react to a tree growing on it, before anything else is
                    // placed.
                    soil.func_177230_c().onPlantGrow(soil, worldIn, down, position);
                    // The main crown goes one block above the trunk's last log at y+8+length, so
                    // the crown's central logs continue the trunk.
                    placeBase2(worldIn,new BlockPos(i,j+9+length,k));
                    // branches: a leaf cluster at a random spot, with a log limb stepping back toward the trunk
                    for(int index2 = 0; index2 <= rand.nextInt(5)+30 ;index2++) {
                        // Reach of this branch is 4 to 6. stepX and stepZ are drawn from -step2 to
                        // step2-1, so each offset can be zero or negative.
                        int step2 = rand.nextInt(3) + 4;
                        int stepX = rand.nextInt(step2*2) - step2;
                        int stepZ = rand.nextInt(step2*2) - step2;
                        // The cluster's height ranges from 6 up to length+8 above the base, which
                        // keeps branches below the main crown.
                        int stepY = 6+rand.nextInt(length+3);
                        // nextInt(1) always returns 0, so offset is always 2. This is the number
                        // of limb steps that drop vertically before the limb turns horizontal.
                        int offset = rand.nextInt(1) + 2;
                        int step3 = 0;
                        IBlockState block = worldIn.func_180495_p(new BlockPos(i+stepX,j+stepY,k+stepZ));
                        // A cluster is only grown where the chosen spot is still air, so clusters
                        // don't land inside the trunk or an earlier cluster.
                        if(block.func_177230_c().isAir(block, worldIn, new BlockPos(i+stepX,j+stepY,k+stepZ))) {
                            for(int index3 = -2; index3 <= 2; index3++) {
                                for(int index4 = 0; index4 <= 15; index4++) {
                                    for(int index5 = -2; index5 <= 2; index5++) {
                                        // Needs both offsets non-zero, so clusters straight out on
                                        // an axis are never built here.
                                        if(new BlockPos(i+stepX,j+stepY,k+stepZ) != new BlockPos(i+index3,j+index4,k+index5) && stepX != 0 && stepZ != 0) {
                                             placeBase2(worldIn, new BlockPos(i+stepX,j+stepY,k+stepZ));

                                            // Walks the limb back from under the cluster toward
                                            // the trunk. Each pass moves stepX and stepZ one step
                                            // nearer zero and lays two logs side by side, and the
                                            // walk stops once both reach zero.
                                            while(stepX != 0 || stepZ != 0) {
                                                IBlockState log = TRUNK1;
                                                // dx/dz pick the second log's side so the limb is
                                                // two blocks thick. A diagonal with matching signs
                                                // widens along x, opposite signs along z, and once
                                                // one offset is zero the limb widens along the other
                                                // axis.
                                                int dx = 0;
                                                int dz = 0;
                                                if(stepX > 0 && stepZ > 0) {
                                                    dx = 1;
                                                }
                                                if(stepX > 0 && stepZ < 0) {
                                                    dz = 1;
                                                }
                                                if(stepX < 0 && stepZ > 0) {
                                                    dz = 1;
                                                }
                                                if(stepX < 0 && stepZ < 0) {
                                                    dx = 1;
                                                }
                                                if(stepX == 0) {
                                                    dz = 1;
                                                    dx = 0;
                                                }
                                                if(stepZ == 0) {
                                                    dz = 0;
                                                    dx = 1;
                                                }
                                                // Worked trace for step3, which starts at 0. The
                                                // first two passes use upright logs at 1 and 2 below
                                                // the cluster. From the third pass on, logs lie on
                                                // their side at 3 below, because step3 stops growing
                                                // at offset+1.
                                                if(step3 < offset) {
                                                    log = TRUNK1;
                                                }
                                                else {
                                                    if(stepX > 0 && stepZ > 0) {
                                                        log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);
                                                    }
                                                    if(stepX > 0 && stepZ < 0) {
                                                        log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);
                                                    }
                                                    if(stepX < 0 && stepZ > 0) {
                                                        log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);
                                                    }
                                                    if(stepX < 0 && stepZ < 0) {
                                                        log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);
                                                    }
                                                    if(stepX == 0) {
                                                        log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);
                                                    }
                                                    if(stepZ == 0) {
                                                        log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);
                                                    }
                                                }
                                                if(step3 <= offset) {
                                                    step3++;
                                                }
                                                // Example: stepX 3, stepZ -2 places (3,-1,-2) and
                                                // (3,-1,-1), then (2,-2,-1) and (2,-2,0), then with
                                                // stepZ now 0 lays x-axis logs at (1,-3,0) and
                                                // (2,-3,0).
                                                placeLog1At(worldIn,new BlockPos(i+stepX,j+stepY-step3,k+stepZ),log);
                                                placeLog1At(worldIn,new BlockPos(i+stepX+dx,j+stepY-step3,k+stepZ+dz),log);
                                                if(stepX != 0) {
                                                    stepX = stepX - stepX/Math.abs(stepX);
                                                }
                                                if(stepZ != 0) {
                                                    stepZ = stepZ - stepZ/Math.abs(stepZ);
                                                }
                                             }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // Trunk: a core column of 9+length logs from the base up, placed without a
                    // check, with a plus-shaped ring of side logs around it.
                    for (int index2 = 0 ; index2 <= 8+length ; index2++) {
                        placeLogAt(worldIn,new BlockPos(i,j+index2,k));
                        placeLogMaybe(worldIn,new BlockPos(i,j+index2,k+1));
                        placeLogMaybe(worldIn,new BlockPos(i,j+index2,k-1));
                        placeLogMaybe(worldIn,new BlockPos(i+1,j+index2,k));
                        placeLogMaybe(worldIn,new BlockPos(i-1,j+index2,k));

                        // Roots under the side columns reach down index2/4 blocks. Example: length
                        // 13 gives 21/4 = 5, so they reach 5 below the base, and length 8 gives 4.
                        placeLogMaybe(worldIn,new BlockPos(i,j-index2/4,k+1));
                        placeLogMaybe(worldIn,new BlockPos(i,j-index2/4,k-1));
                        placeLogMaybe(worldIn,new BlockPos(i+1,j-index2/4,k));
                        placeLogMaybe(worldIn,new BlockPos(i-1,j-index2/4,k));
                    }
                    // Each diagonal corner root has a 1-in-2 chance and runs from two below the
                    // base up to at most one above it.
                    if (rand.nextInt(2) == 0) {
                        for (int index2 = -2 ; index2 <= rand.nextInt(2) ; index2++)
                        placeLogMaybe(worldIn,new BlockPos(i-1,j+index2,k-1));
                    }
                    if (rand.nextInt(2) == 0) {
                        for (int index2 = -2 ; index2 <= rand.nextInt(2) ; index2++)
                            placeLogMaybe(worldIn,new BlockPos(i+1,j+index2,k-1));
                    }
                    if (rand.nextInt(2) == 0) {
                        for (int index2 = -2 ; index2 <= rand.nextInt(2) ; index2++)
                            placeLogMaybe(worldIn,new BlockPos(i-1,j+index2,k+1));
                    }
                    if (rand.nextInt(2) == 0) {
                        for (int index2 = -2 ; index2 <= rand.nextInt(2) ; index2++)
                            placeLogMaybe(worldIn,new BlockPos(i+1,j+index2,k+1));
                    }
                    // Each root two blocks out on an axis has a 1-in-3 chance. Since nextInt(1) is
                    // 0, it runs from three below the base up to the base.
                    if (rand.nextInt(3) == 0) {
                        for (int index2 = -3 ; index2 <= rand.nextInt(1) ; index2++)
                            placeLogMaybe(worldIn,new BlockPos(i-2,j+index2,k));
                    }
                    if (rand.nextInt(3) == 0) {
                        for (int index2 = -3 ; index2 <= rand.nextInt(1) ; index2++)
                            placeLogMaybe(worldIn,new BlockPos(i+2,j+index2,k));
                    }
                    if (rand.nextInt(3) == 0) {
                        for (int index2 = -3 ; index2 <= rand.nextInt(1) ; index2++)
                            placeLogMaybe(worldIn,new BlockPos(i,j+index2,k-2));
                    }
                    if (rand.nextInt(3) == 0) {
                        for (int index2 = -3 ; index2 <= rand.nextInt(1) ; index2++)
                            placeLogMaybe(worldIn,new BlockPos(i,j+index2,k+2));
                    }

                    return true;
                } else {
                    return false;
                }
            } else
            {
                return false;
            }
        } else
        {
            return false;
        }
    }


    /**
     * Returns an angle based on which horizontal neighbour holds the elder log block. Sides are
     * checked west, east, north, south in that order, and the first hit wins. Both a north match
     * and no match give 0.
     */
    private float getRot(World world,BlockPos pos) {
        if (world.func_180495_p(pos.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
            return -90F;
        if (world.func_180495_p(pos.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
            return 90F;
        if (world.func_180495_p(pos.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
            return 0F;
        if (world.func_180495_p(pos.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
            return 180F;
        return 0F;
    }

    /**
     * Returns the first neighbouring position that holds the elder log block, checking east, west,
     * south, north, or null when none does.
     */
    private  BlockPos getAttached(World world,BlockPos pos) {
        if (world.func_180495_p(pos.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
            return pos.func_177974_f();
        if (world.func_180495_p(pos.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
            return pos.func_177976_e();
        if (world.func_180495_p(pos.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
            return pos.func_177968_d();
        if (world.func_180495_p(pos.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
            return pos.func_177978_c();
        return null;
    }


    /**
     * Sets the upright trunk state with no check on what was there, so it overwrites any block.
     */
    private void placeLogAt(World worldIn, BlockPos pos)
    {
        func_175903_a(worldIn, pos, TRUNK1);
    }
    /**
     * Writes the given limb state only over air, leaves, a fixed set of plant and cover blocks, or
     * an existing elder log. Anything else, such as stone or soil, is left as is, so limbs can
     * have gaps.
     */
    private void placeLog1At(World worldIn, BlockPos pos, IBlockState block)
    {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos)
                || state.func_177230_c().isLeaves(state, worldIn, pos)
                || state.func_177230_c() == Blocks.field_150329_H
                || state.func_177230_c() == Blocks.field_150328_O
                || state.func_177230_c() == Blocks.field_150327_N
                || state.func_177230_c() == Blocks.field_150398_cm
                || state.func_177230_c() == Blocks.field_150431_aC
                || state.func_177230_c() == Blocks.field_150338_P
                || state.func_177230_c() == Blocks.field_150337_Q
                || state.func_177230_c() == TRUNK1.func_177230_c())
            func_175903_a(worldIn, pos, block);

    }

    /**
     * Same filter as placeLog1At plus two more cases, one being any BlockBush, and always writes
     * the upright trunk state. Used for side columns and roots.
     */
    private void placeLogMaybe(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos)
                || state.func_177230_c().isLeaves(state, worldIn, pos)
                || state.func_177230_c() == Blocks.field_150329_H
                || state.func_177230_c() == Blocks.field_150328_O
                || state.func_177230_c() == Blocks.field_150327_N
                || state.func_177230_c() == Blocks.field_150398_cm
                || state.func_177230_c() == Blocks.field_150431_aC
                || state.func_177230_c() == Blocks.field_150338_P
                || state.func_177230_c() == Blocks.field_150337_Q
                || state.func_177230_c() == TRUNK1.func_177230_c()
                || state.func_177230_c() == Blocks.field_150355_j
                || state.func_177230_c() instanceof BlockBush
        ) {
            this.func_175903_a(worldIn, pos, TRUNK1);
        }

    }

    /**
     * Leaves only go into air, existing leaves or one extra block type, so they never replace
     * logs, including this tree's own.
     */
    private void placeLeafAt(World worldIn,BlockPos pos) {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos)
                || state.func_177230_c().isLeaves(state, worldIn, pos)
                || state.func_177230_c() == Blocks.field_150395_bd)
            this.func_175903_a(worldIn,pos, LEAVES);
    }

    /**
     * Puts a leaf at pos and on all of its sides except up, forming a small cap.
     */
    private void placeFringeAt(World worldIn,BlockPos pos) {
        placeLeafAt(worldIn,pos);
        placeLeafAt(worldIn,pos.func_177977_b());
        placeLeafAt(worldIn,pos.func_177978_c());
        placeLeafAt(worldIn,pos.func_177968_d());
        placeLeafAt(worldIn,pos.func_177974_f());
        placeLeafAt(worldIn,pos.func_177976_e());
    }

    /**
     * Builds one leaf cluster with its base at pos. It is three layers of a plus shape five long
     * and three wide. The middle layer is widened to seven long and filled to a 5x5 square. A cap
     * goes on top, and a three-log core is added last.
     */
    private void placeBase2(World worldIn, BlockPos pos) {
        int i = pos.func_177958_n();
        int j = pos.func_177956_o();
        int k = pos.func_177952_p();

        for(int p = -1; p <= 1; p++) {
            for(int l = 0; l <= 2 ;l++) {
                for(int q = -2; q <= 2; q++) {
                    placeLeafAt(worldIn,new BlockPos(i+p,j+l,k+q));
                    placeLeafAt(worldIn,new BlockPos(i+q,j+l,k+p));
                }
            }
        }
        for(int p = -1; p <= 1; p++) {
            for (int q = -3; q <= 3; q++) {
                placeLeafAt(worldIn, new BlockPos(i + p, j + 1, k + q));
                placeLeafAt(worldIn, new BlockPos(i + q, j + 1, k + p));
            }
        }
        for(int p = -2; p <= 2; p++) {
            for(int q = -2; q <= 2; q++) {
                placeLeafAt(worldIn, new BlockPos(i + p, j + 1, k + q));
                placeLeafAt(worldIn, new BlockPos(i + q, j + 1, k + p));
            }
        }

        placeFringeAt(worldIn, new BlockPos(i,j+3,k));

        // The core logs are set without a check and after the leaves, so they replace the leaves
        // just placed at the centre.
        for(int l = 0; l <=2; l++) {
            func_175903_a(worldIn,new BlockPos(i,j+l,k), TRUNK1);
        }
    }
    /**
     * Fills a leaf box (2*xWidth+1) by (2*zWidth+1) wide and yLength+1 tall. Its bottom layer is
     * height blocks above pos, and placeLeafAt's filter applies to every block.
     */
    private void placeBlock(World worldIn, BlockPos pos,int xWidth, int zWidth, int yLength, int height) {
        for(int p = -xWidth; p <= xWidth; p++) {
            for(int q = -zWidth; q <= zWidth ;q++) {
                for(int l = 0; l <= yLength; l++) {
                    placeLeafAt(worldIn,new BlockPos(pos.func_177958_n()+p,pos.func_177956_o()+height+l,pos.func_177952_p()+q));
                }
            }
        }
    }
}
