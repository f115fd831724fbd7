// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.client.resources;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import net.minecraft.util.ResourceLocation;

/**
 * The classpath manager exists only in this stub, not in the game.
 */
public interface IResourceManager {
	IResource func_110536_a(ResourceLocation location) throws IOException;

	IResourceManager CLASSPATH = location -> {
		String path = "/assets/" + location.func_110624_b() + "/" + location.func_110623_a();
		InputStream in = IResourceManager.class.getResourceAsStream(path);
		if (in == null) throw new FileNotFoundException(location.toString());
		return () -> in;
	};
}
