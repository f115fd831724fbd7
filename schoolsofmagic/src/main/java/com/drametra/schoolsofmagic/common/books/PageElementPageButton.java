package com.drametra.schoolsofmagic.common.books;

import com.drametra.schoolsofmagic.common.handlers.SOMSoundHandler;
import com.drametra.schoolsofmagic.common.items.capabilities.book.IBook;

import net.minecraft.entity.player.EntityPlayer;

// A box on a page that, when clicked, turns the book to another page and sub-page.
public class PageElementPageButton extends PageElement {

    private final int width;
    private final int height;
    private final int targetPage;
    private final int targetSubPage;

    public PageElementPageButton(int x, int y, int width, int height, int targetPage, int targetSubPage) {
        super(x, y);
        this.width = width;
        this.height = height;
        this.targetPage = targetPage;
        this.targetSubPage = targetSubPage;
    }

    // Mouse coordinates are relative to the book's left edge. Only a button on the shown sub-page
    // reacts. The player, when given, hears the page turn.
    public void click(int mouseX, int mouseY, int subPage, IBook book, EntityPlayer player) {
        // The hit box is half-open: with x = 10 and width = 20, the button reacts from 10 to 29. A
        // target page outside the book is ignored without a sound. The target sub-page is not
        // checked.
        if (subPage != this.subPage || mouseX < x || mouseX >= x + width || mouseY < y || mouseY >= y + height || targetPage < 0 || targetPage >= book.getBookPages().size()) {
            return;
        }
        // The page is set before the sub-page, and both are set before the sound plays.
        book.setPage(targetPage);
        book.setSubPage(targetSubPage);
        if (player != null) {
            player.func_184185_a(SOMSoundHandler.PAGE_FLIP, 1.0F, 1.0F);
        }
    }
}
