// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.oredict;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.block.Block;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;

public class OreDictionary {
	public static final int WILDCARD_VALUE = 32767;
	private static final Map<String, NonNullList<ItemStack>> ORES = new LinkedHashMap<>();
	private static final String[] DYES = {"Black", "Red", "Green", "Brown", "Blue", "Purple", "Cyan", "LightGray", "Gray", "Pink", "Lime", "Yellow", "LightBlue", "Magenta", "Orange", "White"};

	static {
		registerOre("gemDiamond", Items.field_151045_i);
		registerOre("gemEmerald", Items.field_151166_bC);
		registerOre("gemQuartz", Items.field_151128_bU);
		registerOre("ingotIron", Items.field_151042_j);
		registerOre("ingotGold", Items.field_151043_k);
		registerOre("nuggetIron", Items.field_191525_da);
		registerOre("nuggetGold", Items.field_151074_bl);
		registerOre("stickWood", Items.field_151055_y);
		registerOre("dustGlowstone", Items.field_151114_aO);
		registerOre("dustRedstone", Items.field_151137_ax);
		registerOre("leather", Items.field_151116_aA);
		registerOre("paper", Items.field_151121_aF);
		registerOre("plankWood", Blocks.field_150344_f);
		registerOre("blockGlass", Blocks.field_150359_w);
		registerOre("blockGold", Blocks.field_150340_R);
		registerOre("blockIron", Blocks.field_150339_S);
		for (int i = 0; i < 16; i++) {
			registerOre("dye" + DYES[i], new ItemStack(Items.field_151100_aR, 1, i));
			registerOre("dye", new ItemStack(Items.field_151100_aR, 1, i));
		}
	}

	public static void registerOre(String name, ItemStack stack) { getOres(name).add(stack.func_77946_l()); }
	public static void registerOre(String name, Item item) { registerOre(name, new ItemStack(item, 1, WILDCARD_VALUE)); }
	public static void registerOre(String name, Block block) { registerOre(name, new ItemStack(block, 1, WILDCARD_VALUE)); }

	/**
	 * Hands back the live list callers can change; Forge returns an unmodifiable view.
	 */
	public static NonNullList<ItemStack> getOres(String name) {
		return ORES.computeIfAbsent(name, k -> NonNullList.func_191196_a());
	}
}
