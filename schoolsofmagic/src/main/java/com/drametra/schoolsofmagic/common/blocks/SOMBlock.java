/*
 * Creates a single-variant block that registers itself while it is being constructed. It takes the
 * given material and creative tab, adds itself to BlockRegistry.BLOCKS and adds an ItemBlock to
 * ItemRegistry.ITEMS. registerModels later hands that item, with meta 0, to the proxy under the
 * "inventory" variant.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;

// Plain block of this mod.
public class SOMBlock extends Block implements IHasModel
{
	public SOMBlock(String name, Material material, CreativeTabs tab)
	{
		super(material);
		this.setRegistryName(name);
		this.func_149663_c(name);
		this.func_149647_a(tab);
		BlockRegistry.BLOCKS.add(this);
		// The ItemBlock copies the registry name set at the top of the constructor.
		ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}

	@Override
	public void registerModels()
	{
		SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
}
