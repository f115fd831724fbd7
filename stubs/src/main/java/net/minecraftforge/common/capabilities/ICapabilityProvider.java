// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common.capabilities;

import javax.annotation.Nullable;

import net.minecraft.util.EnumFacing;

public interface ICapabilityProvider {
	/**
	 * Abstract in Forge; defaults to false here.
	 */
	default boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		return false;
	}

	@Nullable
	default <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		return null;
	}
}
