// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class BlockBush extends Block implements IPlantable {
	protected BlockBush() { this(Material.field_151585_k); }
	/**
	 * Turns on random ticking as Minecraft does, but unlike Minecraft it puts the bush in no
	 * creative tab.
	 */
	protected BlockBush(Material materialIn) { super(materialIn); this.func_149675_a(true); }

	@Override public boolean func_176196_c(World worldIn, BlockPos pos) {
		IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
		return super.func_176196_c(worldIn, pos) && soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
	}
	protected boolean func_185514_i(IBlockState state) { Block b = state.func_177230_c(); return b instanceof BlockGrass || b instanceof BlockDirt || b instanceof BlockFarmland; }
	@Override public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos) { super.func_189540_a(state, worldIn, pos, blockIn, fromPos); this.func_176475_e(worldIn, pos, state); }
	@Override public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) { this.func_176475_e(worldIn, pos, state); }
	protected void func_176475_e(World worldIn, BlockPos pos, IBlockState state) {
		if (!this.func_180671_f(worldIn, pos, state)) { this.func_176226_b(worldIn, pos, state, 0); worldIn.func_175698_g(pos); }
	}
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state) {
		IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
		if (state.func_177230_c() == this) return soil.func_177230_c().canSustainPlant(soil, worldIn, pos.func_177977_b(), EnumFacing.UP, this);
		return this.func_185514_i(soil);
	}
	/**
	 * Only the empty collision box is given here; Minecraft's bush also has its own selection box
	 * smaller than a full block, which this stub does not set.
	 */
	@Override public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) { return field_185506_k; }
	@Override public boolean func_149662_c(IBlockState state) { return false; }
	@Override public boolean func_149686_d(IBlockState state) { return false; }
	@Override public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }
	@Override public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) { return EnumPlantType.Plains; }
	@Override public IBlockState getPlant(IBlockAccess world, BlockPos pos) { IBlockState state = world.func_180495_p(pos); return state.func_177230_c() == this ? state : this.func_176223_P(); }
}
