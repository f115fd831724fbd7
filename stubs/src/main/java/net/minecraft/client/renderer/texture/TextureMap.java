// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.texture;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.util.ResourceLocation;

/**
 * Lookups read registered sprites at once; the game returns only sprites filled in by stitching.
 */
public class TextureMap {
	public static final ResourceLocation field_110575_b = new ResourceLocation("textures/atlas/blocks.png");
	public final Map<String, TextureAtlasSprite> field_110574_e = new LinkedHashMap<>();
	private final TextureAtlasSprite field_94249_f = new TextureAtlasSprite("missingno");

	public TextureMap(String basePath) {}

	public TextureAtlasSprite func_174942_a(ResourceLocation location) {
		return field_110574_e.computeIfAbsent(location.toString(), TextureAtlasSprite::new);
	}

	public TextureAtlasSprite func_110572_b(String iconName) {
		TextureAtlasSprite sprite = field_110574_e.get(iconName);
		return sprite == null ? field_94249_f : sprite;
	}
}
