/*
 * Lets an object expose and replace the one book page it holds.
 */
package com.drametra.schoolsofmagic.common.items.capabilities;

import com.drametra.schoolsofmagic.common.books.BookPage;

public interface IBookPageHolder {
    BookPage getBookPage();

    void setBookPage(BookPage page);
}
