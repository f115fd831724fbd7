package com.drametra.schoolsofmagic.common.books;

// Something placed on a book page at (x, y) from the page's top left corner, on one of the page's
// sub-pages. The base element draws nothing.
public class PageElement {

    public final int x;
    public final int y;
    /**
     * This is not final and is set after construction. It starts at 0, the first sub-page.
     */
    public int subPage;

    public PageElement(int x, int y) {
        this.x = x;
        this.y = y;
    }

    /**
     * Elements that show something override this. Left and top are the page corner, and x and y
     * are offsets from it.
     */
    public void drawElement(int mouseX, int mouseY, int left, int top, float zLevel, boolean active, int subPage) {
    }
}
