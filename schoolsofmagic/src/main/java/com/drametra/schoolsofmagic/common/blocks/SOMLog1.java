/*
 * Binds SOMLog to the EnumMagicWood1 values through the static TYPE property, starting as ASH on
 * the Y axis. It pairs the block with an ItemBlockLog1 under the block's registry name.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.items.ItemBlockLog1;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.BlockLog;
import net.minecraft.block.properties.PropertyEnum;

// Logs of the ash, elder and pine trees.
public class SOMLog1 extends SOMLog
{
	public static final PropertyEnum<EnumMagicWood1> TYPE = PropertyEnum.<EnumMagicWood1>func_177709_a("type", EnumMagicWood1.class);

	public SOMLog1(String name)
	{
		super(name);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumMagicWood1.ASH).func_177226_a(field_176299_a, BlockLog.EnumAxis.Y));
		// Each construction adds one more item to ItemRegistry.ITEMS.
		ItemRegistry.ITEMS.add(new ItemBlockLog1(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	protected PropertyEnum<?> getTypeProperty()
	{
		return TYPE;
	}
}
