/*
 * A block-place handler, subscribed per instance, that replaces a placed magic sapling with a
 * Dynamic Trees sapling. It reads the wood type from the sapling's state and picks that type's
 * tree family. It then clears the placed block and plants the family's common species at the same
 * spot. Other blocks, and wood types without a case here, stay as placed.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.ferreusveritas.dynamictrees.trees.TreeFamily;

import net.minecraft.block.state.IBlockState;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// Swaps a placed magic sapling for the matching dynamic tree sapling.
public class SaplingReplacer {

	@SubscribeEvent
	public void onPlaceSaplingEvent(BlockEvent.PlaceEvent event) {
		IBlockState state = event.getPlacedBlock();
		if(state.func_177230_c() != BlockRegistry.magic_sapling)
			return;
		TreeFamily family = null;
		// The block's index for this state picks the wood type.
		switch(EnumMagicWood.getFromIndex(state.func_177230_c().func_180651_a(state))) {
			case ASH: family = DynamicTreesCompat.ashTree; break;
			case ELDER: family = DynamicTreesCompat.elderTree; break;
			case PINE: family = DynamicTreesCompat.pineTree; break;
			case WILLOW: family = DynamicTreesCompat.willowTree; break;
			case YEW: family = DynamicTreesCompat.yewTree; break;
			case VERDE: family = DynamicTreesCompat.verdeTree; break;
		}
		// The family is null for wood types with no case, and also when the matching
		// DynamicTreesCompat field is null.
		if(family != null) {
			// The placed sapling is cleared before the new one is planted at the same position.
			event.getWorld().func_175698_g(event.getPos());
			family.getCommonSpecies().plantSapling(event.getWorld(), event.getPos());
		}
	}

}
