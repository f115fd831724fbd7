// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.items;

import com.ferreusveritas.dynamictrees.trees.TreeFamily;

import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;

public class DendroPotion extends Item {

	public DendroPotion() {
		this.func_77627_a(true);
		this.func_77655_b("dendropotion");
		this.setRegistryName("dynamictrees", "dendropotion");
	}

	// Marks the potion as turning trees into the given family.
	public ItemStack setTargetTree(ItemStack stack, TreeFamily family) {
		NBTTagCompound nbt = stack.func_77942_o() ? stack.func_77978_p() : new NBTTagCompound();
		nbt.func_74778_a("target", family.getName().toString());
		stack.func_77982_d(nbt);
		return stack;
	}

	public enum DendroPotionType {
		BIOCHAR, DEPLETION, GIGAS, BURGEONING, FERTILITY, PERSISTANCE, TRANSFORM;

		public int getIndex() {
			return ordinal();
		}
	}
}
