// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.biome;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import net.minecraft.block.BlockFlower;
import net.minecraft.block.BlockTallGrass;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.entity.monster.EntityEnderman;
import net.minecraft.entity.monster.EntitySkeleton;
import net.minecraft.entity.monster.EntitySlime;
import net.minecraft.entity.monster.EntitySpider;
import net.minecraft.entity.monster.EntityWitch;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySheep;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.chunk.ChunkPrimer;
import net.minecraft.world.gen.NoiseGeneratorPerlin;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;
import net.minecraft.world.gen.feature.WorldGenBigTree;
import net.minecraft.world.gen.feature.WorldGenDoublePlant;
import net.minecraft.world.gen.feature.WorldGenTallGrass;
import net.minecraft.world.gen.feature.WorldGenTrees;
import net.minecraft.world.gen.feature.WorldGenerator;
import net.minecraftforge.registries.IForgeRegistryEntry;

/**
 * Gives each biome its surface blocks, spawn lists, flowers, surface pass and decorator; unlike
 * Minecraft's Biome, it drops the temperature, rainfall and water colour set in the properties.
 */
public abstract class Biome extends IForgeRegistryEntry.Impl<Biome> {
	private static final List<Biome> BIOMES = new ArrayList<>();
	protected static final IBlockState field_185365_a = Blocks.field_150348_b.func_176223_P();
	protected static final IBlockState field_185366_b = Blocks.field_150350_a.func_176223_P();
	protected static final IBlockState field_185367_c = Blocks.field_150357_h.func_176223_P();
	protected static final IBlockState field_185368_d = Blocks.field_150351_n.func_176223_P();
	protected static final IBlockState field_185369_e = Blocks.field_180395_cM.func_176223_P();
	protected static final IBlockState field_185370_f = Blocks.field_150322_A.func_176223_P();
	protected static final IBlockState field_185372_h = Blocks.field_150355_j.func_176223_P();
	protected static final NoiseGeneratorPerlin field_180281_af = new NoiseGeneratorPerlin(new Random(2345L), 1);
	protected static final WorldGenDoublePlant field_180280_ag = new WorldGenDoublePlant();
	protected static final WorldGenTrees field_76757_N = new WorldGenTrees(false);
	protected static final WorldGenBigTree field_76758_O = new WorldGenBigTree(false);

	private final int id;
	private final String field_185412_a;
	private final float field_185413_w;
	private final float field_185414_x;
	public IBlockState field_76752_A = Blocks.field_150349_c.func_176223_P();
	public IBlockState field_76753_B = Blocks.field_150346_d.func_176223_P();
	public BiomeDecorator field_76760_I;
	protected List<Biome.SpawnListEntry> field_76761_J = new ArrayList<>();
	protected List<Biome.SpawnListEntry> field_76762_K = new ArrayList<>();
	protected List<Biome.SpawnListEntry> field_76755_L = new ArrayList<>();
	protected List<Biome.SpawnListEntry> field_82914_M = new ArrayList<>();
	/**
	 * Ignores the creature type and always gives the monster list, where Minecraft returns the
	 * list for that type.
	 */
	public List<Biome.SpawnListEntry> func_76747_a(net.minecraft.entity.EnumCreatureType creatureType) { return field_76761_J; }
	protected List<FlowerEntry> flowers = new ArrayList<>();

