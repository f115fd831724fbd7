// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.IStringSerializable;

public class BlockDirt extends Block {
	public static final PropertyEnum<BlockDirt.DirtType> field_176386_a = PropertyEnum.<BlockDirt.DirtType>func_177709_a("variant", BlockDirt.DirtType.class);

	public BlockDirt() { super(Material.field_151578_c); }

	@Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176386_a, BlockDirt.DirtType.values()[meta < 0 || meta >= BlockDirt.DirtType.values().length ? 0 : meta]); }
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176386_a).ordinal(); }
	/**
	 * Podzol keeps damage 2 here, while Minecraft drops podzol as plain dirt with damage 0.
	 */
	@Override public int func_180651_a(IBlockState state) { return func_176201_c(state); }
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176386_a}); }

	public static enum DirtType implements IStringSerializable {
		DIRT, COARSE_DIRT, PODZOL;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
