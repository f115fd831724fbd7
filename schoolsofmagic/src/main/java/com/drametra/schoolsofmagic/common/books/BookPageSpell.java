package com.drametra.schoolsofmagic.common.books;

import com.drametra.schoolsofmagic.common.spells.Spell;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.resources.I18n;

// A page that holds one spell (a spell page found as loot, or a page of a spellbook) and shows its
// name, mana cost and the magician level it needs.
public class BookPageSpell extends BookPage {

    private final Spell spell;

    /**
     * A single sub-page, index 0, which always carries the spell's text.
     */
    public BookPageSpell(Spell spell) {
        super(1);
        this.spell = spell;
    }

    public Spell getSpell() {
        return spell;
    }

    @Override
    public boolean isSubPageBlank(int subPage) {
        // Sub-page 0 is never blank, even with no elements, because the name, cost and level are
        // drawn there.
        return subPage != 0 && super.isSubPageBlank(subPage);
    }

    @Override
    public void drawPage(int mouseX, int mouseY, int left, int top, float zLevel, boolean active, int subPage) {
        super.drawPage(mouseX, mouseY, left, top, zLevel, active, subPage);
        if (subPage == 0) {
            FontRenderer font = Minecraft.func_71410_x().field_71466_p;
            String id = spell.getResourceLocation().toString();
            font.func_78276_b(I18n.func_135052_a("spell." + id + ".name"), left + 30, top + 20, 0x000000);
            // The cost is rounded to a whole number, so 12.5 shows as 13.
            font.func_78276_b(I18n.func_135052_a("spell.cost") + " " + Math.round(spell.getCost()), left + 30, top + 35, 0x404040);
            font.func_78276_b(I18n.func_135052_a("spell.level") + " " + spell.getMinLevel(), left + 30, top + 47, 0x404040);
        }
    }
}
