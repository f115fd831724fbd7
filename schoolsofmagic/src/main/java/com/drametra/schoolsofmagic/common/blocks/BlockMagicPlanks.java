/*
 * Defines a plank block whose variant is one EnumMagicWood value, held in the TYPE property. The
 * constructor configures the block and adds it and an ItemBlockLog item to the shared BLOCKS and
 * ITEMS lists. The variant index is the single number used everywhere else: stored metadata, the
 * meta passed in on placement, and the damage of stacks this class builds. getIndex and
 * getFromIndex must therefore stay inverses of each other.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBlockLog;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMagicPlanks extends Block implements IHasModel {

	/**
	 * TYPE is the only property in the state container below, so each state of this block is
	 * exactly one wood variant.
	 */
	public static final PropertyEnum<EnumMagicWood> TYPE = PropertyEnum.<EnumMagicWood>func_177709_a("type", EnumMagicWood.class);

	public BlockMagicPlanks(String name) {
		super(Material.field_151575_d);

		setRegistryName(name);
		func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
		this.func_149711_c(0.5F);
		this.func_149663_c(name);
		this.func_149752_b(0.5F);
		this.func_149672_a(SoundType.field_185848_a);

		// Both additions happen on every construction, so each instance must be built once; a
		// second instance with the same name would add a second entry under that registry name.
		BlockRegistry.BLOCKS.add(this);
		ItemRegistry.ITEMS.add(new ItemBlockLog(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public boolean isWood(IBlockAccess world, BlockPos pos)
	{
		// Holds for every variant and position.
		return true;
	}

	@Override
	public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face)
	{
		// Every face of every variant is flammable, with the fixed value from getFlammability
		// below.
		return true;
	}

	@Override
	public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face)
	{
		// Same value for all variants and faces.
		return 5;
	}

	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		// Reads the variant from the world at pos rather than from the state argument, and uses
		// its index as the stack damage so the stack places the same variant back.
		return new ItemStack(this, 1, ((EnumMagicWood)worldIn.func_180495_p(pos).func_177229_b(TYPE)).getIndex());
	}

	@Override
	public int func_180651_a(IBlockState state) {
		return ((EnumMagicWood)state.func_177229_b(TYPE)).getIndex();
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Keeps the parent's placement state and only sets TYPE; meta is expected to be a damage
		// value from stacks built by this class.
		return super.func_180642_a(worldIn, pos, facing, hitX, hitY, hitZ, meta, placer).func_177226_a(TYPE, EnumMagicWood.getFromIndex(meta));
	}

	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
	{
		// Builds one stack per variant, with damage i running from 0 to values().length - 1.
		for(int i = 0; i < EnumMagicWood.values().length; i++) {
			// add(i, ...) inserts at position i, so these stacks go at the front of the list,
			// ahead of any entries already in it.
			items.add(i, new ItemStack(this, 1, i));
		}
	}

	@Override
	public void registerModels() {
		// Registers one item with the proxy; per-damage model handling is left to
		// registerItemWithMetaRenderer.
		SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
	}

	@Override
	public IBlockState func_176203_a(int meta){
		// Inverse of the method below: getFromIndex(getIndex(v)) must give v back for a variant to
		// survive being stored and loaded.
		return this.func_176223_P().func_177226_a(TYPE, EnumMagicWood.getFromIndex(meta));
	}

	@Override
	public int func_176201_c(IBlockState state){
		return ((EnumMagicWood)state.func_177229_b(TYPE)).getIndex();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {TYPE});
	}

	
}
