// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.systems.featuregen;

import java.util.List;

import com.ferreusveritas.dynamictrees.api.IPostGenFeature;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.util.SafeChunkBounds;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

// Hangs vines on the trunk sides, one chance in four per free side block.
public class FeatureGenVine implements IPostGenFeature {
	@Override
	public boolean postGeneration(World world, BlockPos rootPos, Species species, Biome biome, int radius, List<BlockPos> endPoints, SafeChunkBounds safeBounds, IBlockState initialDirtState) {
		boolean placed = false;
		for(int y = 1; species.getFamily().getDynamicBranch().getRadius(world.func_180495_p(rootPos.func_177981_b(y))) > 0; y++)
			for(EnumFacing dir : EnumFacing.field_176754_o) {
				BlockPos pos = rootPos.func_177981_b(y).func_177972_a(dir);
				if(safeBounds.inBounds(pos) && world.func_175623_d(pos) && world.field_73012_v.nextInt(4) == 0) {
					world.func_175656_a(pos, Blocks.field_150395_bd.func_176223_P());
					placed = true;
				}
			}
		return placed;
	}
}
