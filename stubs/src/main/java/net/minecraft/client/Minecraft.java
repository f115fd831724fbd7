// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client;

import net.minecraft.client.gui.FontRenderer;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.EntityRenderer;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.color.BlockColors;
import net.minecraft.client.renderer.color.ItemColors;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.client.renderer.texture.TextureMap;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.client.settings.GameSettings;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.world.World;

public class Minecraft {
	private static Minecraft instance;
	public EntityPlayer field_71439_g;
	public World field_71441_e;
	public GuiScreen field_71462_r;
	public int field_71443_c = 854;
	public int field_71440_d = 480;
	public final GameSettings field_71474_y = new GameSettings();
	public final EntityRenderer field_71460_t = new EntityRenderer();
	public final FontRenderer field_71466_p = new FontRenderer();
	private final IResourceManager resourceManager = IResourceManager.CLASSPATH;
	private final TextureManager renderEngine = new TextureManager(resourceManager);
	private final TextureMap textureMapBlocks = new TextureMap("textures");
	private final RenderItem renderItem = new RenderItem();
	private final RenderManager renderManager = new RenderManager(renderEngine, renderItem);
	private final BlockColors blockColors = new BlockColors();
	private final ItemColors itemColors = new ItemColors();

	/**
	 * Creates the instance on first call, whereas Minecraft only returns the one made at startup.
	 */
	public static Minecraft func_71410_x() {
		if (instance == null) instance = new Minecraft();
		return instance;
	}

	public static boolean func_71375_t() { return instance != null && instance.field_71474_y.field_74347_j; }

	public TextureManager func_110434_K() { return renderEngine; }
	public TextureMap func_147117_R() { return textureMapBlocks; }
	public IResourceManager func_110442_L() { return resourceManager; }
	public RenderItem func_175599_af() { return renderItem; }
	public RenderManager func_175598_ae() { return renderManager; }
	public BlockColors func_184125_al() { return blockColors; }
	public ItemColors getItemColors() { return itemColors; }

	/**
	 * Always sizes the screen 480 by 270 and leaves a null screen as null, unlike Minecraft, which
	 * uses the scaled window size and may open a menu in place of null.
	 */
	public void func_147108_a(GuiScreen screen) {
		if (field_71462_r != null) field_71462_r.func_146281_b();
		field_71462_r = screen;
		if (screen != null) screen.func_146280_a(this, 480, 270);
	}

	// Runs the task now: the stand-in has one thread.
	public void func_152344_a(Runnable task) { task.run(); }
}
