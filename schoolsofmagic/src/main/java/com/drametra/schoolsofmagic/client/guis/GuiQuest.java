/*
 * Reads one Quest and redraws it every frame. The 192-pixel scroll is centred across the screen,
 * and the title comes from the quest's resource location. Each task line shows its live progress
 * against the required count, so changes appear without reopening the screen.
 */
package com.drametra.schoolsofmagic.client.guis;

import com.drametra.schoolsofmagic.common.quests.Quest;
import com.drametra.schoolsofmagic.common.quests.Task;

import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.resources.I18n;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

// Quest scroll screen: the quest's name, then one line per task with its progress, in the order
// the quest lists them. Finished tasks are drawn green.
public class GuiQuest extends GuiScreen
{
	public static final ResourceLocation TEXTURE = new ResourceLocation("som", "textures/gui/quest_scroll.png");

	private final Quest quest;

	public GuiQuest(EntityPlayer player, ItemStack stack, Quest quest)
	{
		this.quest = quest;
	}

	@Override
	public void func_73863_a(int mouseX, int mouseY, float partialTicks)
	{
		// Centres the scroll: a screen 480 pixels wide gives left 144.
		int left = (this.field_146294_l - 192) / 2;
		GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 1.0F);
		this.field_146297_k.func_110434_K().func_110577_a(TEXTURE);
		this.func_73729_b(left, 2, 0, 0, 192, 192);
		ResourceLocation id = this.quest.getResourceLocation();
		// The key is quest.<namespace>.<path>, built from the quest's id.
		this.func_73732_a(this.field_146289_q, I18n.func_135052_a("quest." + id.func_110624_b() + "." + id.func_110623_a()), this.field_146294_l / 2, 16, 0x3F2A14);
		int y = 36;
		for (Task task : this.quest.tasks)
		{
			String line = I18n.func_135052_a(task.getName()) + " " + task.getProgress() + "/" + task.getRequired();
			this.field_146289_q.func_78276_b(line, left + 20, y, task.isComplete() ? 0x2E7D32 : 0x3F2A14);
			// Lines start at y 36 and step by the font height plus 2; with a 9-pixel font the
			// third task sits at y 58.
			y += this.field_146289_q.field_78288_b + 2;
		}
		super.func_73863_a(mouseX, mouseY, partialTicks);
	}

	@Override
	public boolean func_73868_f()
	{
		// Returning false keeps the game running behind the screen.
		return false;
	}
}
