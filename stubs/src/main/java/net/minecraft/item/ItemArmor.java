// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.item;

import net.minecraft.inventory.EntityEquipmentSlot;

// A piece of armour for one equipment slot.
public class ItemArmor extends Item {
	public final EntityEquipmentSlot field_77881_a;
	public final int field_77879_b;
	public final int field_77880_c;

	public ItemArmor(ItemArmor.ArmorMaterial materialIn, int renderIndexIn, EntityEquipmentSlot equipmentSlotIn) {
		this.field_77881_a = equipmentSlotIn;
		this.field_77880_c = renderIndexIn;
		this.field_77879_b = materialIn.func_78044_b(equipmentSlotIn);
		this.func_77656_e(materialIn.func_78046_a(equipmentSlotIn));
		// Unlike Minecraft, no toughness, combat creative tab or dispenser behaviour is set here.
		this.field_77777_bU = 1;
	}

	public static enum ArmorMaterial {
		DIAMOND(33, new int[] {3, 6, 8, 3});

		private static final int[] MAX_DAMAGE_ARRAY = new int[] {13, 15, 16, 11};
		private final int maxDamageFactor;
		private final int[] damageReductionAmountArray;

		ArmorMaterial(int maxDamageFactor, int[] damageReductionAmountArray) {
			this.maxDamageFactor = maxDamageFactor;
			this.damageReductionAmountArray = damageReductionAmountArray;
		}

		public int func_78046_a(EntityEquipmentSlot slot) { return MAX_DAMAGE_ARRAY[slot.func_188454_b()] * maxDamageFactor; }
		public int func_78044_b(EntityEquipmentSlot slot) { return damageReductionAmountArray[slot.func_188454_b()]; }
	}
}
