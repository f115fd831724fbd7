// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.client.config;

import java.util.ArrayList;
import java.util.List;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;

// Forge's config screen over a list of elements: a button per category (it opens a child screen over the category's
// properties, whose values are typed in) and Done (id 2000), which goes back to the parent screen. Done on the outermost
// screen fires the config-changed event when a value differs from when the screen was made.
public class GuiConfig extends GuiScreen {
	public final GuiScreen parentScreen;
	public final List<IConfigElement> configElements;
	public final String modID;
	public final String title;
	private final boolean allRequireWorldRestart;
	private final boolean allRequireMcRestart;
	private final List<Object> initialValues;

	public GuiConfig(GuiScreen parentScreen, List<IConfigElement> configElements, String modID, boolean allRequireWorldRestart, boolean allRequireMcRestart, String title) {
		this.parentScreen = parentScreen;
		this.configElements = configElements;
		this.modID = modID;
		this.allRequireWorldRestart = allRequireWorldRestart;
		this.allRequireMcRestart = allRequireMcRestart;
		this.title = title;
		this.initialValues = values(configElements, new ArrayList<>());
	}

	private static List<Object> values(List<IConfigElement> elements, List<Object> into) {
		for (IConfigElement e : elements) if (e.isProperty()) into.add(e.get()); else values(e.getChildElements(), into);
		return into;
	}

	@Override
	public void func_73866_w_() {
		for (int i = 0; i < configElements.size(); i++) if (!configElements.get(i).isProperty()) field_146292_n.add(new GuiButton(i, field_146294_l / 2 - 100, 30 + i * 22, configElements.get(i).getName()));
		field_146292_n.add(new GuiButton(2000, field_146294_l / 2 - 100, field_146295_m - 29, "Done"));
	}

	@Override
	protected void func_146284_a(GuiButton button) {
		if (button.field_146127_k == 2000) {
			if (!(parentScreen instanceof GuiConfig) && !values(configElements, new ArrayList<>()).equals(initialValues)) MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(modID, null, field_146297_k.field_71441_e != null, allRequireMcRestart));
			field_146297_k.func_147108_a(parentScreen);
		} else {
			field_146297_k.func_147108_a(new GuiConfig(this, configElements.get(button.field_146127_k).getChildElements(), modID, allRequireWorldRestart, allRequireMcRestart, title + " > " + configElements.get(button.field_146127_k).getName()));
		}
	}
}
