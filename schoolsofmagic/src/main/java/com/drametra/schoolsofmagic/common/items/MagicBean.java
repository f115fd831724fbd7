/*
 * Right-clicking a block with a magic bean grows a beanstalk from the block above the hit, lifting
 * the player with it. The use handler checks the start position and two empty blocks above it,
 * then calls generate. generate places stalk blocks level by level and moves the player on top
 * each time. It stops at the first level that has a spot beside it where a player can stand. One
 * bean is used up per call to generate.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.BlockPlantBeanstalk;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

public class MagicBean extends ItemHerbology {
	
	public MagicBean(String name) {
		super(name);
	}
	
	@Override
	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
		// A new Random per use picks the facing of each stalk block placed.
		Random rand = new Random();
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        RayTraceResult raytraceresult = this.func_77621_a(worldIn, playerIn, false);
        
        if (raytraceresult == null)
        {
            // A null trace result leaves the stack untouched and passes.
            return new ActionResult(EnumActionResult.PASS, itemstack);
        }
        else
        {
            if (raytraceresult.field_72313_a == RayTraceResult.Type.BLOCK)
            {
                // Growth starts in the block directly above the hit block.
                BlockPos pos = raytraceresult.func_178782_a().func_177984_a();
                
                // If the beanstalk cannot stay at the start position, the use fails and no bean is
                // used.
                if (!((BlockPlantBeanstalk) BlockRegistry.plant_beanstalk).canBlockStay(worldIn, pos)) {
                	return new ActionResult(EnumActionResult.FAIL, itemstack);
                } else if (worldIn.func_175623_d(pos.func_177984_a()) && worldIn.func_175623_d(pos.func_177981_b(2))) {
                	generate(playerIn, worldIn, rand, pos);
                	// The bean is used up once generate returns, whether or not it placed a block.
                	itemstack.func_190918_g(1);
                	return new ActionResult(EnumActionResult.SUCCESS, itemstack);
                } else {
                    return new ActionResult(EnumActionResult.FAIL, itemstack);
                }
            }

            // Any result that is not a block hit fails.
            return  new ActionResult(EnumActionResult.FAIL, itemstack);
        }
    }
	
	// Grows the beanstalk upwards, carrying the player, until a side offers solid footing with room above
	private void generate(EntityPlayer playerIn, World worldIn, Random rand, BlockPos pos) {
		// Set when any side of the current level offers footing. It is read only after that
		// level's stalk block is placed, so the stalk always reaches the level where the player
		// can step off.
		boolean placed = false;
		// Runs at most 21 levels (i=0 to 20), and the level y+i must stay below 255. For example,
		// a start at y=240 only runs i=0 to 14.
		for (int i = 0; i <= 20; i++) {
			if (i + pos.func_177956_o() < 255) {
				// A level grows only if it and the two blocks above it are empty and the beanstalk
				// can stay there. Otherwise nothing is placed at that level and the loop moves on.
				if (
					worldIn.func_175623_d(pos.func_177981_b(i)) &&
					worldIn.func_175623_d(pos.func_177981_b(i+1)) &&
					worldIn.func_175623_d(pos.func_177981_b(i+2)) &&
					((BlockPlantBeanstalk) BlockRegistry.plant_beanstalk).canBlockStay(worldIn, pos.func_177981_b(i))
				) {
					// This check and the three after it test east, west, south and north. Each
					// needs a solid top or a normal cube beside level i, with two empty blocks
					// above it, which is room for a player to stand.
					if (
						(worldIn.isSideSolid(pos.func_177981_b(i).func_177974_f(), EnumFacing.UP) || worldIn.func_175665_u(pos.func_177981_b(i).func_177974_f())) &&
						worldIn.func_175623_d(pos.func_177981_b(i+1).func_177974_f()) &&
						worldIn.func_175623_d(pos.func_177981_b(i+2).func_177974_f())
					) placed = true;
					if (
						(worldIn.isSideSolid(pos.func_177981_b(i).func_177976_e(), EnumFacing.UP) || worldIn.func_175665_u(pos.func_177981_b(i).func_177976_e())) &&
						worldIn.func_175623_d(pos.func_177981_b(i+1).func_177976_e()) &&
						worldIn.func_175623_d(pos.func_177981_b(i+2).func_177976_e())
					) placed = true;
					if (
						(worldIn.isSideSolid(pos.func_177981_b(i).func_177968_d(), EnumFacing.UP) || worldIn.func_175665_u(pos.func_177981_b(i).func_177968_d())) &&
						worldIn.func_175623_d(pos.func_177981_b(i+1).func_177968_d()) &&
						worldIn.func_175623_d(pos.func_177981_b(i+2).func_177968_d())
					) placed = true;
					if (
						(worldIn.isSideSolid(pos.func_177981_b(i).func_177978_c(), EnumFacing.UP) || worldIn.func_175665_u(pos.func_177981_b(i).func_177978_c())) &&
						worldIn.func_175623_d(pos.func_177981_b(i+1).func_177978_c()) &&
						worldIn.func_175623_d(pos.func_177981_b(i+2).func_177978_c())
					) placed = true;
					// The stalk block goes in with a random facing and flag 2.
					worldIn.func_180501_a(pos.func_177981_b(i), BlockRegistry.plant_beanstalk.func_176223_P().func_177226_a(BlockPlantBeanstalk.FACING, BlockPlantBeanstalk.randomFacing(rand)), 2);
					// The player moves to the centre of the block above the new stalk. For
					// example, a start at (10,64,3) with i=2 puts the stalk at y=66 and the player
					// at (10.5,67.0,3.5).
					playerIn.func_70107_b(pos.func_177958_n() + 0.5D, i + pos.func_177956_o() + 1.0D, pos.func_177952_p() + 0.5D);
				}
				// Returning here ends growth at the first level with footing. If no level has
				// footing, the loop ends after i=20 or at the height limit.
				if (placed) return;
			}
		}
	}
	
}
