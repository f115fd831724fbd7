/*
 * Keeps its own page number beside the sub-page field inherited from PageElement. Its drawElement
 * therefore takes an extra page argument and draws only when both arguments match.
 */
package com.drametra.schoolsofmagic.common.books;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.ResourceLocation;

// A sticker stuck on a book at (x, y) of one page and sub-page. It is drawn over the page while
// the book shows that page.
public class BookElementSticker extends PageElement {

    private final EnumSticker sticker;
    private final int page;

    public BookElementSticker(EnumSticker sticker, int x, int y, int page, int subPage) {
        super(x, y);
        this.sticker = sticker;
        this.page = page;
        // subPage is a plain field of PageElement, so it is set here rather than passed to super.
        this.subPage = subPage;
    }

    public void drawElement(int mouseX, int mouseY, int left, int top, float zLevel, boolean active, int subPage, int page) {
        if (page == this.page && subPage == this.subPage) {
            Minecraft.func_71410_x().func_110434_K().func_110577_a(sticker.getTexture());
            // The sticker is drawn 16 pixels each way, at the page corner (left, top) moved by the
            // element's x and y.
            Gui.func_146110_a(left + x, top + y, 0, 0, 16, 16, 16F, 16F);
        }
    }

    public enum EnumSticker implements IStringSerializable {
        STAR,
        HEART,
        SKULL,
        FLOWER,
        MOON,
        SUN;

        public ResourceLocation getTexture() {
            // Example: MOON loads textures/gui/stickers/moon.png in the som domain.
            return new ResourceLocation("som", "textures/gui/stickers/" + func_176610_l() + ".png");
        }

        @Override
        public String func_176610_l() {
            return name().toLowerCase();
        }
    }
}
