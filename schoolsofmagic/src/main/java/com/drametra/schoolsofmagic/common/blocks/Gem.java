/*
 * A small gem crystal attached to a solid face of a neighbouring block and pointing away from it.
 * Once that face stops being solid, the gem drops as an item and is removed. The constructor
 * registers both the block and its item block. The facing decides which neighbour is the support
 * in the placement checks, in neighbour updates and in the metadata.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDirectional;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// A single gem crystal growing out of the face of a block; FACING points away from that block.
public class Gem extends BlockDirectional implements IHasModel
{
	/**
	 * A centred half-size cube, 0.25 to 0.75 on every axis.
	 */
	protected static final AxisAlignedBB GEM_AABB = new AxisAlignedBB(0.25D, 0.25D, 0.25D, 0.75D, 0.75D, 0.75D);

	public Gem(String name)
	{
		super(Material.field_151592_s);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
		this.func_149711_c(1.0F);
		this.func_149672_a(SoundType.field_185853_f);
		// A light value of 0.5 becomes 15 × 0.5 = 7.5, truncated to light level 7.
		this.func_149715_a(0.5F);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176387_N, EnumFacing.UP));
		BlockRegistry.BLOCKS.add(this);
		ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	private static boolean canAttachTo(World worldIn, BlockPos pos, EnumFacing facing)
	{
		// The support is the block behind the gem. For a gem facing UP it is the block below, and
		// that block's UP side must be solid.
		BlockPos support = pos.func_177972_a(facing.func_176734_d());
		IBlockState state = worldIn.func_180495_p(support);
		return state.func_177230_c().isSideSolid(state, worldIn, support, facing);
	}

	@Override
	public boolean func_176196_c(World worldIn, BlockPos pos)
	{
		// With no side known, placement assumes the gem stands on top of the block below.
		return super.func_176196_c(worldIn, pos) && canAttachTo(worldIn, pos, EnumFacing.UP);
	}

	@Override
	public boolean func_176198_a(World worldIn, BlockPos pos, EnumFacing side)
	{
		// With a side given, the gem must attach to the block that side belongs to, and the
		// parent's general placement check must also pass.
		return super.func_176196_c(worldIn, pos) && canAttachTo(worldIn, pos, side);
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		return this.func_176223_P().func_177226_a(field_176387_N, facing);
	}

	@Override
	public void func_189540_a(IBlockState state, World worldIn, BlockPos pos, Block blockIn, BlockPos fromPos)
	{
		// Any neighbour change rechecks the support; if the check fails, the gem drops as an item
		// and its position is set to air.
		if (!canAttachTo(worldIn, pos, state.func_177229_b(field_176387_N)))
		{
			this.func_176226_b(worldIn, pos, state, 0);
			worldIn.func_175698_g(pos);
		}
	}

	@Override
	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos)
	{
		return GEM_AABB;
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		// Being neither opaque nor a full cube means the faces of neighbouring blocks around the
		// small crystal are still drawn.
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Metadata is the facing index 0 to 5: 0 (DOWN) is a gem hanging from the block above.
		return this.func_176223_P().func_177226_a(field_176387_N, EnumFacing.func_82600_a(meta));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(field_176387_N).func_176745_a();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {field_176387_N});
	}

	@Override
	public void registerModels()
	{
		SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
