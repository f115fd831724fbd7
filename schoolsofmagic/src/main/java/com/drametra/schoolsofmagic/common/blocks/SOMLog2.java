/*
 * Gives SOMLog the EnumMagicWood2 values through its own static TYPE, with WILLOW on the Y axis as
 * the default state. It registers an ItemBlockLog2 that carries the block's registry name.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.items.ItemBlockLog2;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.BlockLog;
import net.minecraft.block.properties.PropertyEnum;

// Logs of the willow, yew and verde trees.
public class SOMLog2 extends SOMLog
{
	public static final PropertyEnum<EnumMagicWood2> TYPE = PropertyEnum.<EnumMagicWood2>func_177709_a("type", EnumMagicWood2.class);

	public SOMLog2(String name)
	{
		super(name);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumMagicWood2.WILLOW).func_177226_a(field_176299_a, BlockLog.EnumAxis.Y));
		// Constructing the block is what puts its item into ItemRegistry.ITEMS.
		ItemRegistry.ITEMS.add(new ItemBlockLog2(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	protected PropertyEnum<?> getTypeProperty()
	{
		return TYPE;
	}
}
