// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.capabilities;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public final class CapabilityDispatcher implements ICapabilitySerializable<NBTTagCompound> {
	private final List<ICapabilityProvider> caps = new ArrayList<>();
	private final List<String> names = new ArrayList<>();

	public CapabilityDispatcher(Map<ResourceLocation, ICapabilityProvider> list, ICapabilityProvider parent) {
		if (parent != null) { caps.add(parent); names.add("Parent"); }
		for (Map.Entry<ResourceLocation, ICapabilityProvider> e : list.entrySet()) { caps.add(e.getValue()); names.add(e.getKey().toString()); }
	}

	public static <T> CapabilityDispatcher gather(Class<T> type, T obj, ICapabilityProvider parent) {
		AttachCapabilitiesEvent<T> event = new AttachCapabilitiesEvent<>(type, obj);
		MinecraftForge.EVENT_BUS.post(event);
		return event.getCapabilities().isEmpty() && parent == null ? null : new CapabilityDispatcher(event.getCapabilities(), parent);
	}

	@Override public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		for (ICapabilityProvider c : caps) if (c.hasCapability(capability, facing)) return true;
		return false;
	}

	@Override public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		for (ICapabilityProvider c : caps) { T ret = c.getCapability(capability, facing); if (ret != null) return ret; }
		return null;
	}

	@SuppressWarnings("unchecked")
	@Override public NBTTagCompound serializeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		for (int i = 0; i < caps.size(); i++) if (caps.get(i) instanceof INBTSerializable) { NBTBase tag = ((INBTSerializable<NBTBase>)caps.get(i)).serializeNBT(); if (tag != null) nbt.func_74782_a(names.get(i), tag); }
		return nbt;
	}

	@SuppressWarnings("unchecked")
	@Override public void deserializeNBT(NBTTagCompound nbt) {
		for (int i = 0; i < caps.size(); i++) if (caps.get(i) instanceof INBTSerializable && nbt.func_74764_b(names.get(i))) ((INBTSerializable<NBTBase>)caps.get(i)).deserializeNBT(nbt.func_74781_a(names.get(i)));
	}
}
