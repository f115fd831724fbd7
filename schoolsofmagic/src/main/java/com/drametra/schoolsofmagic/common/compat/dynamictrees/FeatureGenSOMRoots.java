/*
 * A Dynamic Trees post-generation feature. After a tree generates, it scans a box from one block
 * above the root up to height blocks, reaching range blocks out on each horizontal side. It
 * replaces branch blocks with willow roots, each with a chance-in-100 roll, until count roots are
 * placed. Positions outside the safe chunk bounds are skipped, and the method returns true when at
 * least one root was placed.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees;

import com.ferreusveritas.dynamictrees.api.IPostGenFeature;
import com.ferreusveritas.dynamictrees.blocks.BlockBranch;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.util.SafeChunkBounds;

import java.util.List;
import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

// Turns some low willow branch blocks into roots of the same radius.
public class FeatureGenSOMRoots implements IPostGenFeature {

	private final BlockDynamicWillowRoots roots;
	private final BlockBranch branch;
	private final int height;
	private final int range;
	private final int chance;
	private final int count;

	public FeatureGenSOMRoots(BlockDynamicWillowRoots roots, BlockBranch branch, int height, int range, int chance, int count) {
		this.roots = roots;
		this.branch = branch;
		this.height = height;
		this.range = range;
		this.chance = chance;
		this.count = count;
	}

	@Override
	public boolean postGeneration(World world, BlockPos rootPos, Species species, Biome biome, int radius, List<BlockPos> endPoints, SafeChunkBounds safeBounds, IBlockState initialDirtState) {
		Random random = world.field_73012_v;
		int made = 0;
		for(BlockPos pos : BlockPos.func_177980_a(rootPos.func_177982_a(-range, 1, -range), rootPos.func_177982_a(range, height, range))) {
			// Stops once count roots are placed. A count of 0 places none and returns false.
			if(made >= count)
				break;
			if(!safeBounds.inBounds(pos))
				continue;
			IBlockState state = world.func_180495_p(pos);
			// The roll is out of 100, so a chance of 25 converts about one branch in four.
			if(state.func_177230_c() == branch && random.nextInt(100) < chance) {
				// The radius is capped at 8, so a branch of radius 10 becomes roots of radius 8.
				world.func_175656_a(pos.func_185334_h(), roots.func_176223_P().func_177226_a(BlockDynamicWillowRoots.RADIUS, Math.min(8, branch.getRadius(state))));
				made++;
			}
		}
		return made > 0;
	}
}
