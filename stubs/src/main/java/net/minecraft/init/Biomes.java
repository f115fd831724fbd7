// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.init;

import net.minecraftforge.common.BiomeDictionary;
import net.minecraftforge.common.BiomeDictionary.Type;
import net.minecraft.world.biome.Biome;
import net.minecraft.world.biome.BiomeDesert;
import net.minecraft.world.biome.BiomeForest;
import net.minecraft.world.biome.BiomeJungle;
import net.minecraft.world.biome.BiomeMesa;
import net.minecraft.world.biome.BiomePlains;
import net.minecraft.world.biome.BiomeSavanna;
import net.minecraft.world.biome.BiomeSavannaMutated;
import net.minecraft.world.biome.BiomeTaiga;

public class Biomes {
	public static final BiomePlains field_76772_c = named(new BiomePlains(false, p("Plains", 0.125F, 0.05F, 0.8F)), "plains", Type.PLAINS);
	public static final BiomeDesert field_76769_d = named(new BiomeDesert(p("Desert", 0.125F, 0.05F, 2.0F)), "desert", Type.HOT, Type.DRY, Type.SANDY);
	public static final Biome field_76770_e = named(new Plain(p("Extreme Hills", 1.0F, 0.5F, 0.2F)), "extreme_hills", Type.MOUNTAIN, Type.HILLS);
	public static final BiomeForest field_76767_f = named(new BiomeForest(BiomeForest.Type.NORMAL, p("Forest", 0.1F, 0.2F, 0.7F)), "forest", Type.FOREST);
	public static final BiomeTaiga field_76768_g = named(new BiomeTaiga(BiomeTaiga.Type.NORMAL, p("Taiga", 0.2F, 0.2F, 0.25F)), "taiga", Type.COLD, Type.CONIFEROUS, Type.FOREST);
	public static final Biome field_76780_h = named(new Plain(p("Swampland", -0.2F, 0.1F, 0.8F)), "swampland", Type.WET, Type.SWAMP);
	public static final Biome field_76779_k = named(new Plain(p("The End", 0.1F, 0.2F, 0.5F)), "sky", Type.COLD, Type.DRY);
	public static final Biome field_76774_n = named(new Plain(p("Ice Plains", 0.125F, 0.05F, 0.0F)), "ice_flats", Type.COLD, Type.SNOWY, Type.WASTELAND);
	public static final Biome field_76775_o = named(new Plain(p("Ice Mountains", 0.45F, 0.3F, 0.0F)), "ice_mountains", Type.COLD, Type.SNOWY, Type.MOUNTAIN);
	public static final BiomeDesert field_76786_s = named(new BiomeDesert(p("Desert Hills", 0.45F, 0.3F, 2.0F)), "desert_hills", Type.HOT, Type.DRY, Type.SANDY, Type.HILLS);
	public static final BiomeForest field_76785_t = named(new BiomeForest(BiomeForest.Type.NORMAL, p("Forest Hills", 0.45F, 0.3F, 0.7F)), "forest_hills", Type.FOREST, Type.HILLS);
	public static final BiomeTaiga field_76784_u = named(new BiomeTaiga(BiomeTaiga.Type.NORMAL, p("Taiga Hills", 0.45F, 0.3F, 0.25F)), "taiga_hills", Type.COLD, Type.CONIFEROUS, Type.FOREST, Type.HILLS);
	public static final BiomeJungle field_76782_w = named(new BiomeJungle(false, p("Jungle", 0.1F, 0.2F, 0.95F)), "jungle", Type.HOT, Type.WET, Type.DENSE, Type.JUNGLE);
	public static final BiomeJungle field_76792_x = named(new BiomeJungle(false, p("Jungle Hills", 0.45F, 0.3F, 0.95F)), "jungle_hills", Type.HOT, Type.WET, Type.DENSE, Type.JUNGLE, Type.HILLS);
	public static final BiomeJungle field_150574_L = named(new BiomeJungle(true, p("Jungle Edge", 0.1F, 0.2F, 0.95F)), "jungle_edge", Type.HOT, Type.WET, Type.JUNGLE, Type.FOREST);
	public static final BiomeForest field_150583_P = named(new BiomeForest(BiomeForest.Type.BIRCH, p("Birch Forest", 0.1F, 0.2F, 0.6F)), "birch_forest", Type.FOREST);
	public static final BiomeForest field_150582_Q = named(new BiomeForest(BiomeForest.Type.BIRCH, p("Birch Forest Hills", 0.45F, 0.3F, 0.6F)), "birch_forest_hills", Type.FOREST, Type.HILLS);
	public static final BiomeForest field_150585_R = named(new BiomeForest(BiomeForest.Type.ROOFED, p("Roofed Forest", 0.1F, 0.2F, 0.7F)), "roofed_forest", Type.SPOOKY, Type.DENSE, Type.FOREST);
	public static final BiomeTaiga field_150584_S = named(new BiomeTaiga(BiomeTaiga.Type.NORMAL, p("Cold Taiga", 0.2F, 0.2F, -0.5F)), "taiga_cold", Type.COLD, Type.CONIFEROUS, Type.FOREST, Type.SNOWY);
	public static final BiomeTaiga field_150579_T = named(new BiomeTaiga(BiomeTaiga.Type.NORMAL, p("Cold Taiga Hills", 0.45F, 0.3F, -0.5F)), "taiga_cold_hills", Type.COLD, Type.CONIFEROUS, Type.FOREST, Type.SNOWY, Type.HILLS);
	public static final BiomeTaiga field_150578_U = named(new BiomeTaiga(BiomeTaiga.Type.MEGA, p("Mega Taiga", 0.2F, 0.2F, 0.3F)), "redwood_taiga", Type.COLD, Type.CONIFEROUS, Type.FOREST);
	public static final BiomeTaiga field_150581_V = named(new BiomeTaiga(BiomeTaiga.Type.MEGA, p("Mega Taiga Hills", 0.45F, 0.3F, 0.3F)), "redwood_taiga_hills", Type.COLD, Type.CONIFEROUS, Type.FOREST, Type.HILLS);
	public static final BiomeSavanna field_150588_X = named(new BiomeSavanna(p("Savanna", 0.125F, 0.05F, 1.2F)), "savanna", Type.HOT, Type.DRY, Type.PLAINS);
	public static final BiomeSavanna field_150587_Y = named(new BiomeSavanna(p("Savanna Plateau", 1.5F, 0.025F, 1.0F)), "savanna_rock", Type.HOT, Type.DRY, Type.PLAINS);
	public static final BiomeMesa field_150589_Z = named(new BiomeMesa(false, false, p("Mesa", 0.1F, 0.2F, 2.0F)), "mesa", Type.MESA, Type.SANDY);
	public static final BiomeMesa field_150607_aa = named(new BiomeMesa(false, true, p("Mesa Plateau F", 1.5F, 0.025F, 2.0F)), "mesa_rock", Type.MESA, Type.SANDY);
	public static final BiomeMesa field_150608_ab = named(new BiomeMesa(false, false, p("Mesa Plateau", 1.5F, 0.025F, 2.0F)), "mesa_clear_rock", Type.MESA, Type.SANDY);
	public static final Biome field_150599_m = named(new Plain(p("Swampland M", -0.1F, 0.3F, 0.8F)), "mutated_swampland", Type.WET, Type.SWAMP, Type.RARE);
	public static final Biome field_150590_f = named(new Plain(p("Extreme Hills Edge", 0.8F, 0.3F, 0.2F)), "smaller_extreme_hills", Type.MOUNTAIN);
	public static final BiomePlains field_185441_Q = named(new BiomePlains(true, p("Sunflower Plains", 0.125F, 0.05F, 0.8F)), "mutated_plains", Type.PLAINS, Type.RARE);
	public static final BiomeDesert field_185442_R = named(new BiomeDesert(p("Desert M", 0.225F, 0.25F, 2.0F)), "mutated_desert", Type.HOT, Type.DRY, Type.SANDY, Type.RARE);
	public static final BiomeForest field_185444_T = named(new BiomeForest(BiomeForest.Type.FLOWER, p("Flower Forest", 0.1F, 0.4F, 0.7F)), "mutated_forest", Type.FOREST, Type.HILLS, Type.RARE);
	public static final Biome field_185446_X = named(new Plain(p("Taiga M", 0.3F, 0.4F, 0.25F)), "mutated_taiga", Type.COLD, Type.CONIFEROUS, Type.FOREST, Type.RARE);
	public static final Biome field_185447_Y = named(new Plain(p("Ice Plains Spikes", 0.425F, 0.45F, 0.0F)), "mutated_ice_flats", Type.COLD, Type.SNOWY, Type.HILLS, Type.RARE);
	public static final BiomeJungle field_185448_Z = named(new BiomeJungle(false, p("Jungle M", 0.2F, 0.4F, 0.95F)), "mutated_jungle", Type.HOT, Type.WET, Type.DENSE, Type.JUNGLE, Type.RARE);
	public static final BiomeJungle field_185429_aa = named(new BiomeJungle(true, p("Jungle Edge M", 0.2F, 0.4F, 0.95F)), "mutated_jungle_edge", Type.HOT, Type.WET, Type.JUNGLE, Type.RARE);
	public static final BiomeForest field_185430_ab = named(new BiomeForest(BiomeForest.Type.BIRCH, p("Birch Forest M", 0.2F, 0.4F, 0.6F)), "mutated_birch_forest", Type.FOREST, Type.DENSE, Type.RARE);
	public static final BiomeForest field_185431_ac = named(new BiomeForest(BiomeForest.Type.BIRCH, p("Birch Forest Hills M", 0.55F, 0.5F, 0.6F)), "mutated_birch_forest_hills", Type.FOREST, Type.DENSE, Type.HILLS, Type.RARE);
	public static final BiomeForest field_185432_ad = named(new BiomeForest(BiomeForest.Type.ROOFED, p("Roofed Forest M", 0.2F, 0.4F, 0.7F)), "mutated_roofed_forest", Type.SPOOKY, Type.DENSE, Type.FOREST, Type.RARE);
	public static final BiomeTaiga field_185433_ae = named(new BiomeTaiga(BiomeTaiga.Type.NORMAL, p("Cold Taiga M", 0.3F, 0.4F, -0.5F)), "mutated_taiga_cold", Type.COLD, Type.CONIFEROUS, Type.FOREST, Type.SNOWY, Type.RARE);
	public static final BiomeTaiga field_185435_ag = named(new BiomeTaiga(BiomeTaiga.Type.MEGA_SPRUCE, p("Redwood Taiga Hills M", 0.2F, 0.2F, 0.25F)), "mutated_redwood_taiga_hills", Type.COLD, Type.CONIFEROUS, Type.FOREST, Type.HILLS, Type.RARE);
	public static final Biome field_185436_ah = named(new Plain(p("Extreme Hills+ M", 1.0F, 0.5F, 0.2F)), "mutated_extreme_hills_with_trees", Type.MOUNTAIN, Type.FOREST, Type.RARE);
	public static final BiomeSavannaMutated field_185437_ai = named(new BiomeSavannaMutated(p("Savanna M", 0.3625F, 1.225F, 1.1F)), "mutated_savanna", Type.HOT, Type.DRY, Type.MOUNTAIN, Type.RARE);
	public static final BiomeSavannaMutated field_185438_aj = named(new BiomeSavannaMutated(p("Savanna Plateau M", 1.05F, 1.2125F, 1.0F)), "mutated_savanna_rock", Type.HOT, Type.DRY, Type.MOUNTAIN, Type.RARE);
	public static final BiomeMesa field_185439_ak = named(new BiomeMesa(true, false, p("Mesa (Bryce)", 0.1F, 0.2F, 2.0F)), "mutated_mesa", Type.MESA, Type.SANDY, Type.RARE);
	/**
	 * Vanilla's default biome is the ocean; this stub has no ocean and points the default at
	 * plains.
	 */
	public static final Biome field_180279_ad = field_76772_c;

