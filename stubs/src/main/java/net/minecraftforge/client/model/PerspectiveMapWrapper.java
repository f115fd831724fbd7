// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.client.model;

import com.google.common.collect.ImmutableMap;
import java.util.Optional;
import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraftforge.common.model.IModelState;
import net.minecraftforge.common.model.TRSRTransformation;

public class PerspectiveMapWrapper {
	public static ImmutableMap<ItemCameraTransforms.TransformType, TRSRTransformation> getTransforms(IModelState state) {
		ImmutableMap.Builder<ItemCameraTransforms.TransformType, TRSRTransformation> builder = ImmutableMap.builder();
		for (ItemCameraTransforms.TransformType type : ItemCameraTransforms.TransformType.values()) {
			state.apply(Optional.of(type)).ifPresent(transform -> builder.put(type, transform));
		}
		return builder.build();
	}
}
