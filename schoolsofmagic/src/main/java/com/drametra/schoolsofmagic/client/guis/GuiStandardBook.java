/*
 * Client screen that shows a book item's pages and lets the player move through them. Every hook
 * re-reads the IBook capability from the stack given by func_184614_ca, or from func_184592_cb
 * when that stack lacks it, so the page and sub-page stored on the book are the only navigation
 * state. func_73876_c sets the two arrows' field_146125_m from that state. func_73863_a draws the
 * cover, overlay, paper, current page and stickers. func_146284_a moves page and sub-page forward
 * or back while skipping blank sub-pages, and raw clicks are also passed to page-button elements
 * in book-relative coordinates.
 */
package com.drametra.schoolsofmagic.client.guis;

import com.drametra.schoolsofmagic.common.books.BookElementSticker;
import com.drametra.schoolsofmagic.common.books.PageElement;
import com.drametra.schoolsofmagic.common.books.PageElementPageButton;
import com.drametra.schoolsofmagic.common.items.capabilities.book.CapabilityBook;
import com.drametra.schoolsofmagic.common.items.capabilities.book.IBook;

import java.io.IOException;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.GL11;

public class GuiStandardBook extends GuiScreen
{
    /**
     * The book art is a 256 by 256 region; func_73866_w_ and func_73863_a centre it horizontally
     * using this width.
     */
    private final int bookImageHeight = 256;
    private final int bookImageWidth = 256;

    /** The player reading the book */
    private EntityPlayer player;
    
    /**
     * Static so the nested NextPageButton can bind it without a reference to the screen.
     */
    private static ResourceLocation bookPageButtonTextures = new ResourceLocation("som", "textures/gui/books/buttons.png");
    public static final ResourceLocation PAGE_DEFAULT = new ResourceLocation("som", "textures/gui/books/paper_default.png");
    private GuiStandardBook.NextPageButton buttonNextPage;
    private GuiStandardBook.NextPageButton buttonPreviousPage;

    public GuiStandardBook(EntityPlayer playerIn)
    {
        this.player = playerIn;
    }

    /**
     * Adds the buttons (and other controls) to the screen in question.
     */
    public void func_73866_w_()
    {
        // Clearing first keeps a repeated call from leaving duplicate arrows in field_146292_n.
        this.field_146292_n.clear();
        Keyboard.enableRepeatEvents(true);
        // Left edge of the centred book: with field_146294_l of 480, i is (480 - 256) / 2 = 112,
        // so the next arrow sits at x 326 and the previous one at x 136, both at y 192.
        int i = (this.field_146294_l - this.bookImageWidth) / 2;
        // The ids 1 and 2 are not read here; func_146284_a tells the arrows apart by comparing
        // against the stored fields.
        this.field_146292_n.add(this.buttonNextPage = new GuiStandardBook.NextPageButton(1, i + 214, 192, true));
        this.field_146292_n.add(this.buttonPreviousPage = new GuiStandardBook.NextPageButton(2, i + 24, 192, false));
    }

    /**
     * Returns true if this GUI should pause the game when it is displayed in single-player
     */
    public boolean func_73868_f()
    {
        return false;
    }

    /**
     * Fired when a key is typed (except F11 who toggle full screen). This is the equivalent of
     * KeyListener.keyTyped(KeyEvent e). Args : character (character on the key), keyCode (lwjgl Keyboard key code)
     */
    protected void func_73869_a(char typedChar, int keyCode) throws IOException
    {
    	//Esc or the inventory key, exit the book
        if (keyCode == 1 || this.field_146297_k.field_71474_y.field_151445_Q.isActiveAndMatches(keyCode))
        {
            this.field_146297_k.field_71439_g.func_71053_j();
        }
    }

