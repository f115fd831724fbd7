/*
 * Declares what callers need from a book capability, with Book as the implementation shown here.
 * Callers can set or extend the page list, move the reading position, get texture locations built
 * from the colour and link count, find and jump to a page tied to a block, and save or load
 * everything as NBT.
 */
package com.drametra.schoolsofmagic.common.items.capabilities.book;

import com.drametra.schoolsofmagic.common.books.BookElementSticker;
import com.drametra.schoolsofmagic.common.books.BookPage;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Capability data of a book: its pages, the page being read, cover colour, link count, stickers and
// the progress of a block link being made.
public interface IBook {
    List<BookPage> getBookPages();

    void setBookPages(List<BookPage> pages);

    void addBookPages(List<BookPage> pages);

    /**
     * In Book this is null whenever the page index lies outside the list.
     */
    BookPage getCurrentPage();

    int getPage();

    void setPage(int page);

    int getSubPage();

    void setSubPage(int subPage);

    int getLinks();

    void setLinks(int links);

    EnumDyeColor getColor();

    void setColor(EnumDyeColor color);

    ResourceLocation getCover();

    ResourceLocation getLinkLocation();

    List<BookElementSticker> getStickers();

    boolean hasConnection(World world, BlockPos pos, IBlockState state);

    void connect(World world, BlockPos pos, IBlockState state);

    int getConnectTick();

    void setConnectTick(int tick);

    NBTTagCompound serializeNBT();

    void deserializeNBT(NBTTagCompound nbt);
}
