/*
 * Defines a book item whose stacks carry a magic type as their func_77952_i value, which is used
 * as an index into EnumMagicType.values(). initializeBook reads that type from a stack and,
 * through the stack's book capability, fills an empty book with the matching element's spell pages
 * and potion-effect pages, a dye color and a links count of 5. The creative-tab listing builds one
 * stack per type index and passes each one to initializeBook. The name method appends a handleMeta
 * suffix for the same index, so list entries, pages and names all follow that one number.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.items.capabilities.book.CapabilityBook;
import com.drametra.schoolsofmagic.common.items.capabilities.book.IBook;
import com.drametra.schoolsofmagic.common.registries.BookPageRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.SpellRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class ItemMagicBook extends ItemBookBase implements IMagicType {

    public ItemMagicBook(String name) {
        super(name);
        // Called with true here, as in ItemMagicGem and ItemMagicPlant, each of which also tells
        // its stacks apart by their func_77952_i value.
        this.func_77627_a(true);
    }

    @Override
    public void registerModels() {
        // Model registration is handed to SchoolsOfMagic.proxy's meta renderer, the same call the
        // gem and plant items make.
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(this);
    }

    // Fills a book without pages with the spells, potion pages and color of its magic type
    public static ItemStack initializeBook(ItemStack stack) {
        // Every getCapability call below sits behind this check, so nothing is read or written on
        // a stack that lacks the capability.
        if(stack.hasCapability(CapabilityBook.BOOK_CAPABILITY, null)) {
            // Each branch tests both the type and that the page list is empty, so a book that
            // already has pages matches no branch and keeps its pages, color and links. The type
            // comes from indexing EnumMagicType.values() with func_77952_i, so a value of 3 picks
            // the fourth constant. A negative or too large value throws
            // ArrayIndexOutOfBoundsException before any branch runs. A type with no branch in this
            // chain leaves the book as it was.
            if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.PYROMANCY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                // The set call comes before the add call, so the element's potion-effect pages are
                // added to its spell pages rather than the other way round; keep that order when
                // editing a branch.
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.pyromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.pyromancy));
                // Each type gets its own EnumDyeColor here: PYROMANCY is RED, HYDROMANCY
                // LIGHT_BLUE, and so on down to HIEROMANCY PURPLE.
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.RED);
                // Every branch sets links to 5, so the count does not depend on the type.
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.HYDROMANCY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.hydromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.hydromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.LIGHT_BLUE);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.AEROMANCY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.aeromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.aeromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.YELLOW);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.GEOMANCY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.geomancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.geomancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.LIME);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.CRYOMANCY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.cryomancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.cryomancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.BLUE);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.ELECTROMANCY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.electromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.electromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.CYAN);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.ANIMANCY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.animancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.animancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.GREEN);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.AURAMANCY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.auramancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.auramancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.PINK);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.SPECTROMANCY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.spectromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.spectromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.GRAY);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.CHAOTICS && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.chaotics));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.chaotics));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.MAGENTA);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.UMBRAMANCY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.umbramancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.umbramancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.BLACK);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.INFERNALITY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.infernality));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.infernality));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.SILVER);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.ASTROMANCY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.astromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.astromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.WHITE);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.HELIOMANCY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.heliomancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.heliomancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.ORANGE);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.NECROMANCY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.necromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.necromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.BROWN);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            } else if(EnumMagicType.values()[stack.func_77952_i()] == EnumMagicType.HIEROMANCY && stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).getBookPages().isEmpty()) {
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setBookPages(SpellRegistry.getPagesByElement(MagicElementRegistry.hieromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).addBookPages(BookPageRegistry.getPotionEffectPages(MagicElementRegistry.hieromancy));
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setColor(EnumDyeColor.PURPLE);
                stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null).setLinks(5);
            }
        }

        // Returned whether or not anything changed, so callers get back the very stack they passed
        // in.
        return stack;
    }

    @Override
    @SuppressWarnings("deprecation")
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Only when func_194125_a accepts the tab are stacks added; otherwise items is left as it
        // was.
        if(this.func_194125_a(tab))
        {
            // The number of listed stacks is this.getDamage(). With a value of 3 the loop builds
            // stacks numbered 0, 1 and 2, and with 0 or less it adds nothing.
            for(int i = 0; i < this.getDamage(); ++i) {
                ItemStack stack = new ItemStack(this, 1, i);

                // add(i, ...) inserts at position i, which stays within bounds because each pass
                // grows the list by one. Any entries already in items are pushed behind these
                // books, so with three books they land at positions 0, 1 and 2 in order.
                items.add(i, stack);
                // The stack is filled after it was inserted. This still shows in the tab because
                // the list holds the same object, so the pages, color and links written here
                // appear in the listed entry.
                initializeBook(stack);
            }
        }

    }

    @Override
    public String func_77667_c(ItemStack stack) {
        // Builds the per-stack name by joining the base result from super, an underscore, and
        // handleMeta applied to the stack's func_77952_i value. Stacks 0 and 1 of this one item
        // therefore get different names, and the suffix text itself comes from handleMeta.
        return super.func_77667_c(stack) + "_" + this.handleMeta(stack.func_77952_i());
    }
}
