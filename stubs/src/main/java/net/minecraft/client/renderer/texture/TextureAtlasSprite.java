// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.texture;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.Lists;
import java.util.Collection;
import java.util.List;
import java.util.function.Function;
import net.minecraft.client.resources.IResourceManager;
import net.minecraft.util.ResourceLocation;

/**
 * An out-of-range frame index gives a blank frame here, where the game throws; size also starts at
 * 16, not 0.
 */
public class TextureAtlasSprite {
	private final String field_110984_i;
	protected List<int[][]> field_110976_a = Lists.newArrayList();
	protected int field_130223_c = 16;
	protected int field_130224_d = 16;

	protected TextureAtlasSprite(String spriteName) { this.field_110984_i = spriteName; }

	public int func_94211_a() { return field_130223_c; }
	public int func_94216_b() { return field_130224_d; }
	public int[][] func_147965_a(int index) { return index < field_110976_a.size() ? field_110976_a.get(index) : new int[1][field_130223_c * field_130224_d]; }
	public void func_130103_l() { field_110976_a = Lists.newArrayList(); }

	public boolean hasCustomLoader(IResourceManager manager, ResourceLocation location) { return false; }
	public Collection<ResourceLocation> getDependencies() { return ImmutableList.of(); }
	public boolean load(IResourceManager manager, ResourceLocation location, Function<ResourceLocation, TextureAtlasSprite> textureGetter) { return true; }

	@Override public String toString() { return field_110984_i; }
}
