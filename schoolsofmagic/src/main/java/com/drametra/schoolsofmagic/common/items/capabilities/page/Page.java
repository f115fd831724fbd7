/*
 * Holds a single loose book page with its own sub-page index. It saves the page through Book's
 * static writePage and readPage, so a lone page uses the same format as a page inside a book.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.page;

import com.drametra.schoolsofmagic.common.books.BookPage;
import com.drametra.schoolsofmagic.common.items.capabilities.book.Book;

import net.minecraft.nbt.NBTTagCompound;

public class Page implements IPage {
    private BookPage page;
    private int subPage;

    @Override
    public int getSubPage() {
        return subPage;
    }

    @Override
    public void setSubPage(int subPage) {
        this.subPage = subPage;
    }

    @Override
    public BookPage getBookPage() {
        return page;
    }

    @Override
    public void setBookPage(BookPage page) {
        this.page = page;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74768_a("subPage", subPage);
        // With no page, the key is left out, and deserializeNBT then sets page to null.
        if(page != null)
            nbt.func_74782_a("page", Book.writePage(page));
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        subPage = nbt.func_74762_e("subPage");
        // A saved page whose spell is not in SpellRegistry also comes back as null through
        // Book.readPage.
        page = nbt.func_74764_b("page") ? Book.readPage(nbt.func_74775_l("page")) : null;
    }
}
