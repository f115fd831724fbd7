/*
 * Keeps one book's state as an item capability: an ordered page list with a reading position made
 * of page and sub-page, a cover colour, a link count, stickers and a connect tick. hasConnection
 * and connect both go through findConnectedPage, so they always agree on which page a block
 * belongs to. serializeNBT and deserializeNBT round-trip the state, storing each page through the
 * static writePage and readPage that Page also uses. Only spell pages survive that round trip,
 * because other pages are written empty and read back as null.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.book;

import com.drametra.schoolsofmagic.common.books.BookElementSticker;
import com.drametra.schoolsofmagic.common.books.BookPage;
import com.drametra.schoolsofmagic.common.books.BookPageSpell;
import com.drametra.schoolsofmagic.common.books.PageElement;
import com.drametra.schoolsofmagic.common.books.PageElementWorldConnector;
import com.drametra.schoolsofmagic.common.registries.SpellRegistry;
import com.drametra.schoolsofmagic.common.spells.Spell;
import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class Book implements IBook {
    // Corner ingredient of the spellbook recipe for each link count 0 to 7.
    private static final String[] LINKS = {"nuggetCopper", "nuggetBronze", "nuggetIron", "nuggetBrass", "nuggetSilver", "nuggetSteel", "nuggetGold", "nuggetTenebrium"};

    /**
     * Replaced, not cleared, by setBookPages and deserializeNBT, so a list obtained earlier from
     * getBookPages stops tracking the book after either call.
     */
    private List<BookPage> pages = Lists.newArrayList();
    /**
     * This list object is never replaced, and serializeNBT does not write it; callers change it
     * through getStickers.
     */
    private final List<BookElementSticker> stickers = Lists.newArrayList();
    /**
     * Index into pages; neither setPage nor deserializeNBT clamps it, which is why getCurrentPage
     * checks the bounds.
     */
    private int page;
    private int subPage;
    private int links;
    private EnumDyeColor color;
    private int connectTick;

    /**
     * Any count outside 0 to 7 throws ArrayIndexOutOfBoundsException; for example, 2 gives
     * nuggetIron.
     */
    public static String getLink(int links) {
        return LINKS[links];
    }

    // A page is saved by what it is, so that a stack reads the same pages in every run: a spell page
    // by its spell's registry name.
    public static NBTTagCompound writePage(BookPage page) {
        NBTTagCompound nbt = new NBTTagCompound();
        if(page instanceof BookPageSpell)
            nbt.func_74778_a("spell", ((BookPageSpell)page).getSpell().getResourceLocation().toString());
        return nbt;
    }

    public static BookPage readPage(NBTTagCompound nbt) {
        // Linear scan comparing full registry names, where the first match wins and each call
        // builds a fresh BookPageSpell. A compound with no matching spell, such as one written for
        // a non-spell page, gives null.
        for(Spell spell : SpellRegistry.SPELLS)
            if(spell.getResourceLocation().toString().equals(nbt.func_74779_i("spell")))
                return new BookPageSpell(spell);
        return null;
    }

    @Override
    public List<BookPage> getBookPages() {
        // Returns the live list, so additions through it change the book without resetting the
        // position.
        return pages;
    }

    @Override
    public void setBookPages(List<BookPage> pages) {
        // Copies the argument so later changes to the caller's list do not reach the book, and
        // goes back to the first page because the old index may not fit the new list.
        this.pages = Lists.newArrayList(pages);
        this.page = 0;
        this.subPage = 0;
    }

    @Override
    public void addBookPages(List<BookPage> pages) {
        // Appends without touching page or subPage, so the reader stays where they were.
        this.pages.addAll(pages);
    }

    @Override
    public BookPage getCurrentPage() {
        // With 3 pages, for example, a page of 3 or -1 gives null rather than throwing.
        return page >= 0 && page < pages.size() ? pages.get(page) : null;
    }

    @Override
    public int getPage() {
        return page;
    }

    @Override
    public void setPage(int page) {
        this.page = page;
    }

    @Override
    public int getSubPage() {
        return subPage;
    }

    @Override
    public void setSubPage(int subPage) {
        this.subPage = subPage;
    }

    @Override
    public int getLinks() {
        return links;
    }

    @Override
    public void setLinks(int links) {
        this.links = links;
    }

    @Override
    public EnumDyeColor getColor() {
        return color;
    }

    @Override
    public void setColor(EnumDyeColor color) {
        this.color = color;
    }

    @Override
    public ResourceLocation getCover() {
        // A red dye gives som:textures/gui/book/cover_red.png; a null colour gives
        // cover_default.png.
        return new ResourceLocation("som", "textures/gui/book/cover_" + (color == null ? "default" : color.func_176610_l()) + ".png");
    }

    @Override
    public ResourceLocation getLinkLocation() {
        return new ResourceLocation("som", "textures/gui/book/links_" + links + ".png");
    }

    @Override
    public List<BookElementSticker> getStickers() {
        return stickers;
    }

    // The index of the first page with an element that connects to the block, or -1.
    private int findConnectedPage(World world, BlockPos pos, IBlockState state) {
        for(int i = 0; i < pages.size(); i++) {
            for(PageElement element : pages.get(i).elements) {
                if(element instanceof PageElementWorldConnector && ((PageElementWorldConnector)element).connects(world, state, pos))
                    return i;
            }
        }
        return -1;
    }

    @Override
    public boolean hasConnection(World world, BlockPos pos, IBlockState state) {
        return findConnectedPage(world, pos, state) >= 0;
    }

    // Opens the book at the page that describes the block.
    @Override
    public void connect(World world, BlockPos pos, IBlockState state) {
        int found = findConnectedPage(world, pos, state);
        // When no page matches, the position is left unchanged.
        if(found >= 0) {
            page = found;
            subPage = 0;
        }
    }

    @Override
    public int getConnectTick() {
        return connectTick;
    }

    @Override
    public void setConnectTick(int tick) {
        this.connectTick = tick;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        NBTTagList list = new NBTTagList();
        for(BookPage bookPage : pages)
            list.func_74742_a(writePage(bookPage));
        nbt.func_74782_a("pages", list);
        nbt.func_74768_a("page", page);
        nbt.func_74768_a("subPage", subPage);
        nbt.func_74768_a("links", links);
        nbt.func_74768_a("color", color == null ? -1 : color.func_176765_a());
        nbt.func_74768_a("connectTick", connectTick);
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        pages = Lists.newArrayList();
        // Reads the compounds that writePage produced and drops any that readPage cannot resolve,
        // so the list can shrink and page may then point past its end.
        NBTTagList list = nbt.func_150295_c("pages", 10);
        for(int i = 0; i < list.func_74745_c(); i++) {
            BookPage bookPage = readPage(list.func_150305_b(i));
            if(bookPage != null) pages.add(bookPage);
        }
        page = nbt.func_74762_e("page");
        subPage = nbt.func_74762_e("subPage");
        links = nbt.func_74762_e("links");
        // The key check matters because a missing int reads as 0, which is a real dye metadata;
        // without the check, data lacking the key would get a coloured cover instead of none.
        int colorIndex = nbt.func_74764_b("color") ? nbt.func_74762_e("color") : -1;
        color = colorIndex < 0 ? null : EnumDyeColor.func_176764_b(colorIndex);
        connectTick = nbt.func_74762_e("connectTick");
    }
}
