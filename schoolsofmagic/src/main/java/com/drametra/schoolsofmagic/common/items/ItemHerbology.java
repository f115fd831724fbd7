/*
 * A plain item, named and registered under the given name, placed in the plants creative tab, with
 * one inventory model.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.item.Item;

public class ItemHerbology extends Item implements IHasModel {

	public ItemHerbology(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(CreativeTabRegistry.PLANTS_TAB);
		// Construction appends the item to ItemRegistry.ITEMS, so every instance lands in that
		// list.
		ItemRegistry.ITEMS.add(this);
	}

	@Override
	public void registerModels() {
		SchoolsOfMagic.proxy.registerItemRenderer(this, 0, "inventory");
	}

}
