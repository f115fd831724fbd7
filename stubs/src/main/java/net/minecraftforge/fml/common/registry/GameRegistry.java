// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.common.registry;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraft.world.chunk.IChunkProvider;
import net.minecraft.world.gen.IChunkGenerator;
import net.minecraftforge.fml.common.IWorldGenerator;
import net.minecraftforge.registries.IForgeRegistry;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class GameRegistry {
	public static final List<IWorldGenerator> WORLD_GENERATORS = new ArrayList<>();
	public static final Map<ResourceLocation, Recipe> RECIPES = new LinkedHashMap<>();

	public static void registerTileEntity(Class<? extends TileEntity> tileEntityClass, ResourceLocation key) { TileEntity.func_190560_a(key.toString(), tileEntityClass); }

	/**
	 * The weight is ignored, so generators run in registration order; Forge sorts them by weight,
	 * lighter first.
	 */
	public static void registerWorldGenerator(IWorldGenerator generator, int modGenerationWeight) { if (!WORLD_GENERATORS.contains(generator)) WORLD_GENERATORS.add(generator); }

	public static void generateWorld(int chunkX, int chunkZ, World world, IChunkGenerator chunkGenerator, IChunkProvider chunkProvider) {
		long seed = world.func_72905_C();
		Random rand = new Random(seed);
		long xSeed = rand.nextLong() >> 2 + 1L, zSeed = rand.nextLong() >> 2 + 1L;
		for (IWorldGenerator g : WORLD_GENERATORS) { rand.setSeed((xSeed * chunkX + zSeed * chunkZ) ^ seed); g.generate(rand, chunkX, chunkZ, world, chunkGenerator, chunkProvider); }
	}

	@SuppressWarnings("unchecked")
	public static <K extends IForgeRegistryEntry<K>> IForgeRegistry<K> findRegistry(Class<K> registryType) {
		for (IForgeRegistry<?> r : ForgeRegistries.ALL) if (r.getRegistrySuperType() == registryType) return (IForgeRegistry<K>)r;
		return null;
	}

	/**
	 * The group is ignored; Forge uses it to group the recipe in the recipe book.
	 */
	public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) { RECIPES.put(name, new Recipe(output, true, Arrays.asList(params))); }
	public static void addShapelessRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Ingredient... params) { RECIPES.put(name, new Recipe(output, false, Arrays.asList((Object[])params))); }
	public static void addSmelting(ItemStack input, ItemStack output, float xp) { FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp); }

	// What the 3x3 grid crafts, by the first recipe it makes; empty when it makes none.
	public static ItemStack craft(ItemStack... grid) {
		for (Recipe r : RECIPES.values()) if (r.matches(grid)) return r.output.func_77946_l();
		return ItemStack.field_190927_a;
	}

	public static class Recipe {
		public final ItemStack output;
		public final boolean shaped;
		public final List<Object> inputs;

		Recipe(ItemStack output, boolean shaped, List<Object> inputs) { this.output = output; this.shaped = shaped; this.inputs = inputs; }

		// The crafting table's part: whether a 3x3 grid (row by row) makes this recipe; a shaped one anywhere in the grid, unmirrored.
		public boolean matches(ItemStack... grid) {
			List<String> rows = new ArrayList<>();
			Map<Character, Ingredient> keys = new java.util.HashMap<>();
			List<ItemStack> left = new ArrayList<>();
			for (ItemStack s : grid) if (!s.func_190926_b()) left.add(s);
			for (int i = 0; i < inputs.size(); i++) {
				if (!shaped) {
					int k = 0;
					while (k < left.size() && !ingredient(inputs.get(i)).test(left.get(k))) k++;
					if (k == left.size()) return false;
					left.remove(k);
				}
				else if (inputs.get(i) instanceof String && keys.isEmpty()) rows.add((String)inputs.get(i));
				else if (inputs.get(i) instanceof Character) keys.put((Character)inputs.get(i), ingredient(inputs.get(++i)));
			}
			if (!shaped) return left.isEmpty();
			int h = rows.size(), w = rows.get(0).length();
			// Only the unmirrored layout is tried; vanilla shaped recipes also match the mirrored
			// one.
			for (int dy = 0; dy + h <= 3; dy++) for (int dx = 0; dx + w <= 3; dx++) {
				boolean ok = true;
				for (int y = 0; y < 3 && ok; y++) for (int x = 0; x < 3 && ok; x++) {
					char c = y >= dy && y < dy + h && x >= dx && x < dx + w ? rows.get(y - dy).charAt(x - dx) : ' ';
					ItemStack s = grid.length > y * 3 + x ? grid[y * 3 + x] : ItemStack.field_190927_a;
					ok = c == ' ' ? s.func_190926_b() : keys.get(c).test(s);
				}
				if (ok) return true;
			}
			return false;
		}

		private static Ingredient ingredient(Object o) {
			if (o instanceof Ingredient) return (Ingredient)o;
			if (o instanceof String) return new net.minecraftforge.oredict.OreIngredient((String)o);
			if (o instanceof ItemStack) return Ingredient.func_193369_a((ItemStack)o);
			if (o instanceof net.minecraft.block.Block) return Ingredient.func_193367_a(net.minecraft.item.Item.func_150898_a((net.minecraft.block.Block)o));
			return Ingredient.func_193367_a((net.minecraft.item.Item)o);
		}
	}
}
