// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.gui;

import com.google.common.collect.Lists;
import java.io.IOException;
import java.util.List;
import net.minecraft.client.Minecraft;

public class GuiScreen extends Gui {
	public Minecraft field_146297_k;
	public int field_146294_l;
	public int field_146295_m;
	protected List<GuiButton> field_146292_n = Lists.newArrayList();
	protected FontRenderer field_146289_q;

	public void func_73863_a(int mouseX, int mouseY, float partialTicks) {
		for (GuiButton button : field_146292_n) button.func_191745_a(field_146297_k, mouseX, mouseY, partialTicks);
	}

	protected void func_73869_a(char typedChar, int keyCode) throws IOException {
		if (keyCode == 1) {
			field_146297_k.func_147108_a(null);
		}
	}

	protected void func_73864_a(int mouseX, int mouseY, int mouseButton) throws IOException {
		if (mouseButton != 0) return;
		for (GuiButton button : Lists.newArrayList(field_146292_n)) {
			// Calls the handler without the click sound Minecraft plays.
			if (button.func_146116_c(field_146297_k, mouseX, mouseY)) this.func_146284_a(button);
		}
	}

	protected void func_146284_a(GuiButton button) throws IOException {}

	public void func_146280_a(Minecraft mc, int width, int height) {
		this.field_146297_k = mc;
		this.field_146289_q = mc.field_71466_p;
		this.field_146294_l = width;
		this.field_146295_m = height;
		this.field_146292_n.clear();
		this.func_73866_w_();
	}

	public void func_73866_w_() {}

	public void func_73876_c() {}

	public void func_146281_b() {}

	public boolean func_73868_f() { return true; }

	/**
	 * Draws nothing here, whereas Minecraft darkens the screen or draws the background texture.
	 */
	public void func_146276_q_() {}
}
