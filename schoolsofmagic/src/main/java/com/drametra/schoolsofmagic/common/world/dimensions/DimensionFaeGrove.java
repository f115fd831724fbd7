/*
 * WorldProvider for the dimension type DimensionRegistry.FAEGROVE. Its canSleepAt returns DENY for
 * every player and position. Its biome provider and chunk generator are Fae Grove classes built
 * from the provider's world field, and its two boolean overrides both return false.
 */
package com.drametra.schoolsofmagic.common.world.dimensions;

import com.drametra.schoolsofmagic.common.registries.DimensionRegistry;
import com.drametra.schoolsofmagic.common.world.dimensions.biomeproviders.BiomeProviderFaeGrove;
import com.drametra.schoolsofmagic.common.world.dimensions.chunkers.ChunkGeneratorFaeGrove;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;
import net.minecraft.world.biome.BiomeProvider;
import net.minecraft.world.gen.IChunkGenerator;

public class DimensionFaeGrove extends WorldProvider {

	@Override
	public DimensionType func_186058_p() {
		return DimensionRegistry.FAEGROVE;
	}
	
	@Override
	public WorldProvider.WorldSleepResult canSleepAt(final EntityPlayer player, final BlockPos pos) {
		return WorldProvider.WorldSleepResult.DENY;
	}

	@Override
	public BiomeProvider func_177499_m() {
		 return new BiomeProviderFaeGrove(this.field_76579_a);
	}
	
	@Override
	public IChunkGenerator func_186060_c() {
		// A new generator is built on every call. Its arguments are the world, a value read from
		// it through func_72905_C, false, and a value taken from its func_72912_H result.
		return new ChunkGeneratorFaeGrove(this.field_76579_a,  field_76579_a.func_72905_C(), false, this.field_76579_a.func_72912_H().func_82571_y());
	};

	@Override
	public boolean func_76567_e() {
		return false;
	}

	@Override
	public boolean func_76569_d() {
		return false;
	}

}
