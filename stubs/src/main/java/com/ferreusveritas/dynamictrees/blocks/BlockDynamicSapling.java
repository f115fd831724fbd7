// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.blocks;

import java.util.Random;

import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.util.SafeChunkBounds;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// The sapling of one species; on a random tick it grows into the tree.
public class BlockDynamicSapling extends Block {
	private final Species species;

	public BlockDynamicSapling(String name, Species species) {
		super(Material.field_151585_k);
		setRegistryName(name);
		func_149663_c(name);
		func_149675_a(true);
		this.species = species;
	}

	public Species getSpecies() {
		return species;
	}

	@Override
	public void func_180650_b(World world, BlockPos pos, IBlockState state, Random rand) {
		if(world.field_72995_K || !species.isAcceptableSoilForWorldgen(world, pos.func_177977_b(), world.func_180495_p(pos.func_177977_b())))
			return;
		world.func_175698_g(pos);
		if(!species.generate(world, pos.func_177977_b(), world.func_180494_b(pos), rand, 2, SafeChunkBounds.ANY))
			world.func_175656_a(pos, state);
	}
}
