/*
 * Abstract base for the mod's BlockContainer blocks. Each constructor names the block, passes 0.5F
 * to func_149711_c and func_149752_b, adds the block to BlockRegistry.BLOCKS and adds a matching
 * ItemBlock to ItemRegistry.ITEMS, so creating a subclass instance is what registers it.
 * registerModels later hands the item for this block to the proxy's renderer with metadata 0 and
 * the "inventory" variant.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumBlockRenderType;

public abstract class SOMBlockContainer extends BlockContainer implements IHasModel
{
    public SOMBlockContainer(String name, Material materialIn, CreativeTabs tab)
	{
		super(materialIn);
		// The registry name must be set here, because the ItemBlock built at the end of the
		// constructor copies it through getRegistryName().
		this.setRegistryName(name);
		this.func_149647_a(tab);
		this.func_149711_c(0.5F);
        this.func_149752_b(0.5F);
		this.func_149663_c(name);
		BlockRegistry.BLOCKS.add(this);
		ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
	/**
	 * Same steps as the first constructor, except that sound is also passed to func_149672_a.
	 */
	public SOMBlockContainer(String name, Material materialIn, CreativeTabs tab, SoundType sound)
	{
		super(materialIn);
		this.setRegistryName(name);
		this.func_149647_a(tab);
		this.func_149672_a(sound);
		this.func_149711_c(0.5F);
        this.func_149752_b(0.5F);
		this.func_149663_c(name);
		BlockRegistry.BLOCKS.add(this);
		ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
	}
	
   /**
    * Returns MODEL for every state instead of inheriting BlockContainer's render type.
    */
   public EnumBlockRenderType func_149645_b(IBlockState state)
   {
      return EnumBlockRenderType.MODEL;
   }
   
   public void registerModels()
   {
   	SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
   }
	
}
