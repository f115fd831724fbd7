// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.items;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

public class CapabilityItemHandler {
	@CapabilityInject(IItemHandler.class)
	public static Capability<IItemHandler> ITEM_HANDLER_CAPABILITY = null;

	// Registers the item handler capability once; its storage saves an ItemStackHandler's slots.
	public static void register() {
		if(CapabilityManager.INSTANCE.providers.containsKey(IItemHandler.class.getName()))
			return;
		// Saves and loads only ItemStackHandler, as its compound; Forge writes a slot list for any
		// handler and throws loading an unmodifiable one.
		CapabilityManager.INSTANCE.register(IItemHandler.class, new Capability.IStorage<IItemHandler>() {
			@Override
			public NBTBase writeNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side) {
				return instance instanceof ItemStackHandler ? ((ItemStackHandler)instance).serializeNBT() : new NBTTagCompound();
			}

			@Override
			public void readNBT(Capability<IItemHandler> capability, IItemHandler instance, EnumFacing side, NBTBase nbt) {
				if(instance instanceof ItemStackHandler && nbt instanceof NBTTagCompound)
					((ItemStackHandler)instance).deserializeNBT((NBTTagCompound)nbt);
			}
		}, ItemStackHandler::new);
	}
}
