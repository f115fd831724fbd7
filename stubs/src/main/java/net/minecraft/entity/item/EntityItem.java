// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public class EntityItem extends Entity {
	private ItemStack item = ItemStack.field_190927_a;

	public EntityItem(World worldIn) {
		super(worldIn);
	}

	public EntityItem(World worldIn, double x, double y, double z, ItemStack stack) {
		super(worldIn);
		this.func_70107_b(x, y, z);
		this.item = stack;
	}

	public ItemStack func_92059_d() { return item; }

	// Falls and slides to rest; an empty stack goes.
	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (item.func_190926_b()) { func_70106_y(); return; }
		if (!func_189652_ae()) field_70181_x -= 0.04D;
		moveEntity(field_70159_w, field_70181_x, field_70179_y);
		// Ground friction is a flat 0.5, and the item never ages out or merges with nearby stacks,
		// unlike Minecraft.
		field_70159_w *= field_70122_E ? 0.5D : 0.98D;
		field_70179_y *= field_70122_E ? 0.5D : 0.98D;
		field_70181_x *= 0.98D;
	}

	@Override
	protected void func_70037_a(NBTTagCompound compound) { item = new ItemStack(compound.func_74775_l("Item")); }

	@Override
	protected void func_70014_b(NBTTagCompound compound) { if (!item.func_190926_b()) compound.func_74782_a("Item", item.func_77955_b(new NBTTagCompound())); }
}
