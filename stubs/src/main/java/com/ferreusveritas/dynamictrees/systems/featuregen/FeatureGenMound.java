// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.systems.featuregen;

import java.util.List;

import com.ferreusveritas.dynamictrees.api.IPostGenFeature;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.util.SafeChunkBounds;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

// Trees of at least moundCutoffRadius stand on a small mound of their soil.
public class FeatureGenMound implements IPostGenFeature {
	private final int moundCutoffRadius;

	public FeatureGenMound(int moundCutoffRadius) {
		this.moundCutoffRadius = moundCutoffRadius;
	}

	@Override
	public boolean postGeneration(World world, BlockPos rootPos, Species species, Biome biome, int radius, List<BlockPos> endPoints, SafeChunkBounds safeBounds, IBlockState initialDirtState) {
		if(radius < moundCutoffRadius)
			return false;
		for(EnumFacing dir : EnumFacing.field_176754_o) {
			BlockPos pos = rootPos.func_177972_a(dir).func_177984_a();
			if(safeBounds.inBounds(pos) && world.func_175623_d(pos))
				world.func_175656_a(pos, initialDirtState);
		}
		return true;
	}
}
