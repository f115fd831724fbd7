// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.event;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.event.entity.EntityStruckByLightningEvent;
import net.minecraftforge.event.world.BlockEvent;

public class ForgeEventFactory {
	// Fires the place event for a block the player has just placed against the block on the direction
	// side.
	public static BlockEvent.PlaceEvent onPlayerBlockPlace(EntityPlayer player, BlockSnapshot blockSnapshot, EnumFacing direction, EnumHand hand) {
		BlockEvent.PlaceEvent event = new BlockEvent.PlaceEvent(blockSnapshot, blockSnapshot.getWorld().func_180495_p(blockSnapshot.getPos().func_177972_a(direction.func_176734_d())), player, hand);
		MinecraftForge.EVENT_BUS.post(event);
		return event;
	}

	public static boolean onEntityStruckByLightning(Entity entity, EntityLightningBolt bolt) {
		return MinecraftForge.EVENT_BUS.post(new EntityStruckByLightningEvent(entity, bolt));
	}
}
