/*
 * Shovel built from a given ToolMaterial that names itself, joins EQUIPMENT_TAB and
 * ItemRegistry.ITEMS when constructed, and registers an inventory renderer for metadata 0.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemSpade;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SOMShovel extends ItemSpade implements IHasModel {

	public SOMShovel(String name, Item.ToolMaterial material)
	{
		super(material);
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(CreativeTabRegistry.EQUIPMENT_TAB);
		
		ItemRegistry.ITEMS.add(this);
	}


	@Override
	public void registerModels() {
		SchoolsOfMagic.proxy.registerItemRenderer(this, 0, "inventory");
	}
	

	/**
	 * Client-only override that returns true for the single instance stored in
	 * ItemRegistry.shovel_light, compared by reference, and defers to ItemSpade for every other
	 * SOMShovel.
	 */
	@Override
	@SideOnly(Side.CLIENT)
	public boolean func_77636_d(ItemStack stack)
	{
		if(this == ItemRegistry.shovel_light)
			return true;
		return super.func_77636_d(stack);
	}
}