    /**
     * Called from the main game loop to update the screen.
     */
    public void func_73876_c()
    {
    	IBook book = null;
    	// The same lookup opens every hook, so swapping the held item changes which book is shown
    	// and navigated.
    	if(player.func_184614_ca().hasCapability(CapabilityBook.BOOK_CAPABILITY, null))
    	{
    		book = player.func_184614_ca().getCapability(CapabilityBook.BOOK_CAPABILITY, null);
    	}
    	else
    	{
    		book = player.func_184592_cb().getCapability(CapabilityBook.BOOK_CAPABILITY, null);
    	}
    	// The buttonNextPage check covers an update that runs before func_73866_w_ has created the
    	// arrows.
    	if(book!=null && book.getBookPages()!=null && book.getCurrentPage()!=null && this.buttonNextPage!=null)
    	{
    		boolean hasPage = false;
			// The scan does not stop early; it only records whether any later sub-page on this
			// page is non-blank.
			for(int c = (book.getSubPage() +1); c<book.getCurrentPage().getSubPages(); c++)
			{
				if(!book.getCurrentPage().isSubPageBlank(c))
				{
					hasPage = true;
				}
			}
			// With 3 pages, on page 1 the arrow shows regardless of sub-pages, while on page 2 it
			// shows only if hasPage found a later non-blank sub-page.
			this.buttonNextPage.field_146125_m = (book.getPage()<(book.getBookPages().size()-1)) || hasPage;
            // Shown anywhere except sub-page 0 of page 0; earlier sub-pages are not checked for
            // blankness here.
            this.buttonPreviousPage.field_146125_m = book.getPage()>0 || book.getSubPage()>0;
    	}
    }
    
    /**
     * Draws the screen and all the components in it.
     */
    @Override
    public void func_73863_a(int parWidth, int parHeight, float partialTicks)
    {
    	IBook book;
    	if(player.func_184614_ca().hasCapability(CapabilityBook.BOOK_CAPABILITY, null))
    	{
    		book = player.func_184614_ca().getCapability(CapabilityBook.BOOK_CAPABILITY, null);
    	}
    	else
    	{
    		book = player.func_184592_cb().getCapability(CapabilityBook.BOOK_CAPABILITY, null);
    	}
        // Nothing is drawn at all when neither stack has the capability.
        if(book == null)
        {
        	return;
        }
        // The colour is reset to white before each layer so the textures are drawn untinted; all
        // three layers cover the same region, so each later one is drawn over the previous.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(book.getCover());
        int i = (this.field_146294_l - this.bookImageWidth) / 2;
        this.func_73729_b(i, 0, 0, 0, this.bookImageWidth, this.bookImageHeight);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(book.getLinkLocation());
        this.func_73729_b(i, 0, 0, 0, this.bookImageWidth, this.bookImageHeight);
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
        this.field_146297_k.func_110434_K().func_110577_a(PAGE_DEFAULT);
        this.func_73729_b(i, 0, 0, 0, this.bookImageWidth, this.bookImageHeight);
        // Scales the raw event position into screen coordinates and flips Y, since the raw LWJGL Y
        // counts upward from the bottom of the window.
        int x = Mouse.getEventX() * this.field_146294_l / this.field_146297_k.field_71443_c;
        int y = this.field_146295_m - Mouse.getEventY() * this.field_146295_m / this.field_146297_k.field_71440_d - 1;
        // Same value as i; subtracting it from x gives page elements a mouse position relative to
        // the book's left edge, while Y needs no shift because the book is drawn at top 0.
        int offsetFromScreenLeft = (this.field_146294_l - 256) / 2;
        if(!book.getBookPages().isEmpty())
        {
            if(book.getCurrentPage()!=null)
            {
            	book.getCurrentPage().drawPage(x - offsetFromScreenLeft, y, (this.field_146294_l - 256) / 2, 0, this.field_73735_i, true, book.getSubPage());
            }
        }
        // Stickers get z plus 10 so they sit above page content, and receive both page and
        // sub-page to decide where they appear.
        for(BookElementSticker sticker : book.getStickers())
        {
        	if(sticker!=null)
        	{
        		sticker.drawElement(x - offsetFromScreenLeft, y, (this.field_146294_l - 256) / 2, 0, this.field_73735_i+10, true, book.getSubPage(), book.getPage());
        	}
        }
        // Calling super last draws the arrow buttons on top of the book.
        super.func_73863_a(parWidth, parHeight, partialTicks);
    }

    /**
     * Called when the mouse is clicked. Args : mouseX, mouseY, clickedButton
     */
    @Override
    protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException
    {
    	// The super call runs first, so any page change made through func_146284_a is already
    	// applied when the loop below reads getCurrentPage.
    	super.func_73864_a(mouseX, mouseY, mouseButton);
        int offsetFromScreenLeft = (this.field_146294_l - 256) / 2;
        IBook book = null;
    	if(player.func_184614_ca().hasCapability(CapabilityBook.BOOK_CAPABILITY, null))
    	{
    		book = player.func_184614_ca().getCapability(CapabilityBook.BOOK_CAPABILITY, null);
    	}
    	else
    	{
    		book = player.func_184592_cb().getCapability(CapabilityBook.BOOK_CAPABILITY, null);
    	}
        if(book!=null && book.getCurrentPage()!=null)
        {
	    	for(PageElement element : book.getCurrentPage().elements)
	    	{
	    		// Only page-button elements react to clicks; every other element on the page is
	    		// ignored.
	    		if(element instanceof PageElementPageButton)
	    		{
	    			((PageElementPageButton)element).click(mouseX - offsetFromScreenLeft, mouseY, book.getSubPage(), book, null);
	    		}
	    	}
        }
    }

