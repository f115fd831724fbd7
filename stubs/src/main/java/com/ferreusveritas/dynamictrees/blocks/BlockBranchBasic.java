// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

// A wooden branch of radius 1 to 8.
public class BlockBranchBasic extends BlockBranch {
	public static final PropertyInteger RADIUS = PropertyInteger.func_177719_a("radius", 1, 8);

	public BlockBranchBasic(String name) {
		this(Material.field_151575_d, name);
	}

	public BlockBranchBasic(Material material, String name) {
		super(material, name);
		func_180632_j(func_176223_P().func_177226_a(RADIUS, 1));
		func_149711_c(2.0F);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {RADIUS});
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(RADIUS, (meta & 7) + 1);
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return state.func_177229_b(RADIUS) - 1;
	}

	@Override
	public IBlockState getStateForRadius(int radius) {
		return func_176223_P().func_177226_a(RADIUS, Math.max(1, Math.min(8, radius)));
	}

	@Override
	public int getRadius(IBlockState state) {
		return state.func_177230_c() == this ? state.func_177229_b(RADIUS) : 0;
	}
}
