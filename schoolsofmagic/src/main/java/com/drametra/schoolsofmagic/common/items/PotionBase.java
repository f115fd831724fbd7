/*
 * Plain item base that sets its name with func_77655_b and setRegistryName, places itself in
 * EQUIPMENT_TAB, appends itself to ItemRegistry.ITEMS when constructed, and registers an
 * "inventory" renderer for metadata 0.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.item.Item;

public class PotionBase extends Item implements IHasModel{
	
	public PotionBase(String name)
	{
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(CreativeTabRegistry.EQUIPMENT_TAB);
		
		ItemRegistry.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		SchoolsOfMagic.proxy.registerItemRenderer(this, 0, "inventory");
	}

}