    /**
     * Called by the controls from the buttonList when activated. (Mouse pressed for buttons)
     */
    protected void func_146284_a(GuiButton parButton)
    {
    	IBook book = null;
    	if(player.func_184614_ca().hasCapability(CapabilityBook.BOOK_CAPABILITY, null))
    	{
    		book = player.func_184614_ca().getCapability(CapabilityBook.BOOK_CAPABILITY, null);
    	}
    	else
    	{
    		book = player.func_184592_cb().getCapability(CapabilityBook.BOOK_CAPABILITY, null);
    	}
    		
    	if(book == null)
    	{
    		return;
    	}
    	if(parButton == this.buttonNextPage && book.getCurrentPage()!=null)
        {
    		boolean foundNext = false;
			// Moves to the nearest non-blank later sub-page: at sub-page 1 of 4, with 2 blank and
			// 3 not, the book lands on 3.
			for(int c = (book.getSubPage() +1); c<book.getCurrentPage().getSubPages(); c++)
			{
				if(!book.getCurrentPage().isSubPageBlank(c))
				{
					foundNext = true;
					book.setSubPage(c);
					break;
				}
			}
			// With no such sub-page, it advances to sub-page 0 of the next page; on the last page
			// nothing changes.
			if(!foundNext && book.getBookPages().size() > book.getPage() + 1)
			{
				book.setPage(book.getPage() + 1);
				book.setSubPage(0);
			}
        }
        else if (parButton == this.buttonPreviousPage)
        {
        	boolean foundLast = false;
        	// Searches backward from the sub-page just before the current one for the nearest
        	// non-blank one.
        	if(book.getSubPage()>0)
			{
				for(int c = book.getSubPage()-1; c>=0; c--)
				{
					if(!book.getCurrentPage().isSubPageBlank(c))
					{
						foundLast = true;
						book.setSubPage(c);
						break;
					}
				}
			}
			// Failing that, it steps back a page and lands on that page's highest non-blank
			// sub-page, or 0; with 3 sub-pages where 2 is blank, it lands on 1.
			if(!foundLast && book.getPage()>0)
			{
				book.setPage(book.getPage()-1);
				int subPage = 0;
				for(int c = 0; c<book.getCurrentPage().getSubPages(); c++)
				{
					if(!book.getCurrentPage().isSubPageBlank(c) && c>subPage)
					{
						subPage = c;
					}
				}
				book.setSubPage(subPage);
			}
        }
    }

    /**
     * Called when the screen is unloaded.
     */
    public void func_146281_b()
    {
        
    }

    /**
     * Arrow button drawn from the shared button texture; the isNextButton flag selects which arrow
     * image it uses.
     */
    @SideOnly(Side.CLIENT)
    static class NextPageButton extends GuiButton
    {
        private final boolean isNextButton;

        public NextPageButton(int parButtonId, int parPosX, int parPosY, boolean parIsNextButton)
        {
            // The 23 by 13 size matches the texture region drawn in func_191745_a.
            super(parButtonId, parPosX, parPosY, 23, 13, "");
            this.isNextButton = parIsNextButton;
        }

        /**
         * Draws this button to the screen.
         */
        public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
        {
            if (this.field_146125_m)
            {
                // Hover is tested by hand against the button's own rectangle, lower edges
                // inclusive and upper edges exclusive.
                boolean isHovered = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
                GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
                mc.func_110434_K().func_110577_a(bookPageButtonTextures);
                // Texture coordinates: a plain next arrow reads from (0, 23), hovering adds 23 to
                // X and the previous arrow adds 13 to Y, so a hovered previous arrow reads from
                // (23, 36).
                int textureX = 0;
                int textureY = 23;

                if (isHovered)
                {
                    textureX += 23;
                }

                if (!this.isNextButton)
                {
                    textureY += 13;
                }

                this.func_73729_b(this.field_146128_h, this.field_146129_i, textureX, textureY, 23, 13);
            }
        }
    }
}
