/*
 * A block for giant mushroom stalks with a wooden material. It has a type number from 0 to 2 that
 * is stored directly as metadata.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;

import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;

// Stalk of a giant mushroom.
public class BlockMushroomStalk extends SOMBlock
{
	/**
	 * Three stalk types, 0 to 2, with 0 as the default state.
	 */
	public static final PropertyInteger TYPE = PropertyInteger.func_177719_a("type", 0, 2);

	public BlockMushroomStalk(String name)
	{
		super(name, Material.field_151575_d, CreativeTabRegistry.PLANTS_TAB);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, Integer.valueOf(0)));
		// Hardness 0.2, so it breaks almost at once.
		this.func_149711_c(0.2F);
		this.func_149672_a(SoundType.field_185848_a);
	}

	@Override
	public IBlockState func_176203_a(int meta)
	{
		// Metadata above 2 is clamped: both 3 and 15 read as type 2, so values past the range
		// still map to an existing type.
		return this.func_176223_P().func_177226_a(TYPE, Integer.valueOf(Math.min(meta, 2)));
	}

	@Override
	public int func_176201_c(IBlockState state)
	{
		return state.func_177229_b(TYPE).intValue();
	}

	@Override
	protected BlockStateContainer func_180661_e()
	{
		return new BlockStateContainer(this, new IProperty[] {TYPE});
	}
}
