/*
 * Stores the UUID of the entity given to setOwner and keeps it across saves. A null owner clears
 * it.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;

// The heart a demon guards; it remembers who placed it.
public class TileEntityDemonHeart extends TileEntity {

	private UUID ownerID;

	public void setOwner(EntityLivingBase owner) {
		this.ownerID = owner == null ? null : owner.func_110124_au();
		func_70296_d();
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// A missing tag loads as null, matching the save method, which writes no tag when there is
		// no owner.
		ownerID = nbt.func_186855_b("ownerID") ? nbt.func_186857_a("ownerID") : null;
		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		if(ownerID != null)
			nbt.func_186854_a("ownerID", ownerID);
		return super.func_189515_b(nbt);
	}
}
