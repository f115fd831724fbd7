/*
 * Defines a metal block whose variant is one EnumMetal value, held in TYPE. The constructor sets a
 * base pickaxe level of 1 and adds the block and an ItemBlockMetal to the shared lists. Two
 * per-state overrides then raise the tool level and the returned float for TENEBRIUM only, while
 * every other variant keeps the base values. Metadata, placement meta and stack damage all use the
 * EnumMetal index, so getIndex and getFromIndex must map back and forth exactly.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBlockMetal;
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

public class BlockMetal extends Block implements IHasModel {

	/**
	 * Only property in the state container, so each state is one metal.
	 */
	public static final PropertyEnum<EnumMetal> TYPE = PropertyEnum.<EnumMetal>func_177709_a("type", EnumMetal.class);

	public BlockMetal(String name) {
		super(Material.field_151573_f);

		setRegistryName(name);
		this.func_149663_c(name);
		this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
		this.func_149752_b(0.8F);
		this.func_149672_a(SoundType.field_185852_e);
		// Base level used by getHarvestLevel's default branch; both should stay at 1 so
		// non-TENEBRIUM metals agree.
		this.setHarvestLevel("pickaxe", 1);

		BlockRegistry.BLOCKS.add(this);
		// Added on every construction, so the block must be built once per name.
		ItemRegistry.ITEMS.add(new ItemBlockMetal(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public boolean isBeaconBase(IBlockAccess worldObj, BlockPos pos, BlockPos beacon)
	{
		// Every metal variant counts as a beacon base.
		return true;
	}

	@Override
	public float func_176195_g(IBlockState blockState, World worldIn, BlockPos pos)
	{
		// Per-state value: TENEBRIUM returns 8.0 and every other metal 5.0, including any
		// EnumMetal value added later, through the default branch.
		switch((EnumMetal)blockState.func_177229_b(TYPE)) {
			case TENEBRIUM: 
				return 8.0F;
			default:
				return 5.0F; 
		}
	}
	
	@Override
	public int getHarvestLevel(IBlockState state) {
		// Overrides the level from the constructor per state: TENEBRIUM needs level 3, everything
		// else level 1.
		switch((EnumMetal)state.func_177229_b(TYPE)) {
		case TENEBRIUM: return 3;
		default:
			return 1; 
		}
	}

	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
	{
		// One stack per metal with damage 0 to n-1, inserted at the front of the list.
		for(int i = 0; i < EnumMetal.values().length; i++) {
			items.add(i, new ItemStack(this, 1, i));
		}
	}

	@Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// Starts from the default state, so only TYPE is taken from meta.
		return this.func_176223_P().func_177226_a(TYPE, EnumMetal.getFromIndex(meta));
	}

	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		// Reads the world state at pos and uses its index as damage, so the stack places the same
		// metal.
		return new ItemStack(this, 1, ((EnumMetal)worldIn.func_180495_p(pos).func_177229_b(TYPE)).getIndex());
	}

	@Override
	public int func_180651_a(IBlockState state) {
		return ((EnumMetal)state.func_177229_b(TYPE)).getIndex();
	}

	@Override
	public void registerModels() {
		SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
	}

	@Override
	public IBlockState func_176203_a(int meta){
		// Inverse pair with the method below; a metal whose index does not map back would load as
		// a different metal.
		return this.func_176223_P().func_177226_a(TYPE, EnumMetal.getFromIndex(meta));
	}

	@Override
	public int func_176201_c(IBlockState state){
		return ((EnumMetal)state.func_177229_b(TYPE)).getIndex();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {TYPE});
	}
	
}
