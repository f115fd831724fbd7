// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.systems.featuregen;

import java.util.List;
import java.util.function.BiFunction;

import com.ferreusveritas.dynamictrees.api.IPostGenFeature;
import com.ferreusveritas.dynamictrees.blocks.BlockSurfaceRoot;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.util.SafeChunkBounds;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

// Surface roots run out from trunks of at least levelLimit radius, in the four directions, as far as
// the scaler gives for (radius, trunk radius).
public class FeatureGenRoots implements IPostGenFeature {
	private final int levelLimit;
	private BiFunction<Integer, Integer, Integer> scaler = (inRadius, trunkRadius) -> inRadius;

	public FeatureGenRoots(int levelLimit) {
		this.levelLimit = levelLimit;
	}

	public FeatureGenRoots setScaler(BiFunction<Integer, Integer, Integer> scaler) {
		this.scaler = scaler;
		return this;
	}

	@Override
	public boolean postGeneration(World world, BlockPos rootPos, Species species, Biome biome, int radius, List<BlockPos> endPoints, SafeChunkBounds safeBounds, IBlockState initialDirtState) {
		BlockSurfaceRoot roots = species.getFamily().getSurfaceRoots();
		int trunkRadius = species.getFamily().getDynamicBranch().getRadius(world.func_180495_p(rootPos.func_177984_a()));
		if(roots == null || trunkRadius < levelLimit)
			return false;
		int length = scaler.apply(radius, trunkRadius);
		for(EnumFacing dir : EnumFacing.field_176754_o)
			for(int i = 1; i <= length; i++) {
				BlockPos pos = rootPos.func_177984_a().func_177967_a(dir, i);
				if(!safeBounds.inBounds(pos) || !world.func_175623_d(pos))
					break;
				world.func_175656_a(pos, roots.func_176223_P());
			}
		return true;
	}
}
