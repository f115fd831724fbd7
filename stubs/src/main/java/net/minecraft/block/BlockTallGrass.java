// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockTallGrass extends BlockBush {
	public static final PropertyEnum<BlockTallGrass.EnumType> field_176497_a = PropertyEnum.<BlockTallGrass.EnumType>func_177709_a("type", BlockTallGrass.EnumType.class);

	/**
	 * Out-of-range meta wraps here (4 gives GRASS), where the game falls back to DEAD_BUSH. A
	 * negative meta gives a negative index.
	 */
	@Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176497_a, BlockTallGrass.EnumType.values()[meta % 3]); }
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176497_a).ordinal(); }
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176497_a}); }

	public static enum EnumType implements IStringSerializable {
		DEAD_BUSH, GRASS, FERN;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
