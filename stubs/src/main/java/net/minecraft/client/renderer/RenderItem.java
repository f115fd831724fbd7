// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.renderer;

import net.minecraft.client.renderer.block.model.ItemCameraTransforms;
import net.minecraft.item.ItemStack;

public class RenderItem {
	public ItemStack lastRendered;

	/**
	 * Only records the stack; Minecraft draws it and has no lastRendered field.
	 */
	public void func_181564_a(ItemStack stack, ItemCameraTransforms.TransformType cameraTransformType) { lastRendered = stack; }
}
