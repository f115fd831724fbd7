// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.init;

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
	public static final BiomePlains field_76772_c = new BiomePlains(false, p("Plains", 0.125F, 0.05F, 0.8F));
	public static final BiomeDesert field_76769_d = new BiomeDesert(p("Desert", 0.125F, 0.05F, 2.0F));
	public static final Biome field_76770_e = new Plain(p("Extreme Hills", 1.0F, 0.5F, 0.2F));
	public static final BiomeForest field_76767_f = new BiomeForest(BiomeForest.Type.NORMAL, p("Forest", 0.1F, 0.2F, 0.7F));
	public static final BiomeTaiga field_76768_g = new BiomeTaiga(BiomeTaiga.Type.NORMAL, p("Taiga", 0.2F, 0.2F, 0.25F));
	public static final Biome field_76780_h = new Plain(p("Swampland", -0.2F, 0.1F, 0.8F));
	public static final Biome field_76779_k = new Plain(p("The End", 0.1F, 0.2F, 0.5F));
	public static final Biome field_76774_n = new Plain(p("Ice Plains", 0.125F, 0.05F, 0.0F));
	public static final Biome field_76775_o = new Plain(p("Ice Mountains", 0.45F, 0.3F, 0.0F));
	public static final BiomeDesert field_76786_s = new BiomeDesert(p("Desert Hills", 0.45F, 0.3F, 2.0F));
	public static final BiomeForest field_76785_t = new BiomeForest(BiomeForest.Type.NORMAL, p("Forest Hills", 0.45F, 0.3F, 0.7F));
	public static final BiomeTaiga field_76784_u = new BiomeTaiga(BiomeTaiga.Type.NORMAL, p("Taiga Hills", 0.45F, 0.3F, 0.25F));
	public static final BiomeJungle field_76782_w = new BiomeJungle(false, p("Jungle", 0.1F, 0.2F, 0.95F));
	public static final BiomeJungle field_76792_x = new BiomeJungle(false, p("Jungle Hills", 0.45F, 0.3F, 0.95F));
	public static final BiomeJungle field_150574_L = new BiomeJungle(true, p("Jungle Edge", 0.1F, 0.2F, 0.95F));
	public static final BiomeForest field_150583_P = new BiomeForest(BiomeForest.Type.BIRCH, p("Birch Forest", 0.1F, 0.2F, 0.6F));
	public static final BiomeForest field_150582_Q = new BiomeForest(BiomeForest.Type.BIRCH, p("Birch Forest Hills", 0.45F, 0.3F, 0.6F));
	public static final BiomeForest field_150585_R = new BiomeForest(BiomeForest.Type.ROOFED, p("Roofed Forest", 0.1F, 0.2F, 0.7F));
	public static final BiomeTaiga field_150584_S = new BiomeTaiga(BiomeTaiga.Type.NORMAL, p("Cold Taiga", 0.2F, 0.2F, -0.5F));
	public static final BiomeTaiga field_150579_T = new BiomeTaiga(BiomeTaiga.Type.NORMAL, p("Cold Taiga Hills", 0.45F, 0.3F, -0.5F));
	public static final BiomeTaiga field_150578_U = new BiomeTaiga(BiomeTaiga.Type.MEGA, p("Mega Taiga", 0.2F, 0.2F, 0.3F));
	public static final BiomeTaiga field_150581_V = new BiomeTaiga(BiomeTaiga.Type.MEGA, p("Mega Taiga Hills", 0.45F, 0.3F, 0.3F));
	public static final BiomeSavanna field_150588_X = new BiomeSavanna(p("Savanna", 0.125F, 0.05F, 1.2F));
	public static final BiomeSavanna field_150587_Y = new BiomeSavanna(p("Savanna Plateau", 1.5F, 0.025F, 1.0F));
	public static final BiomeMesa field_150589_Z = new BiomeMesa(false, false, p("Mesa", 0.1F, 0.2F, 2.0F));
	public static final BiomeMesa field_150607_aa = new BiomeMesa(false, true, p("Mesa Plateau F", 1.5F, 0.025F, 2.0F));
	public static final BiomeMesa field_150608_ab = new BiomeMesa(false, false, p("Mesa Plateau", 1.5F, 0.025F, 2.0F));
	public static final Biome field_150599_m = new Plain(p("Swampland M", -0.1F, 0.3F, 0.8F));
	public static final Biome field_150590_f = new Plain(p("Extreme Hills Edge", 0.8F, 0.3F, 0.2F));
	public static final BiomePlains field_185441_Q = new BiomePlains(true, p("Sunflower Plains", 0.125F, 0.05F, 0.8F));
	public static final BiomeDesert field_185442_R = new BiomeDesert(p("Desert M", 0.225F, 0.25F, 2.0F));
	public static final BiomeForest field_185444_T = new BiomeForest(BiomeForest.Type.FLOWER, p("Flower Forest", 0.1F, 0.4F, 0.7F));
	public static final Biome field_185446_X = new Plain(p("Taiga M", 0.3F, 0.4F, 0.25F));
	public static final Biome field_185447_Y = new Plain(p("Ice Plains Spikes", 0.425F, 0.45F, 0.0F));
	public static final BiomeJungle field_185448_Z = new BiomeJungle(false, p("Jungle M", 0.2F, 0.4F, 0.95F));
	public static final BiomeJungle field_185429_aa = new BiomeJungle(true, p("Jungle Edge M", 0.2F, 0.4F, 0.95F));
	public static final BiomeForest field_185430_ab = new BiomeForest(BiomeForest.Type.BIRCH, p("Birch Forest M", 0.2F, 0.4F, 0.6F));
	public static final BiomeForest field_185431_ac = new BiomeForest(BiomeForest.Type.BIRCH, p("Birch Forest Hills M", 0.55F, 0.5F, 0.6F));
	public static final BiomeForest field_185432_ad = new BiomeForest(BiomeForest.Type.ROOFED, p("Roofed Forest M", 0.2F, 0.4F, 0.7F));
	public static final BiomeTaiga field_185433_ae = new BiomeTaiga(BiomeTaiga.Type.NORMAL, p("Cold Taiga M", 0.3F, 0.4F, -0.5F));
	public static final BiomeTaiga field_185435_ag = new BiomeTaiga(BiomeTaiga.Type.MEGA_SPRUCE, p("Redwood Taiga Hills M", 0.2F, 0.2F, 0.25F));
	public static final Biome field_185436_ah = new Plain(p("Extreme Hills+ M", 1.0F, 0.5F, 0.2F));
	public static final BiomeSavannaMutated field_185437_ai = new BiomeSavannaMutated(p("Savanna M", 0.3625F, 1.225F, 1.1F));
	public static final BiomeSavannaMutated field_185438_aj = new BiomeSavannaMutated(p("Savanna Plateau M", 1.05F, 1.2125F, 1.0F));
	public static final BiomeMesa field_185439_ak = new BiomeMesa(true, false, p("Mesa (Bryce)", 0.1F, 0.2F, 2.0F));
	public static final Biome field_180279_ad = field_76772_c;

	private static Biome.BiomeProperties p(String name, float baseHeight, float variation, float temperature) {
		return new Biome.BiomeProperties(name).func_185398_c(baseHeight).func_185400_d(variation).func_185410_a(temperature);
	}

	// The vanilla biomes whose own classes nothing here needs.
	private static class Plain extends Biome {
		Plain(Biome.BiomeProperties properties) { super(properties); }
	}
}
