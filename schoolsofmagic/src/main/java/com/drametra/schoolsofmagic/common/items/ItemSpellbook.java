/*
 * Defines the spellbook item. It takes its behaviour from ItemBookBase, registers its models
 * through the proxy's book hook, and fills the creative list with coloured books set up through
 * the book capability.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.items.capabilities.book.CapabilityBook;
import com.drametra.schoolsofmagic.common.items.capabilities.book.IBook;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemSpellbook extends ItemBookBase {
	
	public ItemSpellbook(String name) {
		super(name);
	}

	@Override
	public void registerModels() {
		// Book models use the proxy's book-specific registration rather than the plain item
		// renderer used by other items.
		SchoolsOfMagic.proxy.registerBookModel(this);
	}
	
	/**
	 * Hands back the same stack it is given, with nothing changed.
	 */
	public static ItemStack initializeBook(ItemStack stack) {
		return stack;
	}
	
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // One uncoloured book followed by one book per dye colour
        for (int i = 0; i < 17; i++)
        {
        	// Index 0 gives a null colour; any other index i gives dye value i-1. So i=1 yields
        	// the first dye, and i=16 yields the last of the sixteen.
        	EnumDyeColor dyeColor = (i == 0) ? null : EnumDyeColor.values()[i-1];
            // Each index gets a fresh stack. Both capability calls then assume the stack carries
            // the book capability, and give it the colour and four links.
            ItemStack book = new ItemStack(this);
            ((IBook)book.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).setColor(dyeColor);
            ((IBook)book.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).setLinks(4);
            
            // Each book is built and coloured before the tab check runs. It is only added to the
            // list when that check passes.
            if (this.func_194125_a(tab))
            {
                items.add(book);
            }
        }
    }

}
