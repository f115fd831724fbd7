// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class BlockFence extends Block {
	public static final PropertyBool field_176526_a = PropertyBool.func_177716_a("north");
	public static final PropertyBool field_176525_b = PropertyBool.func_177716_a("east");
	public static final PropertyBool field_176527_M = PropertyBool.func_177716_a("south");
	public static final PropertyBool field_176528_N = PropertyBool.func_177716_a("west");

	/**
	 * mapColorIn is ignored; Minecraft gives the fence that map colour.
	 */
	public BlockFence(Material materialIn, MapColor mapColorIn) {
		super(materialIn);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176526_a, Boolean.valueOf(false)).func_177226_a(field_176525_b, Boolean.valueOf(false)).func_177226_a(field_176527_M, Boolean.valueOf(false)).func_177226_a(field_176528_N, Boolean.valueOf(false)));
	}

	@Override public boolean func_149662_c(IBlockState state) { return false; }
	@Override public boolean func_149686_d(IBlockState state) { return false; }

	/**
	 * Any fence joins any other fence here; Minecraft joins fences only of the same material, so
	 * nether brick and wooden fences stay apart.
	 */
	private boolean connectsTo(IBlockAccess worldIn, BlockPos pos, EnumFacing facing) {
		BlockPos other = pos.func_177972_a(facing);
		IBlockState state = worldIn.func_180495_p(other);
		Block block = state.func_177230_c();
		return block instanceof BlockFence || block instanceof BlockFenceGate || block.canBeConnectedTo(worldIn, other, facing.func_176734_d()) || block.isSideSolid(state, worldIn, other, facing.func_176734_d());
	}

	@Override public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos) {
		return state.func_177226_a(field_176526_a, Boolean.valueOf(connectsTo(worldIn, pos, EnumFacing.NORTH))).func_177226_a(field_176525_b, Boolean.valueOf(connectsTo(worldIn, pos, EnumFacing.EAST))).func_177226_a(field_176527_M, Boolean.valueOf(connectsTo(worldIn, pos, EnumFacing.SOUTH))).func_177226_a(field_176528_N, Boolean.valueOf(connectsTo(worldIn, pos, EnumFacing.WEST)));
	}

	@Override public int func_176201_c(IBlockState state) { return 0; }
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176526_a, field_176525_b, field_176528_N, field_176527_M}); }
}
