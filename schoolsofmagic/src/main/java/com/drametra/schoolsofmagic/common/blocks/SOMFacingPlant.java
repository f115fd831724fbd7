/*
 * Adds a horizontal facing and a three-way look to SOMPlant and packs both into one metadata
 * value. The facing's horizontal index fills the low two bits and the look fills the bits above.
 */
package com.drametra.schoolsofmagic.common.blocks;

import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Plant turned to one of the four horizontal facings, with one of three looks in TYPE.
public class SOMFacingPlant extends SOMPlant
{
	public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
	public static final PropertyInteger TYPE = PropertyInteger.func_177719_a("type", 0, 2);

	public SOMFacingPlant(String name)
	{
		super(name);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH).func_177226_a(TYPE, Integer.valueOf(0)));
	}

	public static EnumFacing randomFacing(Random rand)
	{
		// Maps a uniform 0-3 through the same index-to-facing lookup that the meta read uses.
		return EnumFacing.func_176731_b(rand.nextInt(4));
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// A placed plant faces the placer and takes a random look.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d()).func_177226_a(TYPE, Integer.valueOf(worldIn.field_73012_v.nextInt(3)));
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Example: meta 9 is 0b1001, which gives facing index 1 and look 2. The clamp keeps meta
		// 12-15 at look 2 instead of an invalid value.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta & 3)).func_177226_a(TYPE, Integer.valueOf(Math.min(meta >> 2, 2)));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// Inverse of the read: facing index 3 with look 2 gives 3 | 8 = 11, so written meta stays
		// within 0-11.
		return state.func_177229_b(FACING).func_176736_b() | state.func_177229_b(TYPE).intValue() << 2;
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {FACING, TYPE});
	}
}
