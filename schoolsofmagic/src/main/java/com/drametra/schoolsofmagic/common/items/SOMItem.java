package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

// An item with no behaviour of its own: named, listed in its tab and given its model. One made with
// several variants lists a stack for each meta, and each meta gets the model named after it.
public class SOMItem extends Item implements IHasModel
{
	private final int variants;

	public SOMItem(String name, CreativeTabs tab, int variants)
	{
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(tab);
		// Only a count above 1 is passed as true here, so one variant and zero variants are
		// treated alike.
		this.func_77627_a(variants > 1);
		this.variants = variants;
		ItemRegistry.ITEMS.add(this);
	}

	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
	{
		if (this.func_194125_a(tab))
		{
			// A variants value of 0 or less lists no stacks in the tab; 1 lists only meta 0.
			for (int i = 0; i < variants; i++)
			{
				items.add(new ItemStack(this, 1, i));
			}
		}
	}

	@Override
	public void registerModels()
	{
		if (this.func_77614_k())
		{
			SchoolsOfMagic.proxy.registerItemWithMetaRenderer(this);
		}
		else
		{
			SchoolsOfMagic.proxy.registerItemRenderer(this, 0, "inventory");
		}
	}
}
