package com.drametra.schoolsofmagic.common.books;

import com.google.common.collect.Lists;

import java.util.List;

// One page of a book, made of sub-pages that are turned one after the other. Each element lies on
// one sub-page; a sub-page without elements is blank and skipped when turning.
public class BookPage {

    /**
     * Elements are kept in insertion order, and that order is the drawing order within a sub-page.
     */
    public final List<PageElement> elements = Lists.newArrayList();
    private final int subPages;

    public BookPage(int subPages) {
        this.subPages = subPages;
    }

    public int getSubPages() {
        return subPages;
    }

    /**
     * True when no element sits on that sub-page. Any index works here, even one past
     * getSubPages().
     */
    public boolean isSubPageBlank(int subPage) {
        for (PageElement element : elements) {
            if (element.subPage == subPage) {
                return false;
            }
        }
        return true;
    }

    public void drawPage(int mouseX, int mouseY, int left, int top, float zLevel, boolean active, int subPage) {
        for (PageElement element : elements) {
            if (element.subPage == subPage) {
                element.drawElement(mouseX, mouseY, left, top, zLevel, active, subPage);
            }
        }
    }
}