	public Biome(Biome.BiomeProperties properties) {
		this.field_185412_a = properties.name;
		this.field_185413_w = properties.baseHeight;
		this.field_185414_x = properties.heightVariation;
		this.field_76760_I = this.func_76729_a();
		this.field_76762_K.add(new Biome.SpawnListEntry(EntitySheep.class, 12, 4, 4));
		this.field_76762_K.add(new Biome.SpawnListEntry(EntityPig.class, 10, 4, 4));
		this.field_76762_K.add(new Biome.SpawnListEntry(EntityChicken.class, 10, 4, 4));
		this.field_76762_K.add(new Biome.SpawnListEntry(EntityCow.class, 8, 4, 4));
		this.field_76761_J.add(new Biome.SpawnListEntry(EntitySpider.class, 100, 4, 4));
		this.field_76761_J.add(new Biome.SpawnListEntry(EntityZombie.class, 95, 4, 4));
		this.field_76761_J.add(new Biome.SpawnListEntry(EntitySkeleton.class, 100, 4, 4));
		this.field_76761_J.add(new Biome.SpawnListEntry(EntityCreeper.class, 100, 4, 4));
		this.field_76761_J.add(new Biome.SpawnListEntry(EntitySlime.class, 100, 4, 4));
		this.field_76761_J.add(new Biome.SpawnListEntry(EntityEnderman.class, 10, 1, 4));
		this.field_76761_J.add(new Biome.SpawnListEntry(EntityWitch.class, 5, 1, 1));
		this.field_76755_L.add(new Biome.SpawnListEntry(EntitySquid.class, 10, 4, 4));
		this.field_82914_M.add(new Biome.SpawnListEntry(EntityBat.class, 10, 8, 8));
		this.addDefaultFlowers();
		synchronized (BIOMES) {
			// Ids follow construction order here, where Minecraft takes them from the biome
			// registry.
			this.id = BIOMES.size();
			BIOMES.add(this);
		}
	}

	public static int func_185362_a(Biome biome) { return biome.id; }
	public static Biome func_150568_d(int id) { return id >= 0 && id < BIOMES.size() ? BIOMES.get(id) : null; }
	public BiomeDecorator func_76729_a() { return new BiomeDecorator(); }
	public String func_185359_l() { return field_185412_a; }
	public float func_185355_j() { return field_185413_w; }
	public float func_185360_m() { return field_185414_x; }

	public WorldGenAbstractTree func_150567_a(Random rand) { return rand.nextInt(10) == 0 ? field_76758_O : field_76757_N; }
	public WorldGenerator func_76730_b(Random rand) { return new WorldGenTallGrass(BlockTallGrass.EnumType.GRASS); }
	public BlockFlower.EnumFlowerType func_180623_a(Random rand, BlockPos pos) { return rand.nextInt(3) > 0 ? BlockFlower.EnumFlowerType.DANDELION : BlockFlower.EnumFlowerType.POPPY; }

	public void func_180624_a(World worldIn, Random rand, BlockPos pos) { this.field_76760_I.func_180292_a(worldIn, rand, this, pos); }
	public void func_180622_a(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) { this.func_180628_b(worldIn, rand, chunkPrimerIn, x, z, noiseVal); }

	// The surface pass: down each column, the first stone under air or water gets the top block, the
	// next few the filler; under the sea the top is water-side gravel or filler.
	public final void func_180628_b(World worldIn, Random rand, ChunkPrimer chunkPrimerIn, int x, int z, double noiseVal) {
		int sea = worldIn.func_181545_F();
		IBlockState top = this.field_76752_A;
		IBlockState filler = this.field_76753_B;
		int depth = -1;
		int k = (int)(noiseVal / 3.0D + 3.0D + rand.nextDouble() * 0.25D);
		int l = x & 15;
		int i1 = z & 15;
		for (int y = 255; y >= 0; --y) {
			if (y <= rand.nextInt(5)) { chunkPrimerIn.func_177855_a(i1, y, l, field_185367_c); continue; }
			IBlockState state = chunkPrimerIn.func_177856_a(i1, y, l);
			if (state.func_185904_a() == Material.field_151579_a) depth = -1;
			else if (state.func_177230_c() == Blocks.field_150348_b) {
				if (depth == -1) {
					if (k <= 0) { top = field_185366_b; filler = field_185365_a; }
					else if (y >= sea - 4 && y <= sea + 1) { top = this.field_76752_A; filler = this.field_76753_B; }
					// Always water here; Minecraft puts ice instead where the biome temperature at
					// that spot is below 0.15.
					if (y < sea && (top == null || top.func_185904_a() == Material.field_151579_a)) top = field_185372_h;
					depth = k;
					if (y >= sea - 1) chunkPrimerIn.func_177855_a(i1, y, l, top);
					else if (y < sea - 7 - k) { top = field_185366_b; filler = field_185365_a; chunkPrimerIn.func_177855_a(i1, y, l, field_185368_d); }
					else chunkPrimerIn.func_177855_a(i1, y, l, filler);
				} else if (depth > 0) {
					--depth;
					chunkPrimerIn.func_177855_a(i1, y, l, filler);
					if (depth == 0 && filler.func_177230_c() == Blocks.field_150354_m && k > 1) {
						depth = rand.nextInt(4) + Math.max(0, y - 63);
						// Always plain sandstone; Minecraft uses red sandstone when the filler is
						// red sand.
						filler = field_185370_f;
					}
				}
			}
		}
	}

