// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockVine extends Block {
	public static final PropertyBool field_176277_a = PropertyBool.func_177716_a("up");
	public static final PropertyBool field_176273_b = PropertyBool.func_177716_a("north");
	public static final PropertyBool field_176278_M = PropertyBool.func_177716_a("east");
	public static final PropertyBool field_176279_N = PropertyBool.func_177716_a("south");
	public static final PropertyBool field_176280_O = PropertyBool.func_177716_a("west");

	public BlockVine() {
		super(Material.field_151582_l);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176277_a, Boolean.valueOf(false)).func_177226_a(field_176273_b, Boolean.valueOf(false)).func_177226_a(field_176278_M, Boolean.valueOf(false)).func_177226_a(field_176279_N, Boolean.valueOf(false)).func_177226_a(field_176280_O, Boolean.valueOf(false)));
		this.func_149675_a(true);
	}

	@Override public boolean func_149662_c(IBlockState state) { return false; }
	@Override public boolean func_149686_d(IBlockState state) { return false; }
	@Override public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) { return field_185506_k; }
	/**
	 * The up flag is never read from meta. The game works it out from the block above when
	 * building the actual state, which this stub never does, so here it stays false.
	 */
	@Override public IBlockState func_176203_a(int meta) {
		return func_176223_P().func_177226_a(field_176279_N, Boolean.valueOf((meta & 1) > 0)).func_177226_a(field_176280_O, Boolean.valueOf((meta & 2) > 0)).func_177226_a(field_176273_b, Boolean.valueOf((meta & 4) > 0)).func_177226_a(field_176278_M, Boolean.valueOf((meta & 8) > 0));
	}
	@Override public int func_176201_c(IBlockState state) {
		return (state.func_177229_b(field_176279_N).booleanValue() ? 1 : 0) | (state.func_177229_b(field_176280_O).booleanValue() ? 2 : 0) | (state.func_177229_b(field_176273_b).booleanValue() ? 4 : 0) | (state.func_177229_b(field_176278_M).booleanValue() ? 8 : 0);
	}
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176277_a, field_176273_b, field_176278_M, field_176279_N, field_176280_O}); }
}
