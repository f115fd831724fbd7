// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.systems.featuregen;

import java.util.List;

import com.ferreusveritas.dynamictrees.api.IPostGenFeature;
import com.ferreusveritas.dynamictrees.blocks.BlockBranch;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.util.SafeChunkBounds;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

// Widens the bottom trunk block by one radius.
public class FeatureGenFlareBottom implements IPostGenFeature {
	@Override
	public boolean postGeneration(World world, BlockPos rootPos, Species species, Biome biome, int radius, List<BlockPos> endPoints, SafeChunkBounds safeBounds, IBlockState initialDirtState) {
		BlockBranch branch = species.getFamily().getDynamicBranch();
		BlockPos base = rootPos.func_177984_a();
		int r = branch.getRadius(world.func_180495_p(base));
		if(r <= 0 || r >= branch.getMaxRadius())
			return false;
		world.func_175656_a(base, branch.getStateForRadius(r + 1));
		return true;
	}
}
