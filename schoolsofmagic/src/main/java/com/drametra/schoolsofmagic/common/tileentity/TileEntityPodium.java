package com.drametra.schoolsofmagic.common.tileentity;

import com.drametra.schoolsofmagic.common.blocks.EnumWoodType;
import com.drametra.schoolsofmagic.common.books.BookPage;
import com.drametra.schoolsofmagic.common.books.BookPageSpell;
import com.drametra.schoolsofmagic.common.items.capabilities.book.CapabilityBook;
import com.drametra.schoolsofmagic.common.items.capabilities.book.IBook;
import com.drametra.schoolsofmagic.common.items.capabilities.page.CapabilityPage;
import com.drametra.schoolsofmagic.common.items.capabilities.page.IPage;
import com.drametra.schoolsofmagic.common.spells.Spell;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

// The left half of a podium.
public class TileEntityPodium extends TileEntityInventory {

	/**
	 * A podium starts with the first wood type.
	 */
	private EnumWoodType wood = EnumWoodType.values()[0];

	public TileEntityPodium() {
		// Slot 0 holds the book or page on display.
		super(7);
	}

	public EnumWoodType getWood() {
		return wood;
	}

	public void setWood(EnumWoodType wood) {
		this.wood = wood;
		sendUpdates();
	}

	// Turns the book on display one page forward or back, if there is a page there.
	public void turnPage(boolean forward) {
		IBook book = CapabilityBook.getCapability(handler.getStackInSlot(0));
		if(book == null)
			return;
		// Turning back from page 0 gives -1, which is out of range, so nothing changes. A book
		// with no pages never turns.
		int page = book.getPage() + (forward ? 1 : -1);
		if(page >= 0 && page < book.getBookPages().size()) {
			book.setPage(page);
			// A new page always opens at its first sub page.
			book.setSubPage(0);
			sendUpdates();
		}
	}

	// The spell on the open page of the book on display, or on the page item on display.
	public Spell getSpell() {
		ItemStack stack = handler.getStackInSlot(0);
		BookPage page = null;
		IBook book = CapabilityBook.getCapability(stack);
		IPage pageData = CapabilityPage.getCapability(stack);
		// The book capability wins over the page capability on the same stack.
		if(book != null)
			page = book.getCurrentPage();
		else if(pageData != null)
			page = pageData.getBookPage();
		// Null when nothing on display has a page, or when the page holds no spell.
		return page instanceof BookPageSpell ? ((BookPageSpell)page).getSpell() : null;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// The wood is saved by ordinal, so the order of EnumWoodType must stay fixed.
		wood = EnumWoodType.values()[nbt.func_74762_e("Wood")];
		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74768_a("Wood", wood.ordinal());
		return super.func_189515_b(nbt);
	}
}
