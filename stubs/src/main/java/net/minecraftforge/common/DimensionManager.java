// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.world.DimensionType;
import net.minecraft.world.WorldProvider;

public class DimensionManager {
	/**
	 * Only the overworld is registered here; Forge also registers -1 and 1 at start.
	 */
	private static final Map<Integer, DimensionType> dimensions = new LinkedHashMap<>();

	static { registerDimension(0, DimensionType.OVERWORLD); }

	public static void registerDimension(int id, DimensionType type) {
		if (dimensions.containsKey(id)) throw new IllegalArgumentException("Failed to register dimension for id " + id + ", One is already registered");
		dimensions.put(id, type);
	}

	// The lowest unused id from 2 up; -1 and 1 stay free for the nether and the end.
	public static int getNextFreeDimId() {
		int id = 2;
		while (dimensions.containsKey(id)) id++;
		return id;
	}

	public static boolean isDimensionRegistered(int dim) { return dimensions.containsKey(dim); }
	public static DimensionType getProviderType(int dim) { return dimensions.get(dim); }
	public static Integer[] getStaticDimensionIDs() { return dimensions.keySet().toArray(new Integer[0]); }

	public static WorldProvider createProviderFor(int dim) {
		DimensionType type = dimensions.get(dim);
		if (type == null) throw new RuntimeException("No WorldProvider bound for dimension " + dim);
		WorldProvider provider = type.func_186070_d();
		provider.setDimension(dim);
		return provider;
	}
}
