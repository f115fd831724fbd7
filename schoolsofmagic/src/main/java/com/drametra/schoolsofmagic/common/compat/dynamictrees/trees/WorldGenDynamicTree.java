/*
 * Adapts a Dynamic Trees species to vanilla world generation so it can be used wherever a
 * WorldGenAbstractTree is expected. The generate override looks at the block under the given
 * position and gives up if the species rejects it as soil. Otherwise it asks the species to grow a
 * tree rooted on that block, and it reports whether that succeeded.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees.trees;

import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.util.SafeChunkBounds;

import java.util.Random;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

public class WorldGenDynamicTree extends WorldGenAbstractTree
{
	public final Species species;

	public WorldGenDynamicTree(Species species) {
		super(true);
		this.species = species;
	}

	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos) {
		IBlockState dirtState = world.func_180495_p(pos.func_177977_b());
		if (!species.isAcceptableSoilForWorldgen(world, pos.func_177977_b(), dirtState))
			return false;
		// The radius passed is 2 + nextInt(7), so it falls between 2 and 8 inclusive, and the tree
		// is rooted one block below pos.
		if(!species.generate(world, pos.func_177977_b(), world.func_180494_b(pos), rand, 2 + rand.nextInt(7), SafeChunkBounds.ANY)){
			return false;

		}

		return true;

	}

	/**
	 * Overridden so the base class leaves the soil block as it is.
	 */
	@Override
	protected void func_175921_a(World worldIn, BlockPos pos) {
		// Places no dirt under the tree
	}
}
