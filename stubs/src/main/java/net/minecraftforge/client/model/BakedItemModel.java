// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.client.model;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.block.model.BakedQuad;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.client.renderer.block.model.ItemOverrideList;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.model.TRSRTransformation;

public class BakedItemModel implements IBakedModel {
	protected final ImmutableList<BakedQuad> quads;
	protected final TextureAtlasSprite particle;
	protected final ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> transforms;
	protected final ItemOverrideList overrides;

	/**
	 * Forge uses untransformed to keep a separate GUI model and applies transforms per view in
	 * handlePerspective; this stub does neither.
	 */
	public BakedItemModel(ImmutableList<BakedQuad> quads, TextureAtlasSprite particle, ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> transforms, ItemOverrideList overrides, boolean untransformed) {
		this.quads = quads;
		this.particle = particle != null || quads.isEmpty() ? particle : quads.get(0).func_187508_a();
		this.transforms = transforms;
		this.overrides = overrides;
	}

	@Override
	public List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand) { return side == null ? quads : ImmutableList.of(); }

	@Override
	public TextureAtlasSprite func_177554_e() { return particle; }

	@Override
	public ItemOverrideList func_188617_f() { return overrides; }
}
