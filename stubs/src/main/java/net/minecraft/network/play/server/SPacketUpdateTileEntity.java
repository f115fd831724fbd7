// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.network.play.server;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.math.BlockPos;

public class SPacketUpdateTileEntity {
	private final NBTTagCompound nbt;

	/**
	 * The position and type are dropped here; Minecraft's packet keeps them.
	 */
	public SPacketUpdateTileEntity(BlockPos pos, int type, NBTTagCompound compound) { this.nbt = compound; }

	public NBTTagCompound func_148857_g() { return nbt; }
}
