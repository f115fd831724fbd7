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

	public static void addShapedRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Object... params) { RECIPES.put(name, new Recipe(output, true, Arrays.asList(params))); }
	public static void addShapelessRecipe(ResourceLocation name, ResourceLocation group, ItemStack output, Ingredient... params) { RECIPES.put(name, new Recipe(output, false, Arrays.asList((Object[])params))); }
	public static void addSmelting(ItemStack input, ItemStack output, float xp) { FurnaceRecipes.func_77602_a().func_151394_a(input, output, xp); }

	public static class Recipe {
		public final ItemStack output;
		public final boolean shaped;
		public final List<Object> inputs;

		Recipe(ItemStack output, boolean shaped, List<Object> inputs) { this.output = output; this.shaped = shaped; this.inputs = inputs; }
	}
}
