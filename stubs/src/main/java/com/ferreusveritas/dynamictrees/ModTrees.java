// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees;

import com.ferreusveritas.dynamictrees.api.TreeRegistry;
import com.ferreusveritas.dynamictrees.api.cells.CellKitPlain;
import com.ferreusveritas.dynamictrees.blocks.LeavesPaging;
import com.ferreusveritas.dynamictrees.blocks.LeavesProperties;
import com.ferreusveritas.dynamictrees.trees.Species;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;

import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;

// Dynamic Trees' own cell kits and its trees for the vanilla woods and mushrooms, made the first time
// species are looked up.
public class ModTrees {
	private static boolean done;

	public static void init() {
		if(done)
			return;
		done = true;
		for(String kit : new String[] {"deciduous", "conifer", "darkoak", "acacia", "bare"})
			TreeRegistry.registerCellKit(new ResourceLocation("dynamictrees", kit), new CellKitPlain(kit.equals("conifer") ? 3 : kit.equals("bare") ? 0 : 4));
		int seq = 0;
		for(String[] tree : new String[][] {{"oak", "oakswamp"}, {"spruce", "megaspruce"}, {"birch"}, {"jungle", "megajungle"}, {"acacia"}, {"darkoak"}, {"mushroomred"}, {"mushroombrn"}}) {
			// Every family here is built from oak leaves and an oak log, unlike Dynamic Trees,
			// where each tree uses its own kind of leaves and log.
			LeavesProperties leaves = new LeavesProperties(Blocks.field_150362_t.func_176223_P(), new ItemStack(Blocks.field_150362_t));
			LeavesPaging.getLeavesBlockForSequence("dynamictrees", seq++, leaves);
			TreeFamily family = new TreeFamily(new ResourceLocation("dynamictrees", tree[0]), leaves);
			family.setPrimitiveLog(Blocks.field_150364_r.func_176223_P(), new ItemStack(Blocks.field_150364_r));
			family.getCommonSpecies().generateSeed();
			family.registerSpecies(Species.REGISTRY);
			for(int i = 1; i < tree.length; i++)
				Species.REGISTRY.register(new Species(new ResourceLocation("dynamictrees", tree[i]), family, leaves).generateSeed());
		}
	}
}
