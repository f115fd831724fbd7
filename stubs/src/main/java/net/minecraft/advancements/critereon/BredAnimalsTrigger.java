// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.advancements.critereon;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.entity.player.EntityPlayerMP;

public class BredAnimalsTrigger {
	/**
	 * Does nothing here, unlike Minecraft, which grants any matching advancement criteria to the
	 * player.
	 */
	public void func_192168_a(EntityPlayerMP player, EntityAnimal parent1, EntityAnimal parent2, @Nullable EntityAgeable child) {
	}
}