	// Vanilla biomes carry their registry names and Forge's dictionary types.
	private static <T extends Biome> T named(T biome, String name, Type... types) {
		// Vanilla reads these biomes from the biome registry, where bootstrap gave each a numeric
		// id, and Forge adds their dictionary types in its own setup; here class init builds each
		// biome, gives it only a registry name and adds the types itself.
		biome.setRegistryName("minecraft", name);
		BiomeDictionary.addTypes(biome, types);
		return biome;
	}

	/**
	 * Vanilla properties also set rainfall, the rain and snow flags and, for some biomes, a water
	 * colour or the base biome of a mutated variant; here those keep the builder's defaults
	 * (rainfall 0.5, rain on, no snow), so a desert still rains and mutated biomes have no base.
	 */
	private static Biome.BiomeProperties p(String name, float baseHeight, float variation, float temperature) {
		return new Biome.BiomeProperties(name).func_185398_c(baseHeight).func_185400_d(variation).func_185410_a(temperature);
	}

	// The vanilla biomes whose own classes nothing here needs.
	private static class Plain extends Biome {
		/**
		 * Vanilla builds these biomes from dedicated classes (hills, swamp, snow, end and others)
		 * with their own decorators, colours and spawn lists; Plain adds nothing to the base
		 * Biome.
		 */
		Plain(Biome.BiomeProperties properties) { super(properties); }
	}
}
