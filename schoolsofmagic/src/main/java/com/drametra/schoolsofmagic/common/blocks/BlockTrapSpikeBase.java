/*
 * A stone trap base with a tile entity, facing the face that was clicked and storing that facing
 * as metadata 0 to 5. When an entity places it, the two blocks in front get a lower and an upper
 * spear segment pointing the same way, provided both are air.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpearTrap;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Base of a spear trap.
public class BlockTrapSpikeBase extends SOMBlockContainer
{
	/**
	 * The direction the spear points; the default is UP.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");

	public BlockTrapSpikeBase(String name)
	{
		super(name, Material.field_151576_e, CreativeTabRegistry.BLOCKS_TAB, SoundType.field_185851_d);
		this.func_149711_c(2.0F);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.UP));
	}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta)
	{
		return new TileEntitySpearTrap();
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// The spear comes out of the face that was clicked on.
		return this.func_176223_P().func_177226_a(FACING, facing);
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		// A new trap is set with its spear out: the tile entity only thrusts a spear it has drawn
		// in, which it does once something living comes in front.
		EnumFacing facing = state.func_177229_b(FACING);
		// Both cells must be air; if either one is occupied, no spear segment is placed at all.
		if (worldIn.func_175623_d(pos.func_177972_a(facing)) && worldIn.func_175623_d(pos.func_177967_a(facing, 2)))
		{
			// The spear's default half is LOWER, so this state is the segment next to the base.
			IBlockState spear = BlockRegistry.trap_spike.func_176223_P().func_177226_a(BlockTrapSpike.FACING, facing);
			worldIn.func_175656_a(pos.func_177972_a(facing), spear);
			// A base placed on the top face of a block faces UP, so LOWER goes one block above it
			// and UPPER two blocks above.
			worldIn.func_175656_a(pos.func_177967_a(facing, 2), spear.func_177226_a(BlockTrapSpike.HALF, BlockTrapSpike.EnumBlockHalf.UPPER));
		}
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Metadata is the facing index, for example 1 for UP.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(FACING).func_176745_a();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {FACING});
	}
}
