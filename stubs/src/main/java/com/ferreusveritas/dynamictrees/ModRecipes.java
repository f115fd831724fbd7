// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.item.ItemStack;

// The dirt-bucket exchanges: a sapling crafted with a dirt bucket gives the seed, and, when
// requireSapling is set, the seed with a dirt bucket gives the sapling back.
public class ModRecipes {
	public static final List<ItemStack[]> DIRT_BUCKET_EXCHANGES = new ArrayList<>();

	public static void createDirtBucketExchangeRecipes(ItemStack saplingStack, ItemStack seedStack, boolean seedToSapling) {
		DIRT_BUCKET_EXCHANGES.add(new ItemStack[] {saplingStack, seedStack});
		if(seedToSapling)
			DIRT_BUCKET_EXCHANGES.add(new ItemStack[] {seedStack, saplingStack});
	}
}