	// Colours: a fixed plains green, which the Forge hooks may change.
	public int func_180627_b(BlockPos pos) { return getModdedBiomeGrassColor(0x91BD59); }
	public int func_180625_c(BlockPos pos) { return getModdedBiomeFoliageColor(0x77AB2F); }
	public int getModdedBiomeGrassColor(int original) { return original; }
	public int getModdedBiomeFoliageColor(int original) { return original; }
	public int func_76731_a(float currentTemperature) {
		float t = Math.max(-1.0F, Math.min(1.0F, currentTemperature / 3.0F));
		// Color.HSBtoRGB also sets the top alpha byte to 0xFF, which Minecraft's own conversion
		// leaves at zero.
		return java.awt.Color.HSBtoRGB(0.62222224F - t * 0.05F, 0.5F + t * 0.1F, 1.0F);
	}

	public void addDefaultFlowers() {
		addFlower(Blocks.field_150327_N.func_176223_P(), 20);
		addFlower(Blocks.field_150328_O.func_176223_P(), 10);
	}
	public void addFlower(IBlockState state, int weight) { this.flowers.add(new FlowerEntry(state, weight)); }
	public void plantFlower(World world, Random rand, BlockPos pos) {
		int total = 0;
		for (FlowerEntry e : flowers) total += e.weight;
		if (total <= 0) return;
		int pick = rand.nextInt(total);
		for (FlowerEntry e : flowers) {
			pick -= e.weight;
			// Places the chosen flower without checking it can stay there, a check Forge makes
			// before setting the block.
			if (pick < 0) { world.func_180501_a(pos, e.state, 3); return; }
		}
	}

	public static class FlowerEntry {
		public final IBlockState state;
		public final int weight;
		public FlowerEntry(IBlockState state, int weight) { this.state = state; this.weight = weight; }
	}

	public static class SpawnListEntry {
		public Class<? extends EntityLiving> field_76300_b;
		public int field_76292_a;
		public int field_76301_c;
		public int field_76299_d;
		public SpawnListEntry(Class<? extends EntityLiving> entityclassIn, int weight, int groupCountMin, int groupCountMax) {
			this.field_76300_b = entityclassIn;
			this.field_76292_a = weight;
			this.field_76301_c = groupCountMin;
			this.field_76299_d = groupCountMax;
		}
	}

	public static class BiomeProperties {
		private final String name;
		private float temperature = 0.5F;
		private float rainfall = 0.5F;
		private float baseHeight = 0.1F;
		private float heightVariation = 0.2F;
		private int waterColor = 0xFFFFFF;

		public BiomeProperties(String nameIn) { this.name = nameIn; }
		public BiomeProperties func_185410_a(float temperatureIn) { this.temperature = temperatureIn; return this; }
		public BiomeProperties func_185395_b(float rainfallIn) { this.rainfall = rainfallIn; return this; }
		public BiomeProperties func_185398_c(float baseHeightIn) { this.baseHeight = baseHeightIn; return this; }
		public BiomeProperties func_185400_d(float heightVariationIn) { this.heightVariation = heightVariationIn; return this; }
		public BiomeProperties func_185402_a(int waterColorIn) { this.waterColor = waterColorIn; return this; }
	}
}
