/*
 * Builds a large ash tree out of this mod's log and leaf blocks during world generation. The entry
 * point func_180709_b picks a trunk height, checks the soil and calls placeTreeOfHeight to test
 * the space. It then builds a leaf cluster on top, tries some thirty-odd scattered leaf clusters
 * that are each joined back toward the trunk by a stepped limb, and builds the trunk with flanking
 * root columns and random buttresses. Most blocks go through the place helpers, which only
 * overwrite air, leaves and a few listed blocks. The centre trunk and the cluster cores are set
 * directly through func_175903_a.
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
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class SOMGenTreeBigAsh extends WorldGenAbstractTree
{
    /**
     * Upright ash log state with axis Y, used for the trunk, roots, the first limb steps and the
     * cluster cores. The helpers compare only its block, so any state of magic_log1 counts as
     * trunk there.
     */
    private static final IBlockState TRUNK1 = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);
    /**
     * Ash leaf state with BlockLeaves.field_176236_b set to false. The leaf type comes from
     * EnumMagicWood, while the log type comes from EnumMagicWood1.
     */
    private static final IBlockState LEAVES = BlockRegistry.magic_leaves1.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, Boolean.valueOf(false)).func_177226_a(SOMLeaves1.TYPE, EnumMagicWood.ASH);

    private int type;


    public SOMGenTreeBigAsh(boolean notify)
    {
        // notify is passed straight to WorldGenAbstractTree; this class keeps no state of its own
        // that depends on it.
        super(notify);
    }

    /**
     * Returns false as soon as any checked position fails isReplaceable, and true otherwise. The
     * check covers layers 0 through height+1 above pos.
     */
    private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int iInt, int hInt, int height)
    {
        int i = pos.func_177958_n();
        int j = pos.func_177956_o();
        int k = pos.func_177952_p();
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

        for (int l = 0; l <= height +1; ++l)
        {

            // The radius is reassigned on every layer. Layers up to hInt test only the centre
            // column, and layers above it test a 15x15 square (radius 7), so iInt does not change
            // the result.
            int radius = iInt;

            if (l <= hInt){
                radius = 0;
            }

            if (l > hInt){
                radius = 7;
            }

            for (int j1 = -radius; j1 <= radius; ++j1)
            {
                for (int k1 = -radius; k1 <= radius; ++k1)
                {
                    if (!this.isReplaceable(worldIn, blockpos$mutableblockpos.func_181079_c(i + j1, j + l, k + k1)))
                    {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    @Override
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {

        // Trunk height parameter i lies in 8..13. Everything vertical is derived from it: the
        // trunk is 9+i blocks tall, and the top cluster starts at y+9+i.
        int i = rand.nextInt(6) + 8;
        int x = position.func_177958_n();
        int y = position.func_177956_o();
        int z = position.func_177952_p();
        // treeSize is the full height that the space check covers, 17..22. For example, i=10 gives
        // 19, so layers 0..20 above position are tested.
        int treeSize = i+9;
        boolean flag = true;

        // Rejects start heights below 1 and trees whose trunk parameter would reach the 256 build
        // limit.
        if (y >= 1 && y + i + 1 < 256)
        {
            BlockPos down = position.func_177977_b();
            IBlockState state = worldIn.func_180495_p(down);
            // Soil is judged by whether the block below accepts the sapling from
            // Blocks.field_150345_g growing upward.
            boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (net.minecraft.block.BlockSapling)Blocks.field_150345_g);

            // The tree must also start more than treeSize+1 blocks below the limit returned by
            // func_72800_K.
            if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1)
            {
                // Called with hInt 6, so only the trunk column is tested for the first seven
                // layers, and the wide crown area is tested above that.
                if(!placeTreeOfHeight(worldIn, position, i, 6, treeSize)){
                    return false;
                }

                else if (state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (net.minecraft.block.BlockSapling) Blocks.field_150345_g) && position.func_177956_o() < worldIn.func_72800_K() - i - 1)
                {

                    // This repeats the soil test with the looser bound i+1, which already holds
                    // whenever the outer bound did. Generation therefore proceeds here once the
                    // space check passes, and the soil block's onPlantGrow runs before anything is
                    // placed.
                    state.func_177230_c().onPlantGrow(state, worldIn, down, position);
                    // The top cluster sits directly above the last trunk block, at y+9+i, with its
                    // own three-block log core.
                    placeBase2(worldIn, new BlockPos(x, y + 9 + i, z));
                    // The upper bound is redrawn on every pass, so the number of cluster attempts
                    // varies around 31 to 35.
                    for(int a = 0; a <= rand.nextInt(5)+30; a++) {
                        int other = rand.nextInt(3) + 4;
                        // With other in 4..6, each offset lies in [-other, other-1]. For example,
                        // other=5 gives -5..4.
                        int xDif = rand.nextInt(other*2) - other;
                        int zDif = rand.nextInt(other*2) - other;
                        // Cluster height is 6..i+8 above the base, which is below the top cluster.
                        int yDif = 6 + rand.nextInt(i+3);
                        // nextInt(1) is always 0, so limbLength is always 2.
                        int limbLength = rand.nextInt(1) + 2;
                        int d = 0;
                        IBlockState air = worldIn.func_180495_p(new BlockPos(x+xDif, y+yDif, z+zDif));
                        // A cluster is attempted only where the chosen spot is currently air;
                        // otherwise this attempt places nothing.
                        if(air.func_177230_c().isAir(air, worldIn, new BlockPos(x+xDif, y+yDif, z+zDif))) {
                            for (int u = -2; u <= 2; u++) {
                                for (int w = 0; w <= 15; w++) {
                                    for (int v = -2; v <= 2; v++) {
                                        // Both offsets must be nonzero, so only diagonal spots get
                                        // a cluster. The limb walk below ends with xDif and zDif
                                        // both zero, so this test fails for every later pass and
                                        // each cluster is built once.
                                        if (new BlockPos(x + xDif, y + yDif, z + zDif) != new BlockPos(x + u, y + w, z + v) && xDif != 0 && zDif != 0) {
                                            placeBase2(worldIn, new BlockPos(x + xDif, y + yDif, z + zDif));

                                            // limb running from the leaf cluster back towards the trunk
                                            while (xDif != 0 || zDif != 0) {
                                                IBlockState log = TRUNK1;
                                                int xx = 0;
                                                int zz = 0;

                                                // xx and zz pick where the second block of each limb
                                                // step goes. If the offsets share a sign, it goes
                                                // one block along +x; if the signs differ, it goes
                                                // one block along +z. If an offset is already zero,
                                                // the overrides below decide.
                                                if (xDif > 0 && zDif > 0) {
                                                    xx = 1;
                                                }
                                                if (xDif > 0 && zDif < 0) {
                                                    zz = 1;
                                                }
                                                if (xDif < 0 && zDif > 0) {
                                                    zz = 1;
                                                }
                                                if (xDif < 0 && zDif < 0) {
                                                    xx = 1;
                                                }

                                                if (xDif == 0) {
                                                    zz = 1;
                                                    xx = 0;
                                                }
                                                if (zDif == 0) {
                                                    zz = 0;
                                                    xx = 1;
                                                }

                                                // Trace of xDif=3, zDif=-2. The first step is an
                                                // upright log at depth 1, and the offsets become
                                                // 2,-1. The second step is upright at depth 2, and
                                                // the offsets become 1,0. The third step takes the
                                                // zDif==0 case, so it is an X-axis log at depth 3
                                                // placed at offsets 1,0 and 2,0.
                                                if (d < limbLength) {
                                                    log = TRUNK1;
                                                } else {
                                                    if (xDif > 0 && zDif > 0) {
                                                        log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);
                                                    }
                                                    if (xDif > 0 && zDif < 0) {
                                                        log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);
                                                    }
                                                    if (xDif < 0 && zDif > 0) {
                                                        log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);
                                                    }
                                                    if (xDif < 0 && zDif < 0) {
                                                        log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);
                                                    }
                                                    if (xDif == 0) {
                                                        log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);
                                                    }
                                                    if (zDif == 0) {
                                                        log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);
                                                    }
                                                }
                                                // d stops at limbLength+1, which is 3. The limb
                                                // therefore drops one block per step for three steps
                                                // and then runs level back toward the trunk.
                                                if (d <= limbLength) {
                                                    d++;
                                                }

                                                // placeLog1At leaves solid terrain untouched, so
                                                // limbs that pass through ground simply have gaps.
                                                placeLog1At(worldIn, new BlockPos(x + xDif, y + yDif - d, z + zDif), log);
                                                placeLog1At(worldIn, new BlockPos(x + xDif + xx, y + yDif - d, z + zDif + zz), log);

                                                // Each nonzero offset moves one block toward the
                                                // trunk per step. The loop ends when both offsets
                                                // reach zero, which takes max(|xDif|, |zDif|) steps.
                                                if (xDif != 0) {
                                                    xDif = xDif - (xDif / Math.abs(xDif));
                                                }
                                                if (zDif != 0) {
                                                    zDif = zDif - (zDif / Math.abs(zDif));
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                    // The centre column is 9+i logs, set unconditionally. The four neighbouring
                    // columns are only added where placeLogMaybe allows, which thickens the trunk
                    // into a plus shape.
                    for(int a = 0; a <= 8 + i; a++){
                        placeLogAt(worldIn, new BlockPos(x, y + a, z));
                        placeLogMaybe(worldIn, new BlockPos(x, y + a, z + 1));
                        placeLogMaybe(worldIn, new BlockPos(x, y + a, z - 1));
                        placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z));
                        placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z));

                        // These neighbouring columns also reach down to y-(a/4), forming roots.
                        // For example, i=13 lets a reach 21, so they extend down to y-5.
                        placeLogMaybe(worldIn, new BlockPos(x, y - (a/4), z + 1));
                        placeLogMaybe(worldIn, new BlockPos(x, y - (a/4), z - 1));
                        placeLogMaybe(worldIn, new BlockPos(x + 1, y - (a/4), z));
                        placeLogMaybe(worldIn, new BlockPos(x - 1, y - (a/4), z));
                    }

                    // Each diagonal corner gets a buttress with a 1 in 2 chance. It runs from y-2
                    // up to y+0 or y+1, with the top redrawn on each pass.
                    if(rand.nextInt(2) == 0) {
                        for(int a = -2; a <= rand.nextInt(2); a++) {
                            placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z - 1));
                        }
                    }
                    if(rand.nextInt(2) == 0) {
                        for(int a = -2; a <= rand.nextInt(2); a++) {
                            placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z - 1));
                        }
                    }
                    if(rand.nextInt(2) == 0) {
                        for(int a = -2; a <= rand.nextInt(2); a++) {
                            placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z + 1));
                        }
                    }
                    if(rand.nextInt(2) == 0) {
                        for(int a = -2; a <= rand.nextInt(2); a++) {
                            placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z + 1));
                        }
                    }
                    // Each of the four spots two blocks out gets a root with a 1 in 3 chance.
                    // Since nextInt(1) is 0, the root runs from y-3 to y.
                    if(rand.nextInt(3) == 0) {
                        for(int a = -3; a <= rand.nextInt(1); a++) {
                            placeLogMaybe(worldIn, new BlockPos(x - 2, y + a, z));
                        }
                    }
                    if(rand.nextInt(3) == 0) {
                        for(int a = -3; a <= rand.nextInt(1); a++) {
                            placeLogMaybe(worldIn, new BlockPos(x + 2, y + a, z));
                        }
                    }
                    if(rand.nextInt(3) == 0) {
                        for(int a = -3; a <= rand.nextInt(1); a++) {
                            placeLogMaybe(worldIn, new BlockPos(x, y + a, z - 2));
                        }
                    }
                    if(rand.nextInt(3) == 0) {
                        for(int a = -3; a <= rand.nextInt(1); a++) {
                            placeLogMaybe(worldIn, new BlockPos(x, y + a, z + 2));
                        }
                    }

                    // A true result only reports that generation ran; individual placements may
                    // have been skipped by the helpers.
                    return true;
                }
                else
                {
                    return false;
                }
            }
            else
            {
                return false;
            }
        }
        else
        {
            return false;
        }
    }


    /**
     * Returns an angle for the first neighbour, in the order checked, whose block matches the
     * trunk block. It returns 0 both when the third neighbour matches and when none do.
     */
    private float getRot(World worldIn, BlockPos posit)
    {
        if(worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()){
            return -90;
        }
        else if(worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()){
            return 90;
        }
        else if(worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()){
            return 0;
        }
        else if(worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()){
            return 180;
        }

        return 0;
    }

    /**
     * Returns the first neighbour holding the trunk block, or null if none does. It checks the
     * same four neighbours as getRot, but in a different order.
     */
    private BlockPos getAttached(World worldIn, BlockPos posit)
    {
        if(worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()){
            return posit.func_177974_f();
        }
        else if(worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()){
            return posit.func_177976_e();
        }
        else if(worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()){
            return posit.func_177968_d();
        }
        else if(worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()){
            return posit.func_177978_c();
        }

        return null;
    }

    /**
     * Sets the upright trunk state without checking what is already there.
     */
    private void placeLogAt(World worldIn, BlockPos pos)
    {
        this.func_175903_a(worldIn, pos, TRUNK1);
    }

    /**
     * Places the given state only over air, leaves, the listed vanilla blocks or an existing
     * magic_log1 block. The last case lets limb steps overwrite trunk or earlier limb logs with a
     * different axis.
     */
    private void placeLog1At(World worldIn, BlockPos pos, IBlockState block)
    {
        IBlockState state = worldIn.func_180495_p(pos);
        if(state.func_177230_c().isAir(state,worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H
                || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm
                || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P
                || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == TRUNK1.func_177230_c())
            this.func_175903_a(worldIn, pos, block);
    }

    /**
     * Uses the same replaceable set as placeLog1Some plus Blocks.field_150355_j and any BlockBush,
     * and it always places upright TRUNK1.
     */
    private void placeLogMaybe(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);
        if(state.func_177230_c().isAir(state,worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150329_H
                || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm
                || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P
                || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == TRUNK1.func_177230_c() || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() instanceof BlockBush)
            this.func_175903_a(worldIn, pos, TRUNK1);
    }

    /**
     * Leaves go only over air, existing leaves or Blocks.field_150395_bd, so logs and terrain are
     * never overwritten.
     */
    private void placeLeafAt(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);
        if(state.func_177230_c().isAir(state,worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150395_bd)
            this.func_175903_a(worldIn, pos, LEAVES);
    }

    /**
     * Puts leaves at pos and on its neighbours. One of them is the block below, the same call that
     * gives down in func_180709_b.
     */
    private void placeFringeAt(World worldIn, BlockPos pos)
    {
        placeLeafAt(worldIn, pos);
        placeLeafAt(worldIn, pos.func_177977_b());
        placeLeafAt(worldIn, pos.func_177978_c());
        placeLeafAt(worldIn, pos.func_177968_d());
        placeLeafAt(worldIn, pos.func_177974_f());
        placeLeafAt(worldIn, pos.func_177976_e());
    }

    /**
     * Builds a leaf cluster three layers tall starting at pos, topped by a fringe and cored by
     * three logs.
     */
    private void placeBase2(World worldIn, BlockPos pos)
    {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        int max = 1;

        // Each pass places a 3x5 slab and its 5x3 transpose, so every layer from y to y+2 becomes
        // a 5x5 square with its corners missing.
        for (int a = -max; a <= max; a++) {
            for (int b = 0; b <= 2; b++) {
                for (int c = -2; c <= 2; c++) {
                    placeLeafAt(worldIn, new BlockPos(x + a, y + b, z + c));
                    placeLeafAt(worldIn, new BlockPos(x + c, y + b, z + a));
                }
            }
        }

        // This widens the middle layer y+1 with a cross reaching three blocks out in each
        // direction.
        int max1 = 1;
        for (int a = -max1; a <= max1; a++) {
            for (int c = -3; c <= 3; c++) {
                placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c));
                placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
            }
        }

        // This fills the missing corners of the middle layer, making it a full 5x5 square under
        // the cross.
        int max2 = 2;
        for (int a = -max2; a <= max2; a++) {
            for (int c = -2; c <= 2; c++) {
                placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c));
                placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
            }
        }
        // The fringe at y+3 caps the cluster; its block below, at y+2, is already leaves.
        placeFringeAt(worldIn, new BlockPos(x, y + 3, z));
        // The core logs are set directly and replace the leaves that the loops above put in the
        // centre column.
        for(int k = 0; k <= 2; k++) {
            func_175903_a(worldIn, new BlockPos(x, y + k, z), TRUNK1);
        }

    }

    /**
     * Fills a leaf box spanning ±xWidth and ±zWidth around pos, covering yLength+1 layers starting
     * height blocks above pos.
     */
    private void placeBlock(World worldIn, BlockPos pos, int xWidth, int zWidth, int yLength, int height){

        for (int a = -xWidth; a <= xWidth; a++) {
            for (int b = -zWidth; b <= zWidth; b++) {
                for (int c = 0; c <= yLength; c++) {
                    placeLeafAt(worldIn, new BlockPos(pos.func_177958_n() + a, pos.func_177956_o() + height + c, pos.func_177952_p() + b));
                }
            }
        }

    }
}
