// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.entity;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.texture.TextureManager;
import net.minecraft.entity.Entity;

/**
 * Walks superclasses without caching the match, and has no separate lookup for player skins as the
 * game does.
 */
public class RenderManager {
	public final Map<Class<? extends Entity>, Render<? extends Entity>> field_78729_o = new LinkedHashMap<>();
	public final TextureManager field_78724_e;
	public float field_78735_i;
	public float field_78732_j;
	public net.minecraft.client.settings.GameSettings field_78733_k = new net.minecraft.client.settings.GameSettings();

	public RenderManager(TextureManager renderEngineIn, RenderItem itemRendererIn) {
		this.field_78724_e = renderEngineIn;
	}

	@SuppressWarnings("unchecked")
	public <T extends Entity> Render<T> func_78713_a(Entity entityIn) {
		for (Class<?> c = entityIn.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			Render<? extends Entity> render = field_78729_o.get(c);
			if (render != null) return (Render<T>) render;
		}
		return null;
	}
}
