// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.inventory;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;

// slotClick: PICKUP moves between hand and slot (as much as fits); QUICK_MOVE is a shift-click
// (transferStackInSlot).
public abstract class Container {
	public List<Slot> field_75151_b = new ArrayList<>();
	/**
	 * Unlike Minecraft, which keeps the held stack in the player's inventory, this stub keeps it
	 * in a field of the container.
	 */
	private ItemStack held = ItemStack.field_190927_a;

	protected Slot func_75146_a(Slot slot) {
		slot.field_75222_d = field_75151_b.size();
		field_75151_b.add(slot);
		return slot;
	}

	public Slot func_75139_a(int slotId) {
		return field_75151_b.get(slotId);
	}

	public abstract boolean func_75145_c(EntityPlayer playerIn);

	public ItemStack func_82846_b(EntityPlayer playerIn, int index) {
		return ItemStack.field_190927_a;
	}

	public ItemStack getHeldStack() {
		return held;
	}

	public void setHeldStack(ItemStack stack) {
		held = stack;
	}

	/**
	 * The drag type is ignored, so a right-click takes or places whole stacks like a left-click.
	 * Every click type other than QUICK_MOVE is handled as PICKUP.
	 */
	public ItemStack func_184996_a(int slotId, int dragType, ClickType clickTypeIn, EntityPlayer player) {
		if(slotId < 0 || slotId >= field_75151_b.size())
			return ItemStack.field_190927_a;
		Slot slot = field_75151_b.get(slotId);
		if(clickTypeIn == ClickType.QUICK_MOVE)
			return func_82846_b(player, slotId);
		ItemStack inSlot = slot.func_75211_c();
		if(held.func_190926_b()) {
			if(inSlot.func_190926_b())
				return ItemStack.field_190927_a;
			held = slot.func_75209_a(inSlot.func_190916_E());
			slot.func_190901_a(player, held);
			return held;
		}
		if(!slot.func_75214_a(held))
			return ItemStack.field_190927_a;
		int limit = Math.min(slot.func_178170_b(held), held.func_77976_d());
		if(inSlot.func_190926_b()) {
			int moved = Math.min(limit, held.func_190916_E());
			slot.func_75215_d(held.func_77979_a(moved));
		} else if(inSlot.func_77969_a(held) && Objects.equals(inSlot.func_77978_p(), held.func_77978_p())) {
			int moved = Math.max(0, Math.min(limit - inSlot.func_190916_E(), held.func_190916_E()));
			inSlot.func_190920_e(inSlot.func_190916_E() + moved);
			held.func_190918_g(moved);
			slot.func_75218_e();
		} else {
			ItemStack taken = slot.func_75209_a(inSlot.func_190916_E());
			slot.func_75215_d(held);
			held = taken;
			return held;
		}
		if(held.func_190926_b())
			held = ItemStack.field_190927_a;
		return held;
	}

	// Moves the stack into slots start to end-1 (from the end when reverse): first onto equal stacks,
	// then into empty slots.
	protected boolean func_75135_a(ItemStack stack, int startIndex, int endIndex, boolean reverseDirection) {
		boolean moved = false;
		for(int pass = 0; pass < 2 && !stack.func_190926_b(); pass++) {
			for(int n = 0; n < endIndex - startIndex && !stack.func_190926_b(); n++) {
				Slot slot = field_75151_b.get(reverseDirection ? endIndex - 1 - n : startIndex + n);
				ItemStack inSlot = slot.func_75211_c();
				if(pass == 0 && !inSlot.func_190926_b() && inSlot.func_77969_a(stack) && Objects.equals(inSlot.func_77978_p(), stack.func_77978_p())) {
					int max = Math.min(slot.func_178170_b(stack), stack.func_77976_d());
					int add = Math.min(max - inSlot.func_190916_E(), stack.func_190916_E());
					if(add > 0) {
						inSlot.func_190920_e(inSlot.func_190916_E() + add);
						stack.func_190918_g(add);
						slot.func_75218_e();
						moved = true;
					}
				} else if(pass == 1 && inSlot.func_190926_b() && slot.func_75214_a(stack)) {
					int add = Math.min(slot.func_178170_b(stack), stack.func_190916_E());
					slot.func_75215_d(stack.func_77979_a(add));
					moved = true;
				}
			}
		}
		return moved;
	}
}
