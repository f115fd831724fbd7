// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockSand extends BlockFalling {
	public static final PropertyEnum<BlockSand.EnumType> field_176504_a = PropertyEnum.<BlockSand.EnumType>func_177709_a("variant", BlockSand.EnumType.class);

	public BlockSand() { super(Material.field_151595_p); }

	@Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176504_a, BlockSand.EnumType.values()[meta < 0 || meta >= BlockSand.EnumType.values().length ? 0 : meta]); }
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176504_a).ordinal(); }
	@Override public int func_180651_a(IBlockState state) { return func_176201_c(state); }
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176504_a}); }

	public static enum EnumType implements IStringSerializable {
		SAND, RED_SAND;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
