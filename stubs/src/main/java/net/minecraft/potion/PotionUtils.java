// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.potion;

import java.util.Collection;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

public class PotionUtils {
	public static ItemStack func_185188_a(ItemStack stack, PotionType type) {
		if (type == PotionTypes.field_185229_a) {
			// Minecraft also drops the whole tag when removing the key leaves it empty; this stub
			// keeps the empty compound.
			if (stack.func_77942_o()) stack.func_77978_p().func_82580_o("Potion");
		} else {
			if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
			stack.func_77978_p().func_74778_a("Potion", "minecraft:" + type.name);
		}
		return stack;
	}

	public static PotionType func_185191_c(ItemStack stack) {
		return stack.func_77942_o() && stack.func_77978_p().func_74764_b("Potion") ? PotionType.func_185168_a(stack.func_77978_p().func_74779_i("Potion")) : PotionTypes.field_185229_a;
	}

	public static ItemStack func_185184_a(ItemStack stack, Collection<PotionEffect> effects) {
		if (effects.isEmpty()) return stack;
		if (!stack.func_77942_o()) stack.func_77982_d(new NBTTagCompound());
		NBTTagList list = stack.func_77978_p().func_150295_c("CustomPotionEffects", 10);
		for (PotionEffect effect : effects) list.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
		stack.func_77978_p().func_74782_a("CustomPotionEffects", list);
		return stack;
	}

	public static int func_185181_a(Collection<PotionEffect> effects) {
		if (effects.isEmpty()) return 3694022;
		float r = 0, g = 0, b = 0;
		int weight = 0;
		// Every effect counts here; Minecraft mixes only effects that show particles and returns 0
		// when none do.
		for (PotionEffect effect : effects) {
			int color = effect.func_188419_a().func_76401_j();
			int w = effect.func_76458_c() + 1;
			r += w * ((color >> 16) & 255) / 255.0F;
			g += w * ((color >> 8) & 255) / 255.0F;
			b += w * (color & 255) / 255.0F;
			weight += w;
		}
		return (int)(r / weight * 255.0F) << 16 | (int)(g / weight * 255.0F) << 8 | (int)(b / weight * 255.0F);
	}
	public static java.util.List<PotionEffect> func_185189_a(ItemStack stack) {
		java.util.List<PotionEffect> effects = new java.util.ArrayList<>();
		if (stack.func_77942_o()) {
			NBTTagList list = stack.func_77978_p().func_150295_c("CustomPotionEffects", 10);
			for (int i = 0; i < list.func_74745_c(); ++i) {
				PotionEffect effect = PotionEffect.func_82722_b(list.func_150305_b(i));
				if (effect != null) effects.add(effect);
			}
		}
		return effects;
	}
}
