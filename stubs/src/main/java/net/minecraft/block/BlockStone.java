// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockStone extends Block {
	public static final PropertyEnum<BlockStone.EnumType> field_176247_a = PropertyEnum.<BlockStone.EnumType>func_177709_a("variant", BlockStone.EnumType.class);

	public BlockStone() { super(Material.field_151576_e); }

	@Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176247_a, BlockStone.EnumType.values()[meta < 0 || meta >= BlockStone.EnumType.values().length ? 0 : meta]); }
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176247_a).ordinal(); }
	@Override public int func_180651_a(IBlockState state) { return func_176201_c(state); }
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176247_a}); }

	public static enum EnumType implements IStringSerializable {
		STONE, GRANITE, SMOOTH_GRANITE, DIORITE, SMOOTH_DIORITE, ANDESITE, SMOOTH_ANDESITE;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
