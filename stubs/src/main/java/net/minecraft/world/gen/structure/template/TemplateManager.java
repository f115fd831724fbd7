// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.structure.template;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// Templates come from assets/<namespace>/structures/<path>.nbt on the class path, written as text,
// one entry a line: "size x y z", "block x y z <block id> [meta]" or "data x y z <marker>"; '#' starts a comment.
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
		try (BufferedReader r = new BufferedReader(new InputStreamReader(in, StandardCharsets.UTF_8))) {
			for (String line; (line = r.readLine()) != null; ) {
				String[] w = line.replaceAll("#.*", "").trim().split("\\s+");
				if (w.length < 4) continue;
				BlockPos p = new BlockPos(Integer.parseInt(w[1]), Integer.parseInt(w[2]), Integer.parseInt(w[3]));
				if (w[0].equals("size")) t.size = p;
				else if (w[0].equals("data") && w.length > 4) t.dataMarkers.put(p, w[4]);
				else if (w[0].equals("block") && w.length > 4) {
					Block block = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(w[4]));
					if (block == null) throw new IOException("Unknown block " + w[4] + " in " + id);
					t.blockPositions.add(p);
					t.blocks.add(block.func_176203_a(w.length > 5 ? Integer.parseInt(w[5]) : 0));
				}
			}
		} catch (IOException | RuntimeException e) {
			throw new IllegalStateException("Could not read structure " + id, e);
		}
		return t;
	}
}
