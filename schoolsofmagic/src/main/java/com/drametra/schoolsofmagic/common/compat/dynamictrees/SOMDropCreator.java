/*
 * A Dynamic Trees drop creator that may add one configured stack to the drop list. Harvests and
 * leaf breaks use the same odds, and fortune and soil life are not used.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees;

import com.ferreusveritas.dynamictrees.api.treedata.IDropCreator;
import com.ferreusveritas.dynamictrees.trees.Species;

import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// Rare extra drop: one chance in rarity, per harvest and per broken leaves block.
public class SOMDropCreator implements IDropCreator {

	private final ItemStack stack;
	private final int rarity;

	public SOMDropCreator(ItemStack stack, int rarity) {
		this.stack = stack;
		this.rarity = rarity;
	}

	private List<ItemStack> addDrop(Random random, List<ItemStack> dropList) {
		// nextInt(rarity) is 0 once in rarity draws, so a rarity of 50 gives 2%. The rarity must
		// be positive, because nextInt throws otherwise.
		if(random.nextInt(rarity) == 0)
			dropList.add(stack.func_77946_l());
		return dropList;
	}

	@Override
	public List<ItemStack> getHarvestDrop(World world, Species species, BlockPos leafPos, Random random, List<ItemStack> dropList, int soilLife, int fortune) {
		return addDrop(random, dropList);
	}

	@Override
	public List<ItemStack> getLeavesDrop(IBlockAccess access, Species species, BlockPos breakPos, Random random, List<ItemStack> dropList, int fortune) {
		return addDrop(random, dropList);
	}
}
