/*
 * Spellbook item that carries its pages, link count and colour in a book capability attached to
 * each stack. initializeBook fills an empty book with the page set matching which spellbook item
 * the stack is, and runs both when the creative tab lists the item and when the item is crafted.
 * Right-clicking opens the book screen through the proxy. While the book is held in the selected
 * slot, each inventory tick ray-traces from the holder's eyes and counts up a tick counter stored
 * in the capability as long as the holder keeps sneaking at a block the book can connect to, then
 * links the book and reopens the screen.
 */
package com.drametra.schoolsofmagic.common.items;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.books.BookPage;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.capabilities.book.CapabilityBook;
import com.drametra.schoolsofmagic.common.items.capabilities.book.IBook;
import com.drametra.schoolsofmagic.common.registries.BookPageRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.SpellRegistry;

import java.util.List;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumDyeColor;
import net.minecraft.item.ItemBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class ItemBookBase extends ItemBook implements IHasModel{
	
	/**
	 * Sets the translation key and registry name from the same string and queues the item in
	 * ItemRegistry.ITEMS for registration.
	 */
	public ItemBookBase(String name) {
		super();
		this.func_77655_b(name);
        this.setRegistryName(name);
        // Books never stack, so every stack keeps its own capability data.
        this.field_77777_bU = 1;
		this.func_77637_a(CreativeTabRegistry.EQUIPMENT_TAB);
        ItemRegistry.ITEMS.add(this);
	}
	
	
	/**
	 * Lists a single stack in the creative tab, already filled with pages, so a book taken from
	 * the tab is not blank.
	 */
	@Override
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        if (this.func_194125_a(tab))
        {
        	ItemStack stack = new ItemStack(this);
        	initializeBook(stack);
            items.add(stack);
        }
    }

	
	@Override
	public void registerModels() {
		// Only metadata 0 gets a model; the book has no variants.
		SchoolsOfMagic.proxy.registerItemRenderer(this, 0, "inventory");		
	}
	
	// fills an empty spellbook with the pages belonging to its kind
	public static ItemStack initializeBook(ItemStack stack) {
    	// Stacks without the book capability are returned unchanged.
    	if (stack.hasCapability(CapabilityBook.BOOK_CAPABILITY, null)) {
    		// Each branch fires only if the pages list is empty, so calling this again on a filled
    		// book never overwrites it; the item comparison also matches metadata.
    		if(stack.func_77969_a(new ItemStack(ItemRegistry.basic_spellbook)) && ((IBook) stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).getBookPages().isEmpty()) {
    			// The basic set is copied into a new list, so the stack holds its own list rather
    			// than the registry's.
    			List<BookPage> spell = Lists.newArrayList(BookPageRegistry.BASIC_MAGIC_BOOK);
    			((IBook) stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).setBookPages(spell);
    			((IBook) stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).setLinks(2);
    		}
    		else if(stack.func_77969_a(new ItemStack(ItemRegistry.intermediate_spellbook)) && ((IBook) stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).getBookPages().isEmpty()) {
    			((IBook) stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).setBookPages(BookPageRegistry.INTERMEDIATE_MAGIC_BOOK);
    			((IBook) stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).setLinks(2);
    		}
    		else if(stack.func_77969_a(new ItemStack(ItemRegistry.advanced_spellbook)) && ((IBook) stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).getBookPages().isEmpty()) {
    			((IBook) stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).setBookPages(BookPageRegistry.ADVANCED_MAGIC_BOOK);
    			((IBook) stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).setLinks(2);
    		}
    		else if(stack.func_77969_a(new ItemStack(ItemRegistry.complete_spellbook)) && ((IBook) stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).getBookPages().isEmpty()) {
    			// The complete book gets every spell page from SpellRegistry followed by all
    			// potion-effect pages, in that order, plus six links and a brown colour.
    			List<BookPage> pages = Lists.newArrayList(SpellRegistry.getPages());
    			pages.addAll(BookPageRegistry.POTION_EFFECT_PAGES);
    			((IBook) stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).setBookPages(pages);
    			((IBook) stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).setLinks(6);
    			((IBook) stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null)).setColor(EnumDyeColor.BROWN);
    		}
    	}
    	// The same stack is returned, so callers may use the result or ignore it.
    	return stack;
}
	
    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn)
    {
    	// Crafted books are filled on creation, covering stacks that never passed through the
    	// creative tab.
    	super.func_77622_d(stack, worldIn, playerIn);
    	initializeBook(stack);
    }
	
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // The screen opens on every right-click whatever the book holds, and the held stack is
        // returned unchanged.
        SchoolsOfMagic.proxy.openStandardBook(playerIn);
        return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
    }
    
    // sneaking while looking at a connectable block for 60 ticks links the book to it
    @Override
    public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected)
    {
    	// Nothing happens unless this stack is in the selected hotbar slot.
    	if(stack.hasCapability(CapabilityBook.BOOK_CAPABILITY, null) && isSelected) {
    		Vec3d vec3d = entityIn.func_174824_e(1.0F);
            Vec3d vec3d1 = entityIn.func_70676_i(1.0F);
            // The ray ends 5 blocks from the eye along the look vector, which is the reach for
            // linking.
            Vec3d vec3d2 = vec3d.func_72441_c(vec3d1.field_72450_a * 5.0D, vec3d1.field_72448_b * 5.0D, vec3d1.field_72449_c * 5.0D);
            // Liquids do not stop the trace, so a block behind water can still be targeted.
            RayTraceResult result = worldIn.func_147447_a(vec3d, vec3d2, false, false, true);
    		IBook book = (IBook) stack.getCapability(CapabilityBook.BOOK_CAPABILITY, null);
    		
    		// All four must hold on the same tick: a hit, a block type, a block the book can
    		// connect to and a sneaking holder; looking away or standing up falls to the reset
    		// below.
    		if(result != null && result.field_72313_a == RayTraceResult.Type.BLOCK && book.hasConnection(worldIn, result.func_178782_a(), worldIn.func_180495_p(result.func_178782_a())) && entityIn.func_70093_af()) 
    		{
    			// The counter climbs 0 to 60 over 60 qualifying ticks, and the link happens on the
    			// next, 61st, one.
    			if(book.getConnectTick() < 60) {
    				book.setConnectTick(book.getConnectTick() + 1);
    			}
    			else {
    				// The counter is cleared before connecting, so keeping on sneaking starts a
    				// new count rather than linking every tick.
    				book.setConnectTick(0);
        			book.connect(worldIn, result.func_178782_a(), worldIn.func_180495_p(result.func_178782_a()));
        			// Non-player holders can link the book, but only players get the screen.
        			if(entityIn instanceof EntityPlayer) {
        				SchoolsOfMagic.proxy.openStandardBook((EntityPlayer) entityIn);
        			}
    			}
    		}
    		else if(book.getConnectTick() > 0){
    			book.setConnectTick(0);
    		}
    	}
    }
    
    @Override
    public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt)
    {
        // Every stack gets a new provider, which is what gives each book its own pages, links and
        // counter.
        return CapabilityBook.createProvider();
    }
    
}
