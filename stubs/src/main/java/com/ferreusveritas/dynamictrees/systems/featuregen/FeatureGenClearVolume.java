// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.systems.featuregen;

import com.ferreusveritas.dynamictrees.api.IPreGenFeature;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.util.SafeChunkBounds;

import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Clears plants and other replaceable blocks from the column the trunk will take.
public class FeatureGenClearVolume implements IPreGenFeature {
	private final int height;

	public FeatureGenClearVolume(int height) {
		this.height = height;
	}

	@Override
	public BlockPos preGeneration(World world, BlockPos rootPos, Species species, int radius, SafeChunkBounds safeBounds) {
		for(int y = 1; y <= height; y++) {
			BlockPos pos = rootPos.func_177981_b(y);
			if(safeBounds.inBounds(pos) && !world.func_175623_d(pos) && world.func_180495_p(pos).func_177230_c().func_176200_f(world, pos))
				world.func_175698_g(pos);
		}
		return rootPos;
	}
}
