package com.drametra.schoolsofmagic.common.util;

import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;

// A cup of tea keeps its one effect in the stack's NBT, under "tea".
public class TeaUtils {

	public static final String TAG = "tea";

	// Returns the cup carrying the effect; the cup stack itself is changed.
	public static ItemStack appendEffects(ItemStack cup, PotionEffect effect) {
		NBTTagCompound nbt = cup.func_77942_o() ? cup.func_77978_p() : new NBTTagCompound();
		// Any earlier tea effect is replaced, and the cup's other NBT entries stay.
		nbt.func_74782_a(TAG, effect.func_82719_a(new NBTTagCompound()));
		cup.func_77982_d(nbt);
		return cup;
	}

	// The tea's effect, or null when the stack carries none.
	public static PotionEffect getEffect(ItemStack stack) {
		// 10 is the NBT compound type, so a tea entry of another type counts as none.
		if(!stack.func_77942_o() || !stack.func_77978_p().func_150297_b(TAG, 10)) {
			return null;
		}
		return PotionEffect.func_82722_b(stack.func_77978_p().func_74775_l(TAG));
	}
}
