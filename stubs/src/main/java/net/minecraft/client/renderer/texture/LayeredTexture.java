// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.texture;

import com.google.common.collect.Lists;
import java.io.IOException;
import java.util.List;
import net.minecraft.client.resources.IResource;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * Each resource is only opened and closed; the game merges and uploads the images.
 */
public class LayeredTexture implements ITextureObject {
	public final List<String> field_110567_b;

	public LayeredTexture(String... textureNames) { this.field_110567_b = Lists.newArrayList(textureNames); }

	public void func_110551_a(IResourceManager resourceManager) throws IOException {
		for (String name : field_110567_b) {
			if (name != null) {
				try (IResource resource = resourceManager.func_110536_a(new ResourceLocation(name))) {
				}
			}
		}
	}
}
