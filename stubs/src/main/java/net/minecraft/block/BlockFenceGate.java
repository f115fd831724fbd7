// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFenceGate extends BlockHorizontal {
	public static final PropertyBool field_176466_a = PropertyBool.func_177716_a("open");
	public static final PropertyBool field_176465_b = PropertyBool.func_177716_a("powered");
	public static final PropertyBool field_176467_M = PropertyBool.func_177716_a("in_wall");

	/**
	 * The wood type is ignored; Minecraft takes the gate's map colour from it.
	 */
	public BlockFenceGate(BlockPlanks.EnumType type) {
		super(Material.field_151575_d);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_185512_D, EnumFacing.NORTH).func_177226_a(field_176466_a, Boolean.valueOf(false)).func_177226_a(field_176465_b, Boolean.valueOf(false)).func_177226_a(field_176467_M, Boolean.valueOf(false)));
	}

	@Override public boolean func_149662_c(IBlockState state) { return false; }
	@Override public boolean func_149686_d(IBlockState state) { return false; }
	@Override public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) { return blockState.func_177229_b(field_176466_a).booleanValue() ? field_185506_k : super.func_180646_a(blockState, worldIn, pos); }

	/**
	 * Minecraft places a gate open and powered on a powered spot; this ignores power.
	 */
	@Override public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return this.func_176223_P().func_177226_a(field_185512_D, placer.func_174811_aO());
	}

	@Override public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Only toggles open; Minecraft also plays a sound and, on opening, swings the gate round
		// if it faces the player.
		worldIn.func_180501_a(pos, state.func_177231_a(field_176466_a), 10);
		return true;
	}

	@Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_185512_D, EnumFacing.func_176731_b(meta)).func_177226_a(field_176466_a, Boolean.valueOf((meta & 4) > 0)).func_177226_a(field_176465_b, Boolean.valueOf((meta & 8) > 0)); }
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_185512_D).func_176736_b() | (state.func_177229_b(field_176466_a).booleanValue() ? 4 : 0) | (state.func_177229_b(field_176465_b).booleanValue() ? 8 : 0); }
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_185512_D, field_176466_a, field_176465_b, field_176467_M}); }
}
