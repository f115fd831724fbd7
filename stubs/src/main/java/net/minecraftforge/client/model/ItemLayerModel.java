// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.client.model;

import com.google.common.collect.ImmutableList;
import java.util.Optional;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.model.TRSRTransformation;

public final class ItemLayerModel {
	public static ImmutableList<BakedQuad> getQuadsForSprite(int tint, TextureAtlasSprite sprite, VertexFormat format, Optional<TRSRTransformation> transform) {
		// Only two face quads come back, and format and transform are ignored, unlike Forge.
		return ImmutableList.of(new BakedQuad(tint, EnumFacing.NORTH, sprite), new BakedQuad(tint, EnumFacing.SOUTH, sprite));
	}
}
