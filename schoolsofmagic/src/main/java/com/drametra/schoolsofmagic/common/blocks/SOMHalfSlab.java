package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.ItemSlab;

/**
 * Single slab that registers the ItemSlab linking itself to its double form. The double slab must
 * exist before this constructor runs.
 */
public class SOMHalfSlab extends SOMSlab
{

	public SOMHalfSlab(String name, float hardness, float resistance, Material material, CreativeTabs tab, SOMDoubleSlab doubleslab)
	{
		super(name, hardness, resistance, material, tab);
		ItemSlab itemSlab = new ItemSlab(this, this, doubleslab);
        ItemRegistry.ITEMS.add(itemSlab.setRegistryName(name));
	}
	
    public boolean func_176552_j()
    {
        return false;
    }

    /**
     * Gets the unlocalized name of this slab. Used for getting the name of the item to display to the client. If it's a
     * single slab, the proper name will be fetched from the item instead.
     */
    public String func_150002_b(int meta)
    {
    	return "tile." + this.getRegistryName().toString().substring("som".length() + ":".length());
    }

}
