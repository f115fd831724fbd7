// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.tileentity;

import java.util.Random;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public class TileEntityChest extends TileEntity implements IInventory {
	private final NonNullList<ItemStack> chestContents = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
	protected ResourceLocation field_184284_m;
	protected long field_184285_n;

	public void func_189404_a(ResourceLocation lootTable, long seed) { this.field_184284_m = lootTable; this.field_184285_n = seed; }
	public ResourceLocation func_184276_b() { return field_184284_m; }

	// The loot is rolled from the table the first time the contents are looked at.
	protected void func_184281_d() {
		if (field_184284_m == null || field_145850_b == null) return;
		ResourceLocation table = field_184284_m;
		field_184284_m = null;
		field_145850_b.func_184146_ak().func_186521_a(table).func_186460_a(this, field_184285_n == 0L ? new Random() : new Random(field_184285_n), null);
	}

	@Override public int func_70302_i_() { return chestContents.size(); }
	@Override public ItemStack func_70301_a(int index) { func_184281_d(); return chestContents.get(index); }
	@Override public void func_70299_a(int index, ItemStack stack) { func_184281_d(); chestContents.set(index, stack); }
}
