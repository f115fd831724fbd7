/*
 * Item whose container item is a copy of itself with func_77952_i() raised by one, so each pass
 * through the container-item path hands back a further-worn copy until that value reaches
 * func_77612_l(). Like the other items here, it joins EQUIPMENT_TAB and ItemRegistry.ITEMS when
 * constructed.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;

public class SOMSandpaper extends Item implements IHasModel {

	public SOMSandpaper(String name)
	{
		this.func_77655_b(name);
		this.setRegistryName(name);
		field_77777_bU = 1;
		this.func_77656_e(10);
		this.func_77637_a(CreativeTabRegistry.EQUIPMENT_TAB);
		
		ItemRegistry.ITEMS.add(this);
	}
	
	@Override
	public void registerModels() {
		SchoolsOfMagic.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
	@Override
	public Item func_77642_a(Item containerItem)
	{
		return super.func_77642_a(containerItem);
	}
	
	/**
	 * Returns true for every stack, so getContainerItem is consulted for each one.
	 */
	@Override
	public boolean hasContainerItem(ItemStack itemStack)
	{
		return true;
	}
	
	@Override
	public ItemStack getContainerItem(ItemStack itemStack)
	{
		// Works on a copy so the input stack is left as it was; for example, a copy at 3 comes
		// back at 4, and a copy whose new value equals func_77612_l() is replaced by
		// ItemStack.field_190927_a.
		ItemStack stack = itemStack.func_77946_l();
		stack.func_77964_b(stack.func_77952_i() + 1);
		if(stack.func_77952_i()==this.func_77612_l())
			stack = ItemStack.field_190927_a;
		return stack;
	}
}
