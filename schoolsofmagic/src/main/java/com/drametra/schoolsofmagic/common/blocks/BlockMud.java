/*
 * Defines a mud block whose single boolean FULL is computed from the block above it, not kept in
 * the world. FULL true means something other than air or a water plant stands on top. Three
 * boolean overrides return the opposite of FULL, while the collision box stays the same reduced
 * height in every state. Entities touching the block have two motion fields cut to one hundredth,
 * and a further call is made on them when they pass the func_70027_ad check.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;

import javax.annotation.Nullable;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMud extends SOMBlock {

	/**
	 * 0.65 of a full block high, the same for every state, so entities stand partway into the
	 * block.
	 */
	protected static final AxisAlignedBB SOUL_SAND_AABB = new AxisAlignedBB(0.0D, 0.0D, 0.0D, 1.0D, 0.65D, 1.0D);
	/**
	 * Derived from the block above by the method below; metadata only stores it through the meta
	 * pair.
	 */
	public static final PropertyBool FULL = PropertyBool.func_177716_a("full");

	public BlockMud(String name, Material materialIn) {
		super(name, materialIn, CreativeTabRegistry.BLOCKS_TAB);
		this.setHarvestLevel("shovel", 2);
		this.func_149752_b(0.8F);
		this.func_180632_j(this.field_176227_L.func_177621_b());
		this.func_149672_a(SoundType.field_185849_b);
	}

	// FULL is set when something other than air or a water plant stands on top
	@Override
	public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos){
		// Starts from the default state on every call, so the result depends only on the block
		// above. A magic plant above leaves FULL false only when its TYPE is HYDROMANCY, which
		// matches the mud that hydromancy plants accept as ground.
		return this.func_176223_P().func_177226_a(FULL, Boolean.valueOf(
				!worldIn.func_175623_d(pos.func_177984_a()) &&
				!(worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() instanceof BlockPlantWaterplant) &&
				(!(worldIn.func_180495_p(pos.func_177984_a()).func_177230_c() instanceof BlockMagicPlant) || 
						!((EnumMagicType)worldIn.func_180495_p(pos.func_177984_a()).func_177229_b(BlockMagicPlant.TYPE)).equals(EnumMagicType.HYDROMANCY))));
	}

	@Override
	public IBlockState func_176203_a(int meta){ return this.func_176223_P().func_177226_a(FULL, Boolean.valueOf(meta == 0)); }

	@Override
	public int func_176201_c(IBlockState state){ return ((Boolean)state.func_177229_b(FULL)).booleanValue() ? 0 : 1; }



	@Override
	protected BlockStateContainer func_180661_e(){ return new BlockStateContainer(this, FULL); }

	@Override
	public boolean func_149686_d(IBlockState state){ return !((Boolean)state.func_177229_b(FULL)).booleanValue(); }

	@Override
	public boolean func_149662_c(IBlockState state) { return !((Boolean)state.func_177229_b(FULL)).booleanValue(); }

	@Override
	public boolean func_149730_j(IBlockState state){ return !((Boolean)state.func_177229_b(FULL)).booleanValue(); }

	@Nullable
	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
	{ return SOUL_SAND_AABB; }

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		// Multiplies the two fields by 0.01 on each call, so for example 0.5 becomes 0.005;
		// repeated calls keep shrinking them.
		entityIn.field_70159_w *= 0.01D;
		entityIn.field_70179_y *= 0.01D;

		if(entityIn.func_70027_ad())
		{
			entityIn.func_70066_B();
		}
	}

}
