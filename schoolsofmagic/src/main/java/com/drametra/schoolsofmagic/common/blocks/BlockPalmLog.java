/*
 * A log block whose state holds only an axis, vertical by default. It registers its own item block
 * and a single inventory model at metadata 0.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.BlockLog;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

// Palm trunk: a log with a single variant, so its metadata holds only the axis.
public class BlockPalmLog extends SOMLog
{
	public BlockPalmLog(String name)
	{
		super(name);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176299_a, BlockLog.EnumAxis.Y));
		ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	protected PropertyEnum<?> getTypeProperty()
	{
		// There is no variant property to report, since there is only one kind of palm log.
		return null;
	}

	@Override
	public void registerModels()
	{
		SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
