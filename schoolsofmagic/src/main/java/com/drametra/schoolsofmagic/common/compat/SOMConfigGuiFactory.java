/*
 * Backs the mod's config screen. initialize needs no setup, and no runtime option categories are
 * offered.
 */
package com.drametra.schoolsofmagic.common.compat;

import com.drametra.schoolsofmagic.common.util.References;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.config.ConfigElement;
import net.minecraftforge.fml.client.IModGuiFactory;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;

// Named in @Mod(guiFactory): the mod list's Config button opens Forge's config screen over the categories of som.cfg.
public class SOMConfigGuiFactory implements IModGuiFactory {

	@Override
	public void initialize(Minecraft minecraftInstance) {
	}

	@Override
	public boolean hasConfigGui() {
		return true;
	}

	@Override
	public GuiScreen createConfigGui(GuiScreen parentScreen) {
		List<IConfigElement> elements = new ArrayList<IConfigElement>();
		// Builds one element per category of som.cfg, which makes each category a section of the
		// screen. This needs SOMConfig.preInit() to have set config first.
		for(String category : SOMConfig.config.getCategoryNames()) {
			elements.add(new ConfigElement(SOMConfig.config.getCategory(category)));
		}
		// The two false flags mark changes as needing neither a world nor a game restart. Saving
		// then reaches SOMConfig's config-changed handler.
		return new GuiConfig(parentScreen, elements, References.MODID, false, false, References.NAME);
	}

	@Override
	public Set<RuntimeOptionCategoryElement> runtimeGuiCategories() {
		return null;
	}
}
