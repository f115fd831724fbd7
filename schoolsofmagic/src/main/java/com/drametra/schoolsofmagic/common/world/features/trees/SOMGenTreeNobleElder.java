/*
 * Generates a large elder tree. func_180709_b checks the start height, the soil, the world-top
 * limit and a clearance volume through placeTreeOfHeight. It then builds a leaf crown, 31 to 35
 * branch attempts that each end in a leaf cluster, a widened trunk with roots, noble tree entities
 * beside trunk logs and, when a free spot is found, one dryad. Block writes go through small
 * helpers that each accept only certain existing blocks, so the order of stages decides what
 * overwrites what; the trunk comes after the crown and branches and can replace their leaves and
 * logs. The entities depend on that order too, since they attach only to air next to logs of
 * TRUNK1's block that already stand.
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

public class SOMGenTreeNobleElder extends WorldGenAbstractTree
{
    /**
     * Vertical elder log state used for the trunk, the cluster cores and the first steps of each
     * branch. Its block is also what getRot, getAttached and the log helpers compare against, so
     * any log of that block counts, whatever its axis or type.
     */
    private static final IBlockState TRUNK1 = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);
    /**
     * Elder leaf state with one BlockLeaves boolean property set to false; only placeLeafAt places
     * it.
     */
    private static final IBlockState LEAVES = BlockRegistry.magic_leaves1.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, Boolean.valueOf(false)).func_177226_a(SOMLeaves1.TYPE, EnumMagicWood.ELDER);
    private int type;
    
    /**
     * notify goes to WorldGenAbstractTree, which uses it to decide whether block placements send
     * block updates.
     */
    public SOMGenTreeNobleElder(boolean notify)
    {
        super(notify);
    }
    
    /**
     * Returns false as soon as any checked position fails isReplaceable. Layers run from yy 0 to
     * height+1 above pos. Up to and including bottomHeight only the centre column is tested, and
     * every higher layer tests a 15 by 15 square (radius 7), so the radius depends only on
     * bottomHeight. With the caller's bottomHeight 6 and height b = 19, that covers yy 0..6 in the
     * column and yy 7..20 as squares.
     */
    private boolean placeTreeOfHeight(World worldIn, BlockPos pos, int maxRadius, int bottomHeight, int height)
    {
        int i = pos.func_177958_n();
        int j = pos.func_177956_o();
        int k = pos.func_177952_p();
        BlockPos.MutableBlockPos blockpos$mutableblockpos = new BlockPos.MutableBlockPos();
        for (int yy = 0; yy <= height+1; ++yy)
        {
            int r = maxRadius;
            if(yy <= bottomHeight)
            {
            	r = 0;
            }
            if(yy > bottomHeight)
            {
            	r = 7;
            }
            for (int xx = -r; xx <= r; ++xx)
            {
                for (int zz = -r; zz <= r; ++zz)
                {
                    if (!this.isReplaceable(worldIn, blockpos$mutableblockpos.func_181079_c(i + xx, j + yy, k + zz)))
                    {
                        return false;
                    }
                }
            }
        }
        return true;
    }
    
    /**
     * Builds the tree with its trunk base at position and returns true. It returns false, with
     * nothing placed, when the start height, soil, world-top or clearance check fails.
     */
    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        // height is 8 to 13. The trunk's centre column ends at j+8+height, and the crown sits just
        // above it.
        int height = rand.nextInt(6)+8;
        int bottomHeight = 6;
        int i = position.func_177958_n();
        int j = position.func_177956_o();
        int k = position.func_177952_p();
        // b = height + 9, so 17 to 22. It serves both as the clearance height and as the margin
        // kept below the world top. With height 10, b is 19.
        int b = height + bottomHeight + 3;
        boolean flag = true;
        
    	// j >= 1 keeps the block below position inside the world for the soil check.
    	if (j >= 1 && j + height + 1 < 256)
        {
            BlockPos down = position.func_177977_b();
            IBlockState soil = worldIn.func_180495_p(down);
            // The soil must be able to sustain a sapling growing upward.
            boolean isSoil = soil.func_177230_c().canSustainPlant(soil, worldIn, down, net.minecraft.util.EnumFacing.UP, (BlockSapling) net.minecraft.init.Blocks.field_150345_g);
            // Rejects starts too close to the world top. With b 19 and a world height of 256, y
            // must be below 236.
            if (!isSoil || position.func_177956_o() >= worldIn.func_72800_K() - b - 1)
            {
                return false;
            }
            if (!this.placeTreeOfHeight(worldIn, position, height, bottomHeight, b))
            {
                return false;
            }
            else if (soil.func_177230_c().canSustainPlant(soil, worldIn, down, EnumFacing.UP, (BlockSapling) net.minecraft.init.Blocks.field_150345_g) && (position.func_177956_o() < worldIn.func_72800_K() - height - 1))
            {
            	// Lets the soil block react to a plant growing on it before anything is built.
            	soil.func_177230_c().onPlantGrow(soil, worldIn, down, position);
            	
            	// The main crown starts right above the top trunk log. Its three core logs
            	// continue the trunk from j+9+height to j+11+height.
            	placeBase2(worldIn, new BlockPos(i, j + 9 + height, k));
            	
            	// branches: each ends in a leaf cluster and runs back diagonally towards the trunk
                for(int a = 0; a <= rand.nextInt(5)+30; a++)
                {
                	// other sets the horizontal reach, 4 to 6. xDif and zDif fall in
                	// -other..other-1, so with other 5 the tip lies between -5 and 4 blocks from
                	// the trunk on each axis. The loop bound above is redrawn on every check, so
                	// there are always at least 31 attempts and at most 35.
                	int other = rand.nextInt(3)+4;
                    int xDif = rand.nextInt(other*2) - other;
                    int zDif = rand.nextInt(other*2) - other;
                    // Tip height above the base is 6 to height+8.
                    int yDif = 6+rand.nextInt(height+3);
                	// nextInt(1) always returns 0, so limbLength is always 2. d counts how far the
                	// branch has dropped below the tip and stops at limbLength+1.
                	int limbLength = rand.nextInt(1)+2;
                	int d = 0;
                    
                    IBlockState air = worldIn.func_180495_p(new BlockPos(i+xDif, j+yDif, k+zDif));
                    // A branch is attempted only when its tip is air, so a tip never starts inside
                    // an earlier branch or cluster.
                    if(air.func_177230_c().isAir(air, worldIn, new BlockPos(i+xDif, j+yDif, k+zDif)))
                    {

	                    // These loops can run the body up to 400 times. The while loop below
	                    // drives xDif and zDif both to zero, however, so each attempt builds at
	                    // most one branch. A tip with an xDif or zDif of 0 gets neither a branch
	                    // nor a leaf cluster.
	                    for(int u = -2; u <= 2; u++)
		                {
		                	for(int w = 0; w <= 15; w++)
			                {
		                		for(int v = -2; v <= 2; v++)
		                    	{
		                    		if((new BlockPos(i+xDif, j+yDif, k+zDif)) != new BlockPos(i+u, j+w, k+v))
		                    		{
		                    			if(xDif != 0 && zDif != 0)
		                    			{
		                    				// Leaf cluster at the tip. Its three logs run upward
		                    				// from the tip, while the branch below begins one
		                    				// block under the tip.
		                    				placeBase2(worldIn, new BlockPos(i+xDif, j+yDif, k+zDif));
		                    				
		    	                            // Each step moves both offsets one block toward the
		    	                            // trunk axis. d becomes 1, 2, then 3 and stays there,
		    	                            // so the first two steps drop one block each with
		    	                            // vertical logs, and later steps run level at yDif-3
		    	                            // with horizontal logs. Example: with xDif 3 and zDif
		    	                            // -2, logs go at offsets (3,-2) and (3,-1) one below
		    	                            // the tip, then (2,-1) and (2,0) two below, then (1,0)
		    	                            // and (2,0) three below, and the walk stops at (0,0).
		    	                            while(xDif != 0 || zDif != 0)
		    	                    		{
		    	                            	IBlockState log = TRUNK1;
		                    	            	int xx = 0;
		                    	            	int zz = 0;
		                    	            	// The second log of each step sits one block along x
		                    	            	// when the offsets share a sign and along z when
		                    	            	// they differ. Once either offset reaches 0, the
		                    	            	// checks below override this, so the second log
		                    	            	// follows the remaining axis.
		                    	            	if(xDif > 0 && zDif > 0)
		                    	            	{
		                    	            		xx = 1;
		                    	            	}
		                    	            	if(xDif > 0 && zDif < 0)
		                    	            	{
		                    	            		zz = 1;
		                    	            	}
		                    	            	if(xDif < 0 && zDif > 0)
		                    	            	{
		                    	            		zz = 1;
		                    	            	}
		                    	            	if(xDif < 0 && zDif < 0)
		                    	            	{
		                    	            		xx = 1;
		                    	            	}
		                    	            	if(xDif == 0)
		                    	            	{
		                    	            		zz = 1;
		                    	            		xx = 0;
		                    	            	}
		                    	            	if(zDif == 0)
		                    	            	{
		                    	            		zz = 0;
		                    	            		xx = 1;
		                    	            	}
		                    	            	
		                    	            	if(d < limbLength)
		                    	            	{
		                    	            		log = TRUNK1;
		                    	            	}
		                    	            	else
		                    	            	{
		                    	            		// Horizontal logs take the axis of the second log's
		                    	            		// offset: X for equal signs or a zDif of 0, Z for
		                    	            		// opposite signs or an xDif of 0.
		                    	            		if(xDif > 0 && zDif > 0)
			                    	            	{
		                    	            			log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);
		                    	            		}
		                    	            		if(xDif > 0 && zDif < 0)
			                    	            	{
		                    	            			log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);
		                    	            		}
		                    	            		if(xDif < 0 && zDif > 0)
			                    	            	{
		                    	            			log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);
		                    	            		}
		                    	            		if(xDif < 0 && zDif < 0)
			                    	            	{
		                    	            			log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);
		                    	            		}
		                    	            		if(xDif == 0)
			                    	            	{
		                    	            			log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Z).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);
		                    	            		}
		                    	            		if(zDif == 0)
			                    	            	{
		                    	            			log = BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X).func_177226_a(SOMLog1.TYPE, EnumMagicWood1.ELDER);
		                    	            		}
		                    	            	}
		                    	            	
		                    	            	if(d <= limbLength)
		                    	            	{
		                    	            		d++;
		                    	            	}
		                    	            	
		                    	            	// placeLog1At leaves any block outside its accepted
		                    	            	// list in place, so a branch passing through such
		                    	            	// blocks has gaps there.
		                    	            	placeLog1At(worldIn, new BlockPos(i+xDif, j+yDif-d, k+zDif), log);
		                    	            	placeLog1At(worldIn, new BlockPos(i+xDif+xx, j+yDif-d, k+zDif+zz), log);
		                    	            	
		                        				if(xDif != 0)
		                    	            	{
		    	                            		// xDif / |xDif| is the sign, so this steps one block
		    	                            		// toward zero; for example, 3 becomes 2 and -2
		    	                            		// becomes -1.
		    	                            		xDif = xDif - (xDif / Math.abs(xDif));
		                    	            	}
		                    	            	
		                        				if(zDif != 0)
		                    	            	{
				                            		zDif = zDif - (zDif / Math.abs(zDif));
		                    	            	}
		    	                        	}
		                    			}
		                        	}
		                        }
		                	}
		                }
                    }
                }
                
                // trunk, widened by the surrounding columns which also reach into the ground
                for(int a = 0; a <= 8+height; a++)
                {
                	// The centre column, j to j+8+height, is placed unconditionally, so it
                	// replaces whatever is there, including crown leaves and branch logs.
                	placeLogAt(worldIn, new BlockPos(i, j+a, k));
                	// The four side columns rise with the centre but fill only blocks that
                	// placeLogMaybe accepts.
                	placeLogMaybe(worldIn, new BlockPos(i, j+a, k+1));
                	placeLogMaybe(worldIn, new BlockPos(i, j+a, k-1));
                	placeLogMaybe(worldIn, new BlockPos(i+1, j+a, k));
                	placeLogMaybe(worldIn, new BlockPos(i-1, j+a, k));
                	
                	// The same side columns also reach down to j-(a/4). With height 10 the loop
                	// ends at a = 18, so they reach j-4, replacing water or plants there but
                	// leaving other blocks.
                	placeLogMaybe(worldIn, new BlockPos(i, j-(a/4), k+1));
                	placeLogMaybe(worldIn, new BlockPos(i, j-(a/4), k-1));
                	placeLogMaybe(worldIn, new BlockPos(i+1, j-(a/4), k));
                	placeLogMaybe(worldIn, new BlockPos(i-1, j-(a/4), k));
                }
                
                // random roots at the corners and sides of the trunk
                if(rand.nextInt(2) == 0)
                {
	                // Each corner root has a 1 in 2 chance. The bound nextInt(2) is redrawn on
	                // each check, so the root always covers j-2 to j and sometimes reaches j+1.
	                for(int a = -2; a <= rand.nextInt(2); a++)
	                {
	                	placeLogMaybe(worldIn, new BlockPos(i-1, j+a, k-1));
	                }
                }
                if(rand.nextInt(2) == 0)
                {
	                for(int a = -2; a <= rand.nextInt(2); a++)
	                {
	                	placeLogMaybe(worldIn, new BlockPos(i+1, j+a, k-1));
	                }
                }
                if(rand.nextInt(2) == 0)
                {
	                for(int a = -2; a <= rand.nextInt(2); a++)
	                {
	                	placeLogMaybe(worldIn, new BlockPos(i-1, j+a, k+1));
	                }
                }
                if(rand.nextInt(2) == 0)
                {
	                for(int a = -2; a <= rand.nextInt(2); a++)
	                {
	                	placeLogMaybe(worldIn, new BlockPos(i+1, j+a, k+1));
	                }
                }
                
                // Side roots two blocks out each have a 1 in 3 chance. nextInt(1) is always 0, so
                // each one covers j-3 to j.
                if(rand.nextInt(3) == 0)
                {
	                for(int a = -3; a <= rand.nextInt(1); a++)
	                {
	                	placeLogMaybe(worldIn, new BlockPos(i-2, j+a, k));
	                }
                }
                if(rand.nextInt(3) == 0)
                {
	                for(int a = -3; a <= rand.nextInt(1); a++)
	                {
	                	placeLogMaybe(worldIn, new BlockPos(i+2, j+a, k));
	                }
                }
                if(rand.nextInt(3) == 0)
                {
	                for(int a = -3; a <= rand.nextInt(1); a++)
	                {
	                	placeLogMaybe(worldIn, new BlockPos(i, j+a, k-2));
	                }
                }
                if(rand.nextInt(3) == 0)
                {
	                for(int a = -3; a <= rand.nextInt(1); a++)
	                {
	                	placeLogMaybe(worldIn, new BlockPos(i, j+a, k+2));
	                }
                }

	            // k2, 3 to 12, is both the number of noble tree entities and the dryad's level.
	            int k2 = 3+rand.nextInt(10);
	            
	            // noble tree entities attached to trunk logs, facing away from them
	            boolean hasSpot = false;
	            // The box runs from -5 to +4 on each axis, inclusive, which is the same range the
	            // sampling loop draws from. A spot found here therefore means that loop can end.
	            for (BlockPos p : BlockPos.func_177980_a(position.func_177982_a(-5, -5, -5), position.func_177982_a(4, 4, 4)))
	            {
	            	if (worldIn.func_175623_d(p) && getAttached(worldIn, p) != null)
	            	{
	            		hasSpot = true;
	            		break;
	            	}
	            }
	            // Spots are sampled independently, so two entities can land on the same spot.
	            for (int l = 0; hasSpot && l < k2; ++l)
	            {
	            	boolean flag8 = true;
	            	BlockPos posit = position;
	            	// Keeps sampling until an air block beside a TRUNK1 log is found, with no
	            	// limit on the number of tries. The entities are skipped when the sampled
	            	// box holds no such spot.
	            	while(flag8)
	                {
	            		posit = position.func_177982_a(rand.nextInt(10) - 5, rand.nextInt(10) - 5, rand.nextInt(10) - 5);
	            		if(worldIn.func_175623_d(posit) && getAttached(worldIn, posit) != null)
	            		{
	            			flag8 = false;
	            			break;
	            		}
	                }

	            	// Rotation and attachment come from separate lookups with different side
	            	// orders: getRot tries west, east, north, south, and getAttached tries east,
	            	// west, south, north. With logs on two sides, they can therefore refer to
	            	// different logs.
	            	float rot = getRot(worldIn, posit);
	            	
	                // The entity is tied to the neighbouring log and, through setBlock, to the
	                // tree's base position.
	                EntityNobleTree tree = new EntityNobleTree(worldIn, getAttached(worldIn,posit));
	                tree.func_70107_b((double)posit.func_177958_n() + 0.5D, (double)posit.func_177956_o(), (double)posit.func_177952_p() + 0.5D);
	                tree.setBlock(position);
	                tree.setTreeType(1);
	                tree.setFaceType(rand.nextInt(4));
	                tree.func_184221_a(UUID.randomUUID());

	                // Entities are added only on the server side. On a client world, each one is
	                // still built but never added.
	                if (!worldIn.field_72995_K)
	                {
	                	worldIn.func_72838_d(tree);
	                }
	                // Current and previous body, head and yaw values are all set to rot, so they
	                // agree from the start.
	                tree.field_70761_aq = rot;
                	tree.field_70760_ar = rot;
                	tree.field_70177_z = rot;
                	tree.field_70126_B = rot;
                	tree.field_70759_as = rot;
                	tree.field_70758_at = rot;
	            }
	            
	            // nearest spot with two free blocks above solid ground for the dryad
	            BlockPos spawnPos = null;
	            
		        // Searches boxes of growing radius, 1 to 4 horizontally and from 2 below to 2
		        // above, for an air block with air in the two blocks above it and a non-air block
		        // under it. The inner break leaves only the box loop; the check below ends the
		        // search at the first radius that has a hit.
		        for (int g = 1; g < 5; ++g)
		        {
		            for (BlockPos blockpos : BlockPos.func_177980_a(position.func_177982_a(-g, -2, -g), position.func_177982_a(g, 2, g)))
		            {
		                if (worldIn.func_175623_d(blockpos) && worldIn.func_175623_d(blockpos.func_177984_a()) && worldIn.func_175623_d(blockpos.func_177981_b(2)) && !worldIn.func_175623_d(blockpos.func_177977_b()))
		                {
		                	spawnPos = blockpos;
		                	break;
		                }
		            }
		            
		            if(spawnPos != null)
		            {
		            	break;
		            }
		        }
	            // The dryad is always constructed but is configured and spawned only when a spot
	            // was found. Its level matches the noble tree count k2.
	            EntityDryad entity = new EntityDryad(worldIn);
	            if(spawnPos != null)
	            {
		            entity.setDryadType(1);
	            	entity.func_70107_b((double)spawnPos.func_177958_n() + 0.5D, (double)spawnPos.func_177956_o(), (double)spawnPos.func_177952_p() + 0.5D);
		            entity.setLevel(k2);
		            entity.setQuestID(entity.getRandomQuest());
		            entity.func_184221_a(UUID.randomUUID());
		            entity.setBlock(position);
		            if (!worldIn.field_72995_K)
		            {
		            	worldIn.func_72838_d(entity);
		            }
	            }
                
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
    
    private float getRot(World worldIn, BlockPos posit)
    {
    	// Yaw for an entity at posit, taken from the first neighbour of TRUNK1's block in the
    	// order west (-90), east (90), north (0), south (180). With no such neighbour, the yaw is
    	// 0.
    	float rot = 0;
    	if(worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		rot = -90;
    	}
    	else
    	if(worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		rot = 90;
    	}
    	else
    	if(worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		rot = 0;
    	}
    	else
    	if(worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		rot = 180;
    	}
    	return rot;
    }
    
    private BlockPos getAttached(World worldIn, BlockPos posit)
    {
    	// Returns the first horizontal neighbour whose block is TRUNK1's, checking east, west,
    	// south, then north, or null when none matches. Blocks above and below are not checked.
    	BlockPos attached = null;
    	if(worldIn.func_180495_p(posit.func_177974_f()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		attached = posit.func_177974_f();
    	}
    	else
    	if(worldIn.func_180495_p(posit.func_177976_e()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		attached = posit.func_177976_e();
    	}
    	else
    	if(worldIn.func_180495_p(posit.func_177968_d()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		attached = posit.func_177968_d();
    	}
    	else
    	if(worldIn.func_180495_p(posit.func_177978_c()).func_177230_c() == TRUNK1.func_177230_c())
    	{
    		attached = posit.func_177978_c();
    	}
    	return attached;
    }

    private void placeLogAt(World worldIn, BlockPos pos)
    {
    	// Places the vertical trunk log whatever is at pos.
    	func_175903_a(worldIn, pos, TRUNK1);
    }
    
    private void placeLog1At(World worldIn, BlockPos pos, IBlockState block)
    {
    	// Places the given log state only over air, leaves, a fixed set of vanilla blocks or an
    	// existing log of TRUNK1's block. Anything else is left unchanged.
    	IBlockState state = worldIn.func_180495_p(pos);
    	if(state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c()==Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == TRUNK1.func_177230_c())
    	{
    		func_175903_a(worldIn, pos, block);
    	}
    }
    
    private void placeLogMaybe(World worldIn, BlockPos pos)
    {
    	// Works like placeLog1At but always places TRUNK1 and also accepts water and any
    	// BlockBush, so trunk sides and roots can push through water and plants.
    	IBlockState state = worldIn.func_180495_p(pos);
    	if(state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c()==Blocks.field_150329_H || state.func_177230_c() == Blocks.field_150328_O || state.func_177230_c() == Blocks.field_150327_N || state.func_177230_c() == Blocks.field_150398_cm || state.func_177230_c() == Blocks.field_150431_aC || state.func_177230_c() == Blocks.field_150338_P || state.func_177230_c() == Blocks.field_150337_Q || state.func_177230_c() == TRUNK1.func_177230_c() || state.func_177230_c() == Blocks.field_150355_j || state.func_177230_c() instanceof BlockBush)
    	{
    		func_175903_a(worldIn, pos, TRUNK1);
    	}
    }

    private void placeLeafAt(World worldIn, BlockPos pos)
    {
    	// Leaves go only over air, existing leaves or one vanilla block, so they never replace
    	// logs or ground.
    	IBlockState state = worldIn.func_180495_p(pos);
    	if(state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos) || state.func_177230_c()==Blocks.field_150395_bd)
    	{
    		func_175903_a(worldIn, pos, LEAVES);
    	}
    }
    
    private void placeFringeAt(World worldIn, BlockPos pos)
    {
        // Places the top leaf, the block beneath it and its four horizontal neighbours.
        this.placeLeafAt(worldIn, pos);
        
        this.placeLeafAt(worldIn, pos.func_177977_b());
        
        this.placeLeafAt(worldIn, pos.func_177978_c());
        this.placeLeafAt(worldIn, pos.func_177968_d());
        this.placeLeafAt(worldIn, pos.func_177974_f());
        this.placeLeafAt(worldIn, pos.func_177976_e());
    }
    
    private void placeBase2(World worldIn, BlockPos pos)
    {
    	// Builds a leaf cluster around a three-block log core from pos upward. Layers j to j+2 get
    	// a plus shape of two crossing 3 by 5 bars. Layer j+1 also gets bars out to 3 and a full 5
    	// by 5 square, and placeFringeAt caps the cluster at j+3. The logs go last because the
    	// leaf loops may already have filled the core column, and func_175903_a overwrites those
    	// leaves.
    	int i = pos.func_177958_n(); int j = pos.func_177956_o(); int k = pos.func_177952_p();
    	
        for(int a = -1; a <= 1; a++)
        {
        	for(int b = 0; b <= 2; b++)
        	{
        		for(int c = -2; c <= 2; c++)
        		{
        			placeLeafAt(worldIn, (new BlockPos(i+a, j+b, k+c)));
        			placeLeafAt(worldIn, (new BlockPos(i+c, j+b, k+a)));
        		}
            }
        }
        
        for(int a = -1; a <= 1; a++)
        {
    		for(int c = -3; c <= 3; c++)
    		{
    			placeLeafAt(worldIn, (new BlockPos(i+a, j+1, k+c)));
    			placeLeafAt(worldIn, (new BlockPos(i+c, j+1, k+a)));
    		}
        }
        
        for(int a = -2; a <= 2; a++)
        {
    		for(int c = -2; c <= 2; c++)
    		{
    			placeLeafAt(worldIn, (new BlockPos(i+a, j+1, k+c)));
    			placeLeafAt(worldIn, (new BlockPos(i+c, j+1, k+a)));
    		}
        }
        
        placeFringeAt(worldIn, (new BlockPos(i, j+3, k)));

        for(int x1 = 0; x1 <= 2; x1++)
        {
	        func_175903_a(worldIn, new BlockPos(i, j+x1, k), TRUNK1);
        }
    }
    
    private void placeBlock(World worldIn, BlockPos pos, int w, int l, int h, int r)
    {
    	for(int i = -w; i <= w; i++)
        {
        	for(int n = -l; n <= l; n++)
        	{
        		for(int m = 0; m <= h; m++)
        		{
        			placeLeafAt(worldIn, (new BlockPos(pos.func_177958_n()+i, pos.func_177956_o()+r+m, pos.func_177952_p()+n)));
        		}
            }
        }
        
    }
}
