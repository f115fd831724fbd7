// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.systems.dropcreators;

import java.util.List;
import java.util.Random;

import com.ferreusveritas.dynamictrees.api.treedata.IDropCreator;
import com.ferreusveritas.dynamictrees.trees.Species;

import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

// Seeds: one per harvest with probability rarity, and one per broken leaves block with probability
// rarity / 20.
public class DropCreatorSeed implements IDropCreator {
	private final float rarity;

	public DropCreatorSeed(float rarity) {
		this.rarity = rarity;
	}

	@Override
	public List<ItemStack> getHarvestDrop(World world, Species species, BlockPos leafPos, Random random, List<ItemStack> dropList, int soilLife, int fortune) {
		if(random.nextFloat() < rarity)
			dropList.add(species.getSeedStack(1));
		return dropList;
	}

	@Override
	public List<ItemStack> getLeavesDrop(IBlockAccess access, Species species, BlockPos breakPos, Random random, List<ItemStack> dropList, int fortune) {
		if(random.nextFloat() < rarity / 20.0f)
			dropList.add(species.getSeedStack(1));
		return dropList;
	}
}
