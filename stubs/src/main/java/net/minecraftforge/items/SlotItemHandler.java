// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.items;

import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;

// A container slot that shows one slot of an item handler.
public class SlotItemHandler extends net.minecraft.inventory.Slot {
	private static final IInventory EMPTY = new IInventory() {
		@Override public int func_70302_i_() { return 0; }
		@Override public ItemStack func_70301_a(int index) { return ItemStack.field_190927_a; }
		@Override public void func_70299_a(int index, ItemStack stack) {}
	};
	private final IItemHandler itemHandler;
	private final int index;

	public SlotItemHandler(IItemHandler itemHandler, int index, int xPosition, int yPosition) {
		super(EMPTY, index, xPosition, yPosition);
		this.itemHandler = itemHandler;
		this.index = index;
	}

	public IItemHandler getItemHandler() { return itemHandler; }

	@Override
	public boolean func_75214_a(ItemStack stack) {
		return !stack.func_190926_b() && itemHandler.insertItem(index, stack, true).func_190916_E() < stack.func_190916_E();
	}

	@Override
	public ItemStack func_75211_c() {
		return itemHandler.getStackInSlot(index);
	}

	@Override
	public void func_75215_d(ItemStack stack) {
		((IItemHandlerModifiable)itemHandler).setStackInSlot(index, stack);
		func_75218_e();
	}

	@Override
	public void func_75218_e() {}

	@Override
	public int func_75219_a() {
		return itemHandler.getSlotLimit(index);
	}

	/**
	 * Takes the smaller of slot limit and item maximum; Forge instead simulates inserting a full
	 * stack into the slot, emptied first when modifiable.
	 */
	@Override
	public int func_178170_b(ItemStack stack) {
		return Math.min(func_75219_a(), stack.func_77976_d());
	}

	@Override
	public ItemStack func_75209_a(int amount) {
		return itemHandler.extractItem(index, amount, false);
	}
}
