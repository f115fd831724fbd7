// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.client.model;

import com.google.common.collect.Lists;
import java.util.List;
import net.minecraft.util.ResourceLocation;

public class ModelLoaderRegistry {
	public static final List<ICustomModelLoader> LOADERS = Lists.newArrayList();

	public static void registerLoader(ICustomModelLoader loader) { LOADERS.add(loader); }

	public static IModel getModel(ResourceLocation location) throws Exception {
		for (ICustomModelLoader loader : LOADERS) {
			if (loader.accepts(location)) return loader.loadModel(location);
		}
		// Null here; Forge falls back to its built-in loaders.
		return null;
	}
}
