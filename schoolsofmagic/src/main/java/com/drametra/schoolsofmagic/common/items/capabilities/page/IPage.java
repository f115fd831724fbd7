/*
 * Page data on an item: a book page, a sub-page index and NBT round-trip methods.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.page;

import com.drametra.schoolsofmagic.common.books.BookPage;
import com.drametra.schoolsofmagic.common.items.capabilities.IBookPageHolder;

import net.minecraft.nbt.NBTTagCompound;

public interface IPage extends IBookPageHolder {
    int getSubPage();

    void setSubPage(int subPage);

    BookPage getBookPage();

    void setBookPage(BookPage page);

    /**
     * Called by the capability storage when saving.
     */
    NBTTagCompound serializeNBT();

    void deserializeNBT(NBTTagCompound nbt);
}
