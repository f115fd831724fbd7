// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.advancements.critereon;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;

// The "placed a block" advancement trigger; advancements are not tracked by the stand-in.
public class PlacedBlockTrigger {
	public void func_193173_a(EntityPlayerMP player, BlockPos pos, ItemStack item) {
	}
}
