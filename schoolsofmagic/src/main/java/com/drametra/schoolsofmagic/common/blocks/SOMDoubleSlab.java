package com.drametra.schoolsofmagic.common.blocks;

import net.minecraft.block.material.Material;
import net.minecraft.creativetab.CreativeTabs;

/**
 * The double-slab form. It gets no item of its own, because the half slab's ItemSlab places it.
 */
public class SOMDoubleSlab extends SOMSlab
{

	public SOMDoubleSlab(String name, float hardness, float resistance, Material material, CreativeTabs tab)
	{
		super(name, hardness, resistance, material, tab);
	}
	
    public boolean func_176552_j()
    {
        return true;
    }

    /**
     * Gets the unlocalized name of this slab. Used for getting the name of the item to display to the client. If it's a
     * single slab, the proper name will be fetched from the item instead.
     */
    public String func_150002_b(int meta)
    {
        return this.func_149732_F();
    }

}
