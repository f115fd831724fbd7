/*
 * Fence block that, when constructed, adds itself to BlockRegistry.BLOCKS and a same-named
 * ItemBlock to ItemRegistry.ITEMS, using the given material, map colour and creative tab.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.BlockFence;
import net.minecraft.block.material.MapColor;
import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.BlockRenderLayer;

public class SOMFence extends BlockFence implements IHasModel
{
	
	public SOMFence(String name, Material materialIn, MapColor mapColorIn, CreativeTabs tab) 
	{
		super(materialIn, mapColorIn);
		this.setRegistryName(name);
		this.func_149647_a(tab);
		this.func_149711_c(0.5F);
        this.func_149752_b(0.5F);
		this.func_149663_c(name);
		BlockRegistry.BLOCKS.add(this);
		// The ItemBlock reuses the block's registry name, so setRegistryName above must run first.
		ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
    /**
     * Returns the CUTOUT layer for every state rather than the layer inherited from BlockFence.
     */
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

	@Override
	public void registerModels() 
	{
		SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}
	
}
