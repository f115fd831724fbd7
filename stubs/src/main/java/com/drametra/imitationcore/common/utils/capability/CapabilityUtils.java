// Stand-in for the author's ImitationCore library, written from this mod's callers: only what it calls, with plain behaviour.
package com.drametra.imitationcore.common.utils.capability;

import javax.annotation.Nullable;

import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public class CapabilityUtils {
	@Nullable
	public static <T> T getCapability(@Nullable ICapabilityProvider provider, Capability<T> capability, @Nullable EnumFacing facing) {
		return provider != null && capability != null && provider.hasCapability(capability, facing) ? provider.getCapability(capability, facing) : null;
	}
}
