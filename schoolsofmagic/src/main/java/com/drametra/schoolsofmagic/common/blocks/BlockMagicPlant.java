/*
 * Defines a plant block whose variant is one EnumMagicType value, held in TYPE. It follows the
 * same pattern as the plank block: it adds itself and an ItemBlockMagicPlant to the shared lists,
 * uses the type index as metadata and stack damage, and lists every type in its creative tab. The
 * placement check gives each magic type its own allowed ground and hands any other case to the
 * parent class. Hydromancy plants are the one type that inspects two blocks below and never falls
 * back to the parent rule.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBlockMagicPlant;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.BlockBush;
import net.minecraft.block.BlockLiquid;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockMagicPlant extends BlockBush implements IHasModel {

	/**
	 * Single property of the state container, so metadata only needs to encode the type index.
	 */
	public static final PropertyEnum<EnumMagicType> TYPE = PropertyEnum.func_177709_a("type", EnumMagicType.class);

	public BlockMagicPlant(String name) {
		super();
		this.func_149663_c(name);
		this.setRegistryName(name);
		this.func_149672_a(SoundType.field_185850_c);
		this.func_149647_a(CreativeTabRegistry.PLANTS_TAB);

		// Runs on every construction, so one instance per name is assumed.
		BlockRegistry.BLOCKS.add(this);
		ItemRegistry.ITEMS.add(new ItemBlockMagicPlant(this).setRegistryName(getRegistryName()));
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		// Stack damage is the type index, matching the meta expected by the placement method
		// below.
		return ((EnumMagicType)state.func_177229_b(TYPE)).getIndex();
	}

	@Override
	public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		// Every type reports as leaves, whatever the position.
		return true;
	}

	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
	{
		for(int i = 0; i < EnumMagicType.values().length; i++) {
			// One stack per type, inserted at positions 0 to n-1 ahead of any existing entries.
			items.add(i, new ItemStack(this, 1, i));
		}
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
	{
		// Unlike the plank block, this ignores the parent's placement state and starts from the
		// default state, so only TYPE is carried over from meta.
		return this.func_176223_P().func_177226_a(TYPE, EnumMagicType.getFromIndex(meta));
	}

	@Override
	public EnumOffsetType func_176218_Q(){ return EnumOffsetType.XZ; }

	@Override
	public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
	{
		// soil is the block directly under the plant; every type-specific rule below tests it.
		IBlockState soil = worldIn.func_180495_p(pos.func_177977_b());
		// Hydromancy plants sit on still water, ice or mud, with ground, mud or sand below that
		if(((EnumMagicType)state.func_177229_b(TYPE)).equals(EnumMagicType.HYDROMANCY)) {
			// subSoil is two blocks down and is only consulted for hydromancy.
			IBlockState subSoil = worldIn.func_180495_p(pos.func_177979_c(2));
			// Both groups must hold: water only counts when its BlockLiquid property reads 0, and
			// it must rest on one of the listed materials or on mud. For example, water whose
			// property is nonzero fails even over mud.
			if(((soil.func_185904_a() == Material.field_151586_h && soil.func_177229_b(BlockLiquid.field_176367_b) == 0) || soil.func_185904_a() == Material.field_151588_w || soil.func_177230_c() == BlockRegistry.block_mud) &&
					(subSoil.func_185904_a() == Material.field_151578_c || subSoil.func_177230_c() == BlockRegistry.block_mud || (subSoil.func_185904_a() == Material.field_151595_p))) {
				return true;
			}
			// Hydromancy returns here in every case, so the parent's ground rule never applies to
			// it.
			return false;
		}
		else if(((EnumMagicType)state.func_177229_b(TYPE)).equals(EnumMagicType.CHAOTICS) && (soil.func_177230_c() == Blocks.field_150377_bs)) return true;
        else if(((EnumMagicType)state.func_177229_b(TYPE)).equals(EnumMagicType.SPECTROMANCY) && (soil.func_177230_c() == Blocks.field_150391_bh)) return true;
        else if(((EnumMagicType)state.func_177229_b(TYPE)).equals(EnumMagicType.SPECTROMANCY) && (soil.func_177230_c() == Blocks.field_150425_aM)) return true;
        else if(((EnumMagicType)state.func_177229_b(TYPE)).equals(EnumMagicType.ANIMANCY)    && (soil.func_177230_c() == BlockRegistry.block_mud)) return true;
        else if(((EnumMagicType)state.func_177229_b(TYPE)).equals(EnumMagicType.NECROMANCY)  && (soil.func_177230_c() == BlockRegistry.block_mud)) return true;
		else return super.func_180671_f(worldIn, pos, state);
	}

	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		// Reads the type from the world at pos, so the picked stack carries the same damage as the
		// placed plant.
		return new ItemStack(this, 1, ((EnumMagicType)worldIn.func_180495_p(pos).func_177229_b(TYPE)).getIndex());
	}

	@Override
	public void registerModels() {
		SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
	}

	@Override
	public IBlockState func_176203_a(int meta){
		// Metadata to state; must stay the inverse of the state-to-metadata method below.
		return this.func_176223_P().func_177226_a(TYPE, EnumMagicType.getFromIndex(meta));
	}

	@Override
	public int func_176201_c(IBlockState state){
		return ((EnumMagicType)state.func_177229_b(TYPE)).getIndex();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] { TYPE });
	}
}
