// Stand-in for the author's ImitationCore library, written from this mod's callers: only what it calls, with plain behaviour.
package com.drametra.imitationcore.common.utils.capability;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTBase;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;

public class CapabilityProviderSerializable<HANDLER> implements ICapabilitySerializable<NBTBase> {
	protected final Capability<HANDLER> capability;
	protected final EnumFacing facing;
	protected final HANDLER instance;

	public CapabilityProviderSerializable(Capability<HANDLER> capability, @Nullable EnumFacing facing) {
		this(capability, facing, capability.getDefaultInstance());
	}

	public CapabilityProviderSerializable(Capability<HANDLER> capability, @Nullable EnumFacing facing, HANDLER instance) {
		this.capability = capability;
		this.facing = facing;
		this.instance = instance;
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return capability != null && capability == this.capability;
	}

	@Override
	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		return hasCapability(capability, facing) ? (T) instance : null;
	}

	@Override
	public NBTBase serializeNBT() {
		return capability.writeNBT(instance, facing);
	}

	@Override
	public void deserializeNBT(NBTBase nbt) {
		capability.readNBT(instance, facing, nbt);
	}
}
