// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer.block.model;

import java.util.List;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;
import net.minecraft.util.EnumFacing;

public interface IBakedModel {
	List<BakedQuad> func_188616_a(IBlockState state, EnumFacing side, long rand);
	TextureAtlasSprite func_177554_e();
	ItemOverrideList func_188617_f();
}
