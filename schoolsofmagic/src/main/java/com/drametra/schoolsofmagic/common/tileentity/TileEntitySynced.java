/*
 * Sends a tile entity's full saved state to clients. Both the update packet and the update tag are
 * built by running func_189515_b on a fresh compound. A received packet is read back through
 * func_145839_a, so subclasses sync whatever they save.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.tileentity.TileEntity;

// A tile entity whose whole saved state is sent to the clients.
public abstract class TileEntitySynced extends TileEntity {

	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		return new SPacketUpdateTileEntity(field_174879_c, func_145832_p(), func_189517_E_());
	}

	@Override
	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		func_145839_a(pkt.func_148857_g());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		return func_189515_b(new NBTTagCompound());
	}
}
