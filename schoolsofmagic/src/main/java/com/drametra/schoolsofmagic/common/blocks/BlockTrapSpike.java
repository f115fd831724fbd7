/*
 * A spear segment block that is unbreakable, drops nothing and has no collision box. On the server
 * it hurts living entities inside it. Its state is a direction and a half: the facing index goes
 * in the low three bits of metadata, and the value 8 marks the upper half. The trap base places
 * the two halves.
 */
package com.drametra.schoolsofmagic.common.blocks;

import java.util.Random;

import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// The extended spear of a spear trap, two blocks long: LOWER next to the base, UPPER one block further
// out, both pointing along FACING.
public class BlockTrapSpike extends Block
{
	/**
	 * All six directions are allowed; the default is UP.
	 */
	public static final PropertyDirection FACING = PropertyDirection.func_177714_a("facing");
	public static final PropertyEnum<BlockTrapSpike.EnumBlockHalf> HALF = PropertyEnum.<BlockTrapSpike.EnumBlockHalf>func_177709_a("half", BlockTrapSpike.EnumBlockHalf.class);

	public BlockTrapSpike(String name)
	{
		super(Material.field_151573_f);
		this.setRegistryName(name);
		this.func_149663_c(name);
		// Hardness -1 makes the block unbreakable.
		this.func_149711_c(-1.0F);
		this.func_149672_a(SoundType.field_185852_e);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.UP).func_177226_a(HALF, BlockTrapSpike.EnumBlockHalf.LOWER));
		// Only the block is registered here; no item block is made for it.
		BlockRegistry.BLOCKS.add(this);
	}

	@Override
	public void func_180634_a(World worldIn, BlockPos pos, IBlockState state, Entity entityIn)
	{
		// Only on the server and only for living entities: 4 damage each time a collision is
		// reported.
		if (!worldIn.field_72995_K && entityIn instanceof EntityLivingBase)
			entityIn.func_70097_a(DamageSource.field_76377_j, 4.0F);
	}

	@Override
	public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos)
	{
		// With no collision box, entities move into the spear and trigger the contact damage
		// above.
		return Block.field_185506_k;
	}

	@Override
	public boolean func_149662_c(IBlockState state)
	{
		return false;
	}

	@Override
	public boolean func_149686_d(IBlockState state)
	{
		return false;
	}

	@Override
	public Item func_180660_a(IBlockState state, Random rand, int fortune)
	{
		// Breaking the spear yields no item.
		return Items.field_190931_a;
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// The low three bits give the facing and bit 8 the half. Metadata 10 gives 10&7 = 2
		// (north) with 10&8 set, so it is the upper half pointing north.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta & 7)).func_177226_a(HALF, (meta & 8) == 0 ? BlockTrapSpike.EnumBlockHalf.LOWER : BlockTrapSpike.EnumBlockHalf.UPPER);
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		// Reverses the decoding above: an upper half facing north gives 2 | 8 = 10.
		return state.func_177229_b(FACING).func_176745_a() | (state.func_177229_b(HALF) == BlockTrapSpike.EnumBlockHalf.UPPER ? 8 : 0);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {FACING, HALF});
	}

	public static enum EnumBlockHalf implements IStringSerializable
	{
		LOWER,
		UPPER;

		public String func_176610_l()
		{
			// The lower-cased names, lower and upper, are the values used in the block state.
			return this.name().toLowerCase();
		}
	}
}
