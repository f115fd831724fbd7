/*
 * Reads the podium's item handler afresh on each use: slot 0 through the book capability and slot
 * 6 through the spell notes capability. Setup adds six switch buttons down the left edge and, when
 * notes are present, one button per option. Only page 0 draws the current book page over the
 * background. A switch button runs its own action, while an option button sends its index to the
 * server and closes the screen.
 */
package com.drametra.schoolsofmagic.client.guis.podium;

import com.drametra.schoolsofmagic.common.containers.ContainerPodium;
import com.drametra.schoolsofmagic.common.items.capabilities.book.CapabilityBook;
import com.drametra.schoolsofmagic.common.items.capabilities.book.IBook;
import com.drametra.schoolsofmagic.common.items.capabilities.spell_notes.CapabilitySpellNotes;
import com.drametra.schoolsofmagic.common.items.capabilities.spell_notes.ISpellNotes;
import com.drametra.schoolsofmagic.common.network.PacketHandler;
import com.drametra.schoolsofmagic.common.network.PacketSelectNoteOption;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityPodium;

import java.io.IOException;

import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

// Podium screens 0-5 (GUI ids 5-10), each over the podium's container. Screen 0 reads the book in slot
// 0; a spell note in slot 6 lists its options as buttons, and picking one asks the server to swap the
// note for it.
public class GuiPodiumRead extends GuiContainer
{
	public static final ResourceLocation ICONS = new ResourceLocation("som", "textures/gui/podium/icons.png");
	public static final ResourceLocation BACKGROUND = new ResourceLocation("som", "textures/gui/podium/background.png");
	/**
	 * Option i gets id 100 + i, and the click handler subtracts 100 to recover the index.
	 */
	private static final int OPTION_ID = 100;

	private final EntityPlayer player;
	private final TileEntityPodium podium;
	private final int gui;

	public GuiPodiumRead(EntityPlayer player, TileEntityPodium podium, int gui)
	{
		super(new ContainerPodium(player.field_71071_by, podium));
		this.player = player;
		this.podium = podium;
		this.gui = gui;
		// The panel is the whole 256 by 256 background, and the base class centres it from these
		// sizes.
		this.field_146999_f = 256;
		this.field_147000_g = 256;
	}

	@Override
	public void func_73866_w_()
	{
		// Runs first because it sets guiLeft and guiTop, which place every button below.
		super.func_73866_w_();
		this.field_146292_n.clear();
		int left = this.field_147003_i;
		int top = this.field_147009_r;
		for (int i = 0; i < 6; i++)
		{
			// The switch buttons sit 25 pixels left of the panel and 25 apart, so button 2 is at
			// top + 58.
			this.field_146292_n.add(new PodiumSwitchButton(this.podium, this.gui, i, left - 25, top + 8 + i * 25));
		}
		ISpellNotes notes = this.getNotes();
		// With no notes item, or notes that have no content, no option buttons are added.
		if (notes != null && notes.getSpellNotes() != null)
		{
			for (int i = 0; i < notes.getSpellNotes().getOptions().size(); i++)
			{
				ItemStack option = (ItemStack) notes.getSpellNotes().getOptions().get(i);
				// Each option button is 80 by 20, spaced 22 apart and labelled with the option
				// item's display name, so option 1 sits at top + 42.
				this.field_146292_n.add(new GuiButton(OPTION_ID + i, left + 160, top + 20 + i * 22, 80, 20, option.func_77973_b().func_77653_i(option)));
			}
		}
	}

	private IBook getBook()
	{
		return CapabilityBook.getCapability(this.podium.handler.getStackInSlot(0));
	}

	private ISpellNotes getNotes()
	{
		ItemStack stack = this.podium.handler.getStackInSlot(6);
		// Null when slot 6 holds no spell notes, so callers must check for null.
		return stack.hasCapability(CapabilitySpellNotes.SPELL_NOTES_CAPABILITY, null) ? stack.getCapability(CapabilitySpellNotes.SPELL_NOTES_CAPABILITY, null) : null;
	}

	@Override
	protected void func_146976_a(float partialTicks, int mouseX, int mouseY)
	{
		int left = this.field_147003_i;
		int top = this.field_147009_r;
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(BACKGROUND);
		this.func_73729_b(left, top, 0, 0, 256, 256);
		IBook book = this.getBook();
		if (this.gui == 0 && book != null && book.getCurrentPage() != null)
		{
			// Mouse coordinates are passed relative to the panel, together with the panel origin
			// and zLevel for drawing.
			book.getCurrentPage().drawPage(mouseX - left, mouseY - top, left, top, this.field_73735_i, true, book.getSubPage());
		}
	}

	@Override
	protected void func_146284_a(GuiButton button) throws IOException
	{
		if (button instanceof PodiumSwitchButton)
		{
			((PodiumSwitchButton) button).performAction();
		}
		else if (button.field_146127_k >= OPTION_ID)
		{
			// The server receives the podium position and the option index; because the screen
			// closes, a changed option list shows only after it is opened again.
			PacketHandler.INSTANCE.sendToServer(new PacketSelectNoteOption(this.player, this.podium.func_174877_v(), button.field_146127_k - OPTION_ID));
			this.field_146297_k.func_147108_a(null);
		}
	}
}
