// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.event.world;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.BlockSnapshot;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public class BlockEvent extends Event {
	private final World world;
	private final BlockPos pos;
	private final IBlockState state;

	public BlockEvent(World world, BlockPos pos, IBlockState state) {
		this.world = world;
		this.pos = pos;
		this.state = state;
	}

	public World getWorld() { return world; }
	public BlockPos getPos() { return pos; }
	public IBlockState getState() { return state; }

	// A player is about to break the block; cancelling keeps it.
	@Cancelable
	public static class BreakEvent extends BlockEvent {
		private final EntityPlayer player;

		/**
		 * Forge also works out the experience to drop here; this stub has none.
		 */
		public BreakEvent(World world, BlockPos pos, IBlockState state, EntityPlayer player) {
			super(world, pos, state);
			this.player = player;
		}

		public EntityPlayer getPlayer() { return player; }
	}

	// A player has placed a block (already in the world); cancelling makes the placer put back what
	// was there.
	@Cancelable
	public static class PlaceEvent extends BlockEvent {
		private final EntityPlayer player;
		private final BlockSnapshot blockSnapshot;
		private final IBlockState placedAgainst;
		private final EnumHand hand;

		public PlaceEvent(BlockSnapshot blockSnapshot, IBlockState placedAgainst, EntityPlayer player, EnumHand hand) {
			super(blockSnapshot.getWorld(), blockSnapshot.getPos(), blockSnapshot.getWorld().func_180495_p(blockSnapshot.getPos()));
			this.player = player;
			this.blockSnapshot = blockSnapshot;
			this.placedAgainst = placedAgainst;
			this.hand = hand;
		}

		public EntityPlayer getPlayer() { return player; }
		public BlockSnapshot getBlockSnapshot() { return blockSnapshot; }
		public IBlockState getPlacedBlock() { return getState(); }
		public IBlockState getPlacedAgainst() { return placedAgainst; }
		public EnumHand getHand() { return hand; }
	}
}
