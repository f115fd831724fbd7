// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

public class BlockFarmland extends Block {
	public static final PropertyInteger field_176531_a = PropertyInteger.func_177719_a("moisture", 0, 7);

	/**
	 * Unlike Minecraft, farmland here never ticks randomly, so its moisture never changes on its
	 * own.
	 */
	public BlockFarmland() { super(Material.field_151578_c); }

	@Override public boolean func_149662_c(IBlockState state) { return false; }
	@Override public boolean func_149686_d(IBlockState state) { return false; }
	@Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176531_a, Integer.valueOf(meta & 7)); }
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176531_a).intValue(); }
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176531_a}); }
}
