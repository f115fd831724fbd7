/*
 * A 23-pixel podium GUI button that asks the server to switch the podium to another GUI page,
 * sending the player, the podium position and the target page index. It draws a disabled, hovered
 * or normal background, then an icon chosen by the target index. It is disabled when the target is
 * the current page, or when the target is 2 or 3 and slot 0 holds no book-capable item.
 */
package com.drametra.schoolsofmagic.client.guis.podium;

import com.drametra.schoolsofmagic.common.items.capabilities.book.CapabilityBook;
import com.drametra.schoolsofmagic.common.items.capabilities.book.IBook;
import com.drametra.schoolsofmagic.common.network.PacketHandler;
import com.drametra.schoolsofmagic.common.network.PacketSwitchPodiumGui;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityPodium;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraftforge.items.CapabilityItemHandler;

import org.lwjgl.opengl.GL11;

public class PodiumSwitchButton extends GuiButton {

	private int podiumGui; //the gui it will open
	private int gui;
	private TileEntityPodium podium;
	
	public PodiumSwitchButton(TileEntityPodium podium, int gui, int podiumGui, int parPosX, int parPosY)
	{
		// The target page index doubles as the button id.
		super(podiumGui, parPosX, parPosY, 23, 23, "");
		this.gui = gui;
		this.podium = podium;
		this.podiumGui = podiumGui;
	}
	
	@Override
    public void func_191745_a(Minecraft mc, int mouseX, int mouseY, float partialTicks)
    {
        boolean isButtonPressed = mouseX >= this.field_146128_h && mouseY >= this.field_146129_i && mouseX < this.field_146128_h + this.field_146120_f && mouseY < this.field_146129_i + this.field_146121_g;
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        
        mc.func_110434_K().func_110577_a(GuiPodiumRead.ICONS);
        // Background x offset: 58 when disabled, 29 when hovered, otherwise 0.
        this.func_73729_b(this.field_146128_h, this.field_146129_i, !canUse() ? 58 : isButtonPressed ? 29 : 0 , 0, 23, 23);

		
        GL11.glColor4f(1.0F, 1.0F, 1.0F, 1.0F);
        mc.func_110434_K().func_110577_a(GuiPodiumRead.ICONS);
		// Icons fill columns of four 23-pixel cells from y 61; target 5 gives u 23, v 84.
		this.func_73729_b(this.field_146128_h, this.field_146129_i, 0 + ((8+15) * (podiumGui / 4)), 61+(((8+15) * (podiumGui % 4))), 23, 23);
    }
	
	public void performAction()
	{
		if(canUse()){
			PacketHandler.INSTANCE.sendToServer(new PacketSwitchPodiumGui(Minecraft.func_71410_x().field_71439_g, podium.func_174877_v(), podiumGui));
		}
	}
	
	private boolean canUse()
	{
		IBook book = null;
		if(podium.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).getStackInSlot(0).hasCapability(CapabilityBook.BOOK_CAPABILITY, null))
			book = podium.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null).getStackInSlot(0).getCapability(CapabilityBook.BOOK_CAPABILITY, null);
		
		 // && binds tighter than ||, so the book is needed only for targets 2 and 3; current 0,
		 // target 3, no book gives false.
		 return (gui != podiumGui && (podiumGui != 2 && podiumGui != 3 || book != null));
	}

}
