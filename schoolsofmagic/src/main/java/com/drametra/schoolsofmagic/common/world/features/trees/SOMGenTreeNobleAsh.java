/*
 * Grows a large ash tree from the mod's magic wood and then populates it with creatures.
 * func_180709_b rolls a trunk height i of 8 to 13 and checks the soil and the height limit. It
 * asks placeTreeOfHeight whether the column and the crown space are clear, and builds only if they
 * are. Building runs in a fixed order: the crown through placeBase2, about thirty leaf-tipped
 * limbs slanting back to the trunk, the plus-shaped trunk with roots and buttresses,
 * EntityNobleTree entities fixed beside trunk logs, and finally one EntityDryad. All placement
 * helpers share the static TRUNK1 and LEAVES states and overwrite only blocks from their own
 * lists, so logs laid later may replace earlier leaves but leaves never replace TRUNK1 logs.
 */
package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves1;
import com.drametra.schoolsofmagic.common.blocks.SOMLog1;
import com.drametra.schoolsofmagic.common.entity.EntityDryad;
import com.drametra.schoolsofmagic.common.entity.EntityNobleTree;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;
import java.util.UUID;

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

public class SOMGenTreeNobleAsh extends WorldGenAbstractTree
{
    /**
     * Upright ash log of magic_log1. Every trunk test in this class compares only its block, so
     * any state of magic_log1 counts as trunk, whatever its axis or type.
     */
    private static final IBlockState TRUNK1 = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);
    /**
     * The single leaf state written by placeLeafAt. Its ash type comes from EnumMagicWood, while
     * the trunk uses EnumMagicWood1.
     */
    private static final IBlockState LEAVES = BlockRegistry.magic_leaves1.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, Boolean.valueOf(false)).func_177226_a(SOMLeaves1.TYPE, EnumMagicWood.ASH);

    private int type;

    /**
     * notify goes straight to WorldGenAbstractTree; no other state is set up here.
     */
    public SOMGenTreeNobleAsh(boolean notify)
    {
        super(notify);
    }

    /**
     * Returns true only if every tested position passes isReplaceable, and stops at the first
     * failure. Layers 0..hInt test just the column above pos, and layers above hInt up to height +
     * 1 test a 15 by 15 square (radius 7). With hInt 6 and height 17, layers 0 to 6 check one
     * block each and layers 7 to 18 check 225 each.
     */
    private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int iInt, int hInt, int height)
    {
        int i = pos.func_177958_n();
        int j = pos.func_177956_o();
        int k = pos.func_177952_p();
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();

        for (int l = 0; l <= height + 1; ++l)
        {
            int radius = iInt;

            if (l <= hInt) radius = 0;
            if (l > hInt) radius = 7;

            for (int j1 = -radius; j1 <= radius; ++j1)
            {
                for (int k1 = -radius; k1 <= radius; ++k1)
                {
                    // One mutable position is reused for every check rather than allocating a new
                    // one per block.
                    if (!this.isReplaceable(worldIn, blockpos$mutableblockpos.func_181079_c(i + j1, j + l, k + k1)))
                    {
                        return false;
                    }
                }
            }
        }

        return true;
    }

    /**
     * Builds the whole tree at position and returns true once building starts. It returns false
     * with nothing placed when y is below 1, the top would reach 256, the block below cannot
     * sustain a sapling, or the volume is obstructed.
     */
    @SuppressWarnings("deprecation")
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        // i is 8 to 13. The trunk loop fills y..y + 8 + i, and the main crown sits directly on top
        // of it.
        int i = rand.nextInt(6) + 8;
        int x = position.func_177958_n();
        int y = position.func_177956_o();
        int z = position.func_177952_p();
        // treeSize (17 to 22) is both the height scanned by placeTreeOfHeight and the margin kept
        // below func_72800_K().
        int treeSize = i + 9;
        boolean flag = true;

        if (y >= 1 && y + i + 1 < 256)
        {
            BlockPos down = position.func_177977_b();
            IBlockState state = worldIn.func_180495_p(down);
            // The soil test treats the tree as if it were the sapling block Blocks.field_150345_g.
            boolean isSoil = state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (net.minecraft.block.BlockSapling)Blocks.field_150345_g);

            // Example: if func_72800_K() returned 256 and i were 10, y would have to be below 256
            // - 19 - 1 = 236.
            if (isSoil && position.func_177956_o() < worldIn.func_72800_K() - treeSize - 1)
            {
                if (!this.placeTreeOfHeight(worldIn, position, i, 6, treeSize)) return false;
                else if (!state.func_177230_c().canSustainPlant(state, worldIn, down, EnumFacing.UP, (net.minecraft.block.BlockSapling)Blocks.field_150345_g) || position.func_177956_o() >= worldIn.func_72800_K() - i - 1) return false;
                else
                {
                    // The block below is told about the growth before any tree block is placed.
                    state.func_177230_c().onPlantGrow(state, worldIn, down, position);
                    // The main crown's three core logs at y + 9 + i..y + 11 + i continue the trunk
                    // column upward.
                    placeBase2(worldIn, new BlockPos(x,y + 9 + i, z));
                    // branches running from a leaf cluster back towards the trunk
                    for (int a = 0; a <= rand.nextInt(5) + 30; a++) {
                        // The bound rand.nextInt(5) + 30 is re-rolled on every pass, so a tree
                        // gets roughly 31 to 35 limb attempts. other is 4 to 6, and xDif and zDif
                        // fall in -other..other - 1; with other 5 that is -5..4.
                        int other = rand.nextInt(3) + 4;
                        int xDif = rand.nextInt(other * 2) - other;
                        int zDif = rand.nextInt(other * 2) - other;
                        // yDif runs from 6 to i + 8, so a limb tip lies at most one block below
                        // the main crown base at y + 9 + i.
                        int yDif = 6 + rand.nextInt(i + 3);
                        // rand.nextInt(1) is always 0, so limbLength is 2.
                        int limbLength = rand.nextInt(1) + 2;
                        int d = 0;
                        IBlockState air = worldIn.func_180495_p(new BlockPos(x + xDif, y + yDif, z + zDif));
                        // A limb is tried only where its tip position is air, so tips never bury
                        // themselves in existing blocks or earlier limbs.
                        if (air.func_177230_c().isAir(air, worldIn, new BlockPos(x + xDif, y + yDif, z + zDif))) {

                            for (int u = -2; u <= 2; u++) {
                                for (int w = 0; w <= 15; w++) {
                                    for (int v = -2; v <= 2; v++) {

                                        // Only tips whose xDif and zDif are both nonzero get a
                                        // limb. The walk below drives both to zero, so on every
                                        // later pass of the u, w, v loops this test fails, and
                                        // each limb is drawn at most once.
                                        if (new BlockPos(x + xDif, y + yDif, z + zDif) != new BlockPos(x + u, y + w, z + v) && xDif != 0 && zDif != 0) {

                                            // The tip crown is placed before the limb so the
                                            // limb's logs can overwrite its leaves where they
                                            // meet.
                                            placeBase2(worldIn, new BlockPos(x + xDif, y + yDif, z + zDif));
                                            // Each step moves the limb one block toward the trunk
                                            // on each nonzero axis while dropping it. Example:
                                            // from xDif 3, zDif -2, logs go to offsets (3,-1,-2)
                                            // and (3,-1,-1), then (2,-2,-1) and (2,-2,0), then
                                            // (1,-3,0) and (2,-3,0), where the middle value is the
                                            // drop below yDif.
                                            while (!(xDif == 0 && zDif == 0)) {

                                                IBlockState log = TRUNK1;

                                                int xx = 0;
                                                int zz = 0;

                                                // xx and zz choose the neighbour for the second log
                                                // that thickens the limb. The two zero cases come
                                                // last and override the diagonal ones. Both offsets
                                                // are never zero inside the loop.
                                                if (xDif > 0 && zDif > 0) xx = 1;
                                                if (xDif > 0 && zDif < 0) zz = 1;
                                                if (xDif < 0 && zDif > 0) zz = 1;
                                                if (xDif < 0 && zDif < 0) xx = 1;
                                                if (xDif == 0) {xx = 0; zz = 1;}
                                                if (zDif == 0) {zz = 0; xx = 1;}

                                                // Because d is tested before it is incremented, the
                                                // first two steps use upright logs and later steps
                                                // use a horizontal axis chosen from the signs of the
                                                // remaining offsets.
                                                if (d < limbLength) log = TRUNK1;
                                                else {
                                                    if (xDif > 0 && zDif > 0) log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);
                                                    if (xDif > 0 && zDif < 0) log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);
                                                    if (xDif < 0 && zDif > 0) log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);
                                                    if (xDif < 0 && zDif < 0) log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);
                                                    if (xDif == 0) log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);
                                                    if (zDif == 0) log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ASH);
                                                }

                                                // d stops at limbLength + 1 = 3, so a limb drops 1,
                                                // 2, then 3 blocks and runs level from there.
                                                if (d <= limbLength) d++;
                                                placeLog1At(worldIn, new BlockPos(x + xDif, y + yDif - d, z + zDif), log);
                                                placeLog1At(worldIn, new BlockPos(x + xDif + xx, y + yDif - d, z + zDif + zz), log);

                                                // Subtracting the sign moves each offset one block
                                                // toward zero, so the diagonal walk ends after
                                                // max(|xDif|, |zDif|) steps.
                                                if (!(xDif == 0)) xDif -= xDif / Math.abs(xDif);
                                                if (!(zDif == 0)) zDif -= zDif / Math.abs(zDif);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }

                    // Each layer sets the centre log unconditionally and tries the four
                    // neighbours, giving a plus-shaped trunk. The same four columns also get roots
                    // at y - a/4; with i = 8, a reaches 16, so the roots reach down to y - 4.
                    for (int a = 0; a <= 8 + i; a++)
                    {placeLogAt(worldIn, new BlockPos(x, y + a, z));
                        placeLogMaybe(worldIn, new BlockPos(x, y + a, z + 1));
                        placeLogMaybe(worldIn, new BlockPos(x, y + a, z - 1));
                        placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z));
                        placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z));
                        placeLogMaybe(worldIn, new BlockPos(x, y - a/4, z + 1));
                        placeLogMaybe(worldIn, new BlockPos(x, y - a/4, z - 1));
                        placeLogMaybe(worldIn, new BlockPos(x + 1, y - a/4, z));
                        placeLogMaybe(worldIn, new BlockPos(x - 1, y - a/4, z));
                    }

                    // Each diagonal corner has a one-in-two chance of a buttress from y - 2 up to
                    // y or y + 1. The loop bound is re-rolled on every pass.
                    if (rand.nextInt(2) == 0)
                    {
                        for (int a = -2; a <= rand.nextInt(2); a++)
                        {placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z - 1));}
                    }
                    if (rand.nextInt(2) == 0)
                    {
                        for (int a = -2; a <= rand.nextInt(2); a++)
                        {placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z - 1));}
                    }
                    if (rand.nextInt(2) == 0)
                    {
                        for (int a = -2; a <= rand.nextInt(2); a++)
                        {placeLogMaybe(worldIn, new BlockPos(x - 1, y + a, z + 1));}
                    }
                    if (rand.nextInt(2) == 0)
                    {
                        for (int a = -2; a <= rand.nextInt(2); a++)
                        {placeLogMaybe(worldIn, new BlockPos(x + 1, y + a, z + 1));}
                    }
                    // Each point two blocks out has a one-in-three chance of a column from y - 3
                    // to y; rand.nextInt(1) is always 0, so the top is y.
                    if (rand.nextInt(3) == 0)
                    {
                        for (int a = -3; a <= rand.nextInt(1); a++)
                        {placeLogMaybe(worldIn, new BlockPos(x - 2, y + a, z));}
                    }
                    if (rand.nextInt(3) == 0)
                    {
                        for (int a = -3; a <= rand.nextInt(1); a++)
                        {placeLogMaybe(worldIn, new BlockPos(x + 2, y + a, z));}
                    }
                    if (rand.nextInt(3) == 0)
                    {
                        for (int a = -3; a <= rand.nextInt(1); a++)
                        {placeLogMaybe(worldIn, new BlockPos(x, y + a, z - 2));}
                    }
                    if (rand.nextInt(3) == 0)
                    {
                        for (int a = -3; a <= rand.nextInt(1); a++)
                        {placeLogMaybe(worldIn, new BlockPos(x, y + a, z + 2));}
                    }

                    // k (3 to 12) is both the number of noble tree entities and the level given to
                    // the dryad.
                    int k = 3 + rand.nextInt(10);

                    // noble tree entities placed next to the trunk, facing away from it
                    boolean canAttach = this.hasAttachSpot(worldIn, position);
                    // hasAttachSpot scans exactly the -5..4 cube that rand.nextInt(10) - 5 can
                    // reach, so the search below eventually finds a spot. Spawning entities
                    // changes no blocks, so a spot stays valid for all k.
                    for (int l = 0; l < k && canAttach; l++)
                    {
                        boolean flag8 = true;
                        BlockPos posit = position;

                        while (flag8)
                        {
                            // Offsets are drawn until a position passes func_175623_d and has a
                            // trunk neighbour. Several entities may share one position.
                            posit = position.func_177982_a(rand.nextInt(10) - 5, rand.nextInt(10) - 5, rand.nextInt(10) - 5);

                            if (worldIn.func_175623_d(posit) && this.getAttached(worldIn, posit) != null)
                            {
                                flag8 = false;
                                break;
                            }
                        }

                        // The yaw and the attached block are looked up separately. Because getRot
                        // and getAttached test the neighbours in different orders, a spot touching
                        // two trunk logs can face one and attach to the other.
                        float rot = getRot(worldIn, posit);
                        EntityNobleTree tree = new EntityNobleTree(worldIn, this.getAttached(worldIn, posit));
                        tree.func_70107_b(posit.func_177958_n() + 0.5, posit.func_177956_o(), posit.func_177952_p() + 0.5);
                        // Every entity records the tree origin rather than its own attached block.
                        tree.setBlock(position);
                        tree.setTreeType(0);
                        tree.setFaceType(rand.nextInt(4));
                        tree.func_184221_a(UUID.randomUUID());
                        // The entity is added only when field_72995_K is false; on the other side
                        // it is built but never added.
                        if (!worldIn.field_72995_K)
                        {
                            worldIn.func_72838_d(tree);
                        }
                        // The rotation is applied after spawning, to the same object, so all six
                        // rotation fields match getRot's result.
                        tree.field_70761_aq = rot;
                        tree.field_70760_ar = rot;
                        tree.field_70177_z = rot;
                        tree.field_70126_B = rot;
                        tree.field_70759_as = rot;
                        tree.field_70758_at = rot;
                    }

                    // A null spawnPos means no dryad is added.
                    BlockPos spawnPos = null;

                    // nearest spot with two free blocks above solid ground for the dryad
                    for (int g = 1; g < 5; g++)
                    {
                        // The boxes for g = 1 to 4 grow outward and overlap, so inner positions
                        // are scanned again. The first match in iteration order wins, which
                        // favours small rings but is not strictly the nearest.
                        for (BlockPos blockpos : BlockPos.func_177980_a(position.func_177982_a(-g, -2, -g), position.func_177982_a(g, 2, g)))
                        {
                            // Three stacked positions must pass func_175623_d and the one below
                            // must not.
                            if (worldIn.func_175623_d(blockpos) && worldIn.func_175623_d(blockpos.func_177984_a()) && worldIn.func_175623_d(blockpos.func_177981_b(2)) &&!worldIn.func_175623_d(blockpos.func_177977_b()))
                            {
                                spawnPos = blockpos;
                                break;
                            }
                        }

                        if (spawnPos != null)
                        {
                            break;
                        }
                    }

                    // The dryad is always constructed but is set up and added only if a spot was
                    // found.
                    EntityDryad entity = new EntityDryad(worldIn);
                    if (spawnPos != null)
                    {
                        int dryadType = 0;

                        entity.setDryadType(dryadType);
                        entity.func_70107_b(spawnPos.func_177958_n() + 0.5, spawnPos.func_177956_o(), spawnPos.func_177952_p() + 0.5);
                        // The dryad's level equals k even when no noble tree entity could attach.
                        entity.setLevel(k);
                        entity.setQuestID(entity.getRandomQuest());
                        entity.func_184221_a(UUID.randomUUID());
                        entity.setBlock(position);
                        if (!worldIn.field_72995_K) {
                            worldIn.func_72838_d(entity);
                        }
                    }
                    return true;
                }
            }
            else return false;
        }
        else return false;
    }

    /**
     * Tests four neighbours in a fixed order and returns the yaw for the first one whose block is
     * TRUNK1's; returns 0 when none is.
     */
    private float getRot(World worldIn, BlockPos posit)
    {
        if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) return -90F;
        if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) return 90F;
        if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) return 0F;
        if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) return 180F;
        return 0;
    }

    /**
     * Returns the first of four neighbours holding TRUNK1's block, or null. getAttached being
     * non-null is what qualifies a spot for a noble tree.
     */
    private BlockPos getAttached(World worldIn, BlockPos posit)
    {
        if (worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c()) return posit.func_177974_f();
        if (worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c()) return posit.func_177976_e();
        if (worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c()) return posit.func_177968_d();
        if (worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c()) return posit.func_177978_c();
        return null;
    }

    /**
     * True when some spot in the -5..4 cube around position passes func_175623_d and has a
     * TRUNK1 neighbour.
     */
    private boolean hasAttachSpot(World worldIn, BlockPos position)
    {
        // Returns on the first hit. The worst case reads 1000 positions, with up to four neighbour
        // reads each.
        for (BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-5, -5, -5), position.func_177982_a(4, 4, 4)))
        {
            if (worldIn.func_175623_d(p) && this.getAttached(worldIn, p) != null) return true;
        }
        return false;
    }
    /**
     * Writes TRUNK1 with no check of what was there.
     */
    private void placeLogAt(World worldIn, BlockPos pos)
    {
        this.func_175903_a(worldIn, pos, TRUNK1);
    }
    /**
     * Writes the given log state only over air, leaves, the listed Blocks fields, or existing
     * TRUNK1 blocks, so limbs never cut into other blocks.
     */
    private void placeLog1At(World worldIn, BlockPos pos, IBlockState block)
    {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos)
                || state.func_177230_c() == Blocks.field_150329_H
                || state.func_177230_c() == Blocks.field_150327_N
                || state.func_177230_c() == Blocks.field_150328_O
                ||  state.func_177230_c() == Blocks.field_150431_aC
                ||  state.func_177230_c() == Blocks.field_150398_cm
                ||  state.func_177230_c() == Blocks.field_150338_P
                ||  state.func_177230_c() == Blocks.field_150337_Q
                ||  state.func_177230_c() == TRUNK1.func_177230_c())
        this.func_175903_a(worldIn, pos, block);
    }
    /**
     * Like placeLog1At but always writes TRUNK1, and also replaces Blocks.field_150355_j and any
     * BlockBush, so the trunk, roots and buttresses can push through those.
     */
    private void placeLogMaybe(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos)
                || state.func_177230_c().isLeaves(state, worldIn, pos)
                ||    state.func_177230_c() == Blocks.field_150329_H
                ||    state.func_177230_c() == Blocks.field_150327_N
                ||    state.func_177230_c() == Blocks.field_150328_O
                ||    state.func_177230_c() == Blocks.field_150431_aC
                ||    state.func_177230_c() == Blocks.field_150398_cm
                ||    state.func_177230_c() == Blocks.field_150338_P
                ||    state.func_177230_c() == Blocks.field_150337_Q
                ||    state.func_177230_c() == TRUNK1.func_177230_c()
                ||    state.func_177230_c() == Blocks.field_150355_j
                ||    state.func_177230_c() instanceof BlockBush)
        this.func_175903_a(worldIn, pos, TRUNK1);
    }
    /**
     * Leaves go only into air, existing leaves or Blocks.field_150395_bd, so they never overwrite
     * logs.
     */
    private void placeLeafAt(World worldIn, BlockPos pos)
    {
        IBlockState state = worldIn.func_180495_p(pos);
        if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c() == Blocks.field_150395_bd)
        this.func_175903_a(worldIn, pos, LEAVES);
    }
    /**
     * Puts leaves at pos and five of its neighbours, each under placeLeafAt's rules.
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
     * Builds a crown around pos. Two crossed 3 by 5 slabs span three layers, a 3 by 7 cross and a
     * 5 by 5 square widen the middle layer, and a fringe caps it at y + 3.
     */
    private void placeBase2(World worldIn, BlockPos pos)
    {
        int x = pos.func_177958_n();
        int y = pos.func_177956_o();
        int z = pos.func_177952_p();
        for (int a = -1; a <= 1; a++)
        {
            for (int b = 0; b <= 2; b++)
            {
                for (int c = -2; c <= 2; c++)
                {
                    placeLeafAt(worldIn, new BlockPos(x + a, y + b, z + c));
                    placeLeafAt(worldIn, new BlockPos(x + c, y + b, z + a));
                }
            }
        }
        for (int a = -1; a <= 1; a++)
        {
            for (int c = -3; c <= 3; c++)
            {
                placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c));
                placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
            }
        }
        for (int a = -2; a <= 2; a++)
        {
            for (int c = -2; c <= 2; c++)
            {
                placeLeafAt(worldIn, new BlockPos(x + a, y + 1, z + c));
                placeLeafAt(worldIn, new BlockPos(x + c, y + 1, z + a));
            }
        }
            // The fringe sits just above the three core logs.
            placeFringeAt(worldIn, new BlockPos(x, y + 3, z));

        // The core logs are written unconditionally after the leaves, so they replace the leaves
        // placed in the column.
        for (int k = 0; k <= 2; k++)
        this.func_175903_a(worldIn, new BlockPos(x, y + k, z), TRUNK1);
    }
    /**
     * Fills a box of leaves spanning ±xWidth and ±zWidth around pos, running yLength + 1 layers
     * upward from height blocks above pos.
     */
    private void placeBlock(World worldIn, BlockPos pos, int xWidth, int zWidth, int yLength, int height)
    {
        for (int a = -xWidth; a <= xWidth; a++)
        {
            for (int b = -zWidth; b <= zWidth; b++)
            {
                for (int c = 0; c <= yLength; c++)
                {
                    placeLeafAt(worldIn, new BlockPos(pos.func_177958_n() + a, pos.func_177956_o() + height + c, pos.func_177952_p() + b));
                }
            }
        }
    }
}
