// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.structure.template;

import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.nbt.CompressedStreamTools;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;

// Templates come from assets/<namespace>/structures/<path>.nbt on the class path: gzip-compressed NBT as the game saves them.
public class TemplateManager {
	private final Map<String, Template> templates = new HashMap<>();

	public Template func_189942_b(MinecraftServer server, ResourceLocation id) {
		String key = id.toString();
		if (templates.containsKey(key)) return templates.get(key);
		Template template = read(id);
		if (template != null) templates.put(key, template);
		return template;
	}

	private static Template read(ResourceLocation id) {
		InputStream in = TemplateManager.class.getResourceAsStream("/assets/" + id.func_110624_b() + "/structures/" + id.func_110623_a() + ".nbt");
		if (in == null) return null;
		Template t = new Template();
		try {
			t.read(CompressedStreamTools.func_74796_a(in));
		} catch (IOException | RuntimeException e) {
			// A broken file throws in this stub; the game logs it and returns no template.
			throw new IllegalStateException("Could not read structure " + id, e);
		}
		return t;
	}
}
