/*
 * Fence gate block that, when constructed, adds itself and a same-named ItemBlock to the
 * registries and always sits in CreativeTabRegistry.BLOCKS_TAB.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.BlockFenceGate;
import net.minecraft.block.BlockPlanks;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

public class SOMFenceGate extends BlockFenceGate implements IHasModel
{
	
	public SOMFenceGate(String name) 
	{
		// Every gate passes BlockPlanks.EnumType.OAK to the superclass whatever its name, so here
		// only the name tells instances apart.
		super(BlockPlanks.EnumType.OAK);
		this.setRegistryName(name);
		this.func_149711_c(0.5F);
        this.func_149752_b(0.5F);
        this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
		this.func_149663_c(name);
		BlockRegistry.BLOCKS.add(this);
	    ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public void registerModels() 
	{
		SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}

}
