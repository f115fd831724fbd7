// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.systems.featuregen;

import java.util.List;

import com.ferreusveritas.dynamictrees.api.IPostGenFeature;
import com.ferreusveritas.dynamictrees.api.treedata.ILeavesProperties;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.util.SafeChunkBounds;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

// Caps the highest branch end with a point of two leaves.
public class FeatureGenConiferTopper implements IPostGenFeature {
	private final ILeavesProperties leavesProperties;

	public FeatureGenConiferTopper(ILeavesProperties leavesProperties) {
		this.leavesProperties = leavesProperties;
	}

	@Override
	public boolean postGeneration(World world, BlockPos rootPos, Species species, Biome biome, int radius, List<BlockPos> endPoints, SafeChunkBounds safeBounds, IBlockState initialDirtState) {
		if(endPoints.isEmpty() || leavesProperties == null || leavesProperties.getDynamicLeavesState() == null)
			return false;
		BlockPos highest = endPoints.get(0);
		for(BlockPos end : endPoints)
			if(end.func_177956_o() > highest.func_177956_o())
				highest = end;
		for(int y = 1; y <= 2; y++) {
			BlockPos pos = highest.func_177981_b(y);
			if(safeBounds.inBounds(pos) && world.func_175623_d(pos))
				world.func_175656_a(pos, leavesProperties.getDynamicLeavesState());
		}
		return true;
	}
}
