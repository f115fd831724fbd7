// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.texture;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * A failed load keeps the texture itself; the game stores its missing texture in its place.
 */
public class TextureManager {
	public final Map<ResourceLocation, ITextureObject> field_110585_a = new HashMap<>();
	private final IResourceManager field_110582_d;
	public ResourceLocation boundTexture;

	public TextureManager(IResourceManager resourceManager) { this.field_110582_d = resourceManager; }

	public void func_110577_a(ResourceLocation resource) { boundTexture = resource; }

	public boolean func_110579_a(ResourceLocation location, ITextureObject texture) {
		boolean loaded = true;
		try {
			texture.func_110551_a(field_110582_d);
		} catch (IOException e) {
			loaded = false;
		}
		field_110585_a.put(location, texture);
		return loaded;
	}
}
