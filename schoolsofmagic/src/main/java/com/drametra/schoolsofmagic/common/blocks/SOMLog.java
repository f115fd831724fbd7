/*
 * Shares metadata, variant and creative-tab logic for the mod's logs, all driven by the one
 * abstract getTypeProperty. Each method branches on whether that returns null. With a property,
 * the wood variant takes meta bits 0-1 and the axis takes bits 2-3. Without one, only the axis is
 * stored and the variant index is 0.
 */
package com.drametra.schoolsofmagic.common.blocks;

import java.util.ArrayList;
import java.util.List;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;

import net.minecraft.block.BlockLog;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.NonNullList;

// Base for this mod's logs.
public abstract class SOMLog extends BlockLog implements IHasModel
{
	public SOMLog(String name)
	{
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
		BlockRegistry.BLOCKS.add(this);
	}

	// The wood variant property, or null for a log with a single variant.
	protected abstract PropertyEnum<?> getTypeProperty();

	private static <T extends Enum<T> & IStringSerializable> IBlockState withType(IBlockState state, PropertyEnum<T> type, int index)
	{
		List<T> types = new ArrayList<T>(type.func_177700_c());
		// The index wraps around the variant count, so with three variants, meta variant 3 maps
		// back to the first.
		return state.func_177226_a(type, types.get(index % types.size()));
	}

	private int getTypeIndex(IBlockState state)
	{
		// The enum ordinal is the variant index used for meta, for the value from func_180651_a
		// and for creative stacks.
		return this.getTypeProperty() == null ? 0 : ((Enum<?>)state.func_177229_b(this.getTypeProperty())).ordinal();
	}

	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
	{
		// One stack per variant, with damage values running from 0 to count - 1.
		int count = this.getTypeProperty() == null ? 1 : this.getTypeProperty().func_177700_c().size();
		for (int i = 0; i < count; i++)
			items.add(new ItemStack(this, 1, i));
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Example: meta 9 is variant 1 (9 & 3) on axis Z (9 & 12 = 8).
		IBlockState state = this.getTypeProperty() == null ? this.func_176223_P() : withType(this.func_176223_P(), this.getTypeProperty(), meta & 3);
		switch (meta & 12)
		{
		case 4: return state.func_177226_a(field_176299_a, BlockLog.EnumAxis.X);
		case 8: return state.func_177226_a(field_176299_a, BlockLog.EnumAxis.Z);
		case 12: return state.func_177226_a(field_176299_a, BlockLog.EnumAxis.NONE);
		default: return state.func_177226_a(field_176299_a, BlockLog.EnumAxis.Y);
		}
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		switch (state.func_177229_b(field_176299_a))
		{
		// Inverse of the read: variant 2 on Z gives 2 | 8 = 10.
		case X: return this.getTypeIndex(state) | 4;
		case Z: return this.getTypeIndex(state) | 8;
		case NONE: return this.getTypeIndex(state) | 12;
		default: return this.getTypeIndex(state);
		}
	}

	@Override
	public int func_180651_a(IBlockState state)
	{
		// Returns only the variant index, so the axis bits never reach this value.
		return this.getTypeIndex(state);
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		// A subclass constructor reads this container right after super, so getTypeProperty must
		// not rely on anything that constructor sets.
		return this.getTypeProperty() == null ? new BlockStateContainer(this, new IProperty[] {field_176299_a}) : new BlockStateContainer(this, new IProperty[] {this.getTypeProperty(), field_176299_a});
	}

	@Override
	public void registerModels()
	{
		SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
	}
}
