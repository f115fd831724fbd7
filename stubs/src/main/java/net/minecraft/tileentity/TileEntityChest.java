// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.tileentity;

import java.util.Random;
import net.minecraft.inventory.IInventory;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;

public class TileEntityChest extends TileEntity implements IInventory {
	private final NonNullList<ItemStack> chestContents = NonNullList.func_191197_a(27, ItemStack.field_190927_a);
	protected ResourceLocation field_184284_m;
	protected long field_184285_n;

	public void func_189404_a(ResourceLocation lootTable, long seed) { this.field_184284_m = lootTable; this.field_184285_n = seed; }

	// The loot is rolled from the table the first time the contents are looked at.
	protected void func_184281_d() {
		if (field_184284_m == null || field_145850_b == null) return;
		ResourceLocation table = field_184284_m;
		field_184284_m = null;
		// Minecraft passes a loot context built on the server world; this stub passes null.
		field_145850_b.func_184146_ak().func_186521_a(table).func_186460_a(this, field_184285_n == 0L ? new Random() : new Random(field_184285_n), null);
	}

	@Override public NBTTagCompound func_189515_b(NBTTagCompound compound) {
		super.func_189515_b(compound);
		if (field_184284_m != null) { compound.func_74778_a("LootTable", field_184284_m.toString()); compound.func_74772_a("LootTableSeed", field_184285_n); return compound; }
		NBTTagList items = new NBTTagList();
		for (int i = 0; i < chestContents.size(); i++) if (!chestContents.get(i).func_190926_b()) { NBTTagCompound item = chestContents.get(i).func_77955_b(new NBTTagCompound()); item.func_74774_a("Slot", (byte)i); items.func_74742_a(item); }
		compound.func_74782_a("Items", items);
		return compound;
	}

	@Override public int func_70302_i_() { return chestContents.size(); }
	@Override public ItemStack func_70301_a(int index) { func_184281_d(); return chestContents.get(index); }
	/**
	 * Minecraft also caps the count at the stack limit and marks the chest dirty; here the stack
	 * is only stored.
	 */
	@Override public void func_70299_a(int index, ItemStack stack) { func_184281_d(); chestContents.set(index, stack); }
}
