// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.init;

import net.minecraft.block.Block;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class Items {
	public static final Item field_190931_a = register("air", new ItemBlock(Blocks.field_150350_a));
	/**
	 * Vanilla uses dedicated item classes for many of these, such as potion, bucket, shears, ender
	 * pearl and coal, whose use actions this plain Item lacks; here only stack size, max damage
	 * and the subtype flag are set.
	 */
	public static final Item field_151016_H = register("gunpowder", new Item());
	public static final Item field_151032_g = register("arrow", new Item());
	public static final Item field_151042_j = register("iron_ingot", new Item());
	public static final Item field_151033_d = register("flint_and_steel", new net.minecraft.item.ItemFlintAndSteel());
	public static final Item field_151043_k = register("gold_ingot", new Item());
	public static final Item field_151044_h = register("coal", new Item().func_77627_a(true));
	public static final Item field_151045_i = register("diamond", new Item());
	public static final Item field_151055_y = register("stick", new Item());
	public static final Item field_151062_by = register("experience_bottle", new Item());
	public static final Item field_151064_bs = register("magma_cream", new Item());
	public static final Item field_151065_br = register("blaze_powder", new Item());
	public static final Item field_151066_bu = register("cauldron", new Item());
	public static final Item field_151068_bn = register("potion", new Item().func_77625_d(1));
	public static final Item field_151069_bo = register("glass_bottle", new Item());
	public static final Item field_151070_bp = register("spider_eye", new Item());
	public static final Item field_151071_bq = register("fermented_spider_eye", new Item());
	public static final Item field_151073_bk = register("ghast_tear", new Item());
	public static final Item field_151074_bl = register("gold_nugget", new Item());
	public static final Item field_151078_bh = register("rotten_flesh", new Item());
	public static final Item field_151079_bi = register("ender_pearl", new Item());
	public static final Item field_151097_aZ = register("shears", new Item().func_77625_d(1).func_77656_e(238));
	public static final Item field_151100_aR = register("dye", new net.minecraft.item.ItemDye());
	public static final Item field_151102_aT = register("sugar", new Item());
	public static final Item field_151103_aS = register("bone", new Item());
	public static final Item field_151114_aO = register("glowstone_dust", new Item());
	public static final Item field_151122_aG = register("book", new Item());
	public static final Item field_151131_as = register("water_bucket", new Item().func_77625_d(1));
	public static final Item field_151133_ar = register("bucket", new Item().func_77625_d(16));
	public static final Item field_151137_ax = register("redstone", new Item());
	public static final Item field_151150_bK = register("golden_carrot", new Item());
	public static final Item field_151166_bC = register("emerald", new Item());
	public static final Item field_179556_br = register("rabbit_foot", new Item());
	public static final Item field_179570_aq = register("wooden_door", new Item().func_77625_d(64));
	public static final Item field_185157_bK = register("dragon_breath", new Item());
	public static final Item field_185167_i = register("tipped_arrow", new Item().func_77625_d(64));
	public static final Item field_151015_O = register("wheat", new Item());
	public static final Item field_191525_da = register("iron_nugget", new Item());
	public static final Item field_151116_aA = register("leather", new Item());
	public static final Item field_151121_aF = register("paper", new Item());
	public static final Item field_151128_bU = register("quartz", new Item());

	static {
		register("sponge", subtypes(Blocks.field_150360_v));
		register("tallgrass", subtypes(Blocks.field_150329_H));
		for (Block block : ForgeRegistries.BLOCKS.getValuesCollection().toArray(new Block[0])) if ("minecraft".equals(block.getRegistryName().func_110624_b()) && !Item.field_179220_a.containsKey(block) && !ForgeRegistries.ITEMS.containsKey(block.getRegistryName())) register(block.getRegistryName().func_110623_a(), new ItemBlock(block));
	}

	// The item of a block whose variants are placed by the stack's meta.
	private static Item subtypes(Block block) {
		return new ItemBlock(block) { @Override public int func_77647_b(int damage) { return damage; } }.func_77627_a(true);
	}

	private static Item register(String name, Item item) {
		item.setRegistryName("minecraft", name);
		// Vanilla gives many items a translation key unlike the registry name (gunpowder uses
		// "sulphur", the iron ingot "ingotIron"); here the key is the registry name.
		item.func_77655_b(name);
		ForgeRegistries.ITEMS.register(item);
		return item;
	}
}
