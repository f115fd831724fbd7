// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public final class ItemStack implements ICapabilityProvider {
	public static final ItemStack field_190927_a = new ItemStack((Item)null);

	private final Item item;
	private int stackSize;
	private int itemDamage;
	private NBTTagCompound stackTagCompound;
	private CapabilityDispatcher capabilities;

	public ItemStack(Block block) { this(block, 1); }
	public ItemStack(Block block, int count) { this(block, count, 0); }
	public ItemStack(Block block, int count, int meta) { this(Item.func_150898_a(block), count, meta); }
	public ItemStack(Item item) { this(item, 1); }
	public ItemStack(Item item, int count) { this(item, count, 0); }
	public ItemStack(Item item, int count, int meta) { this(item, count, meta, null); }

	public ItemStack(Item item, int count, int meta, NBTTagCompound capNBT) {
		this.item = item;
		this.stackSize = count;
		this.itemDamage = Math.max(0, meta);
		if (item != null) {
			this.capabilities = CapabilityDispatcher.gather(ItemStack.class, this, item.initCapabilities(this, capNBT));
			if (capNBT != null && capabilities != null) capabilities.deserializeNBT(capNBT);
		}
	}

	public ItemStack(NBTTagCompound compound) {
		this(ForgeRegistries.ITEMS.getValue(new ResourceLocation(compound.func_74779_i("id"))), compound.func_74771_c("Count"), compound.func_74765_d("Damage"), compound.func_74764_b("ForgeCaps") ? compound.func_74775_l("ForgeCaps") : null);
		if (compound.func_74764_b("tag")) this.stackTagCompound = compound.func_74775_l("tag");
	}

	public NBTTagCompound func_77955_b(NBTTagCompound nbt) {
		ResourceLocation name = func_77973_b().getRegistryName();
		nbt.func_74778_a("id", name == null ? "minecraft:air" : name.toString());
		nbt.func_74774_a("Count", (byte)stackSize);
		nbt.func_74777_a("Damage", (short)itemDamage);
		if (stackTagCompound != null) nbt.func_74782_a("tag", stackTagCompound.func_74737_b());
		if (capabilities != null) { NBTTagCompound caps = capabilities.serializeNBT(); if (!caps.func_82582_d()) nbt.func_74782_a("ForgeCaps", caps); }
		return nbt;
	}

	public boolean func_190926_b() { return this == field_190927_a || item == null || item == Items.field_190931_a || stackSize <= 0 || itemDamage < -32768 || itemDamage > 65535; }
	public Item func_77973_b() { return func_190926_b() ? Items.field_190931_a : item; }
	public int func_190916_E() { return func_190926_b() ? 0 : stackSize; }
	public void func_190920_e(int size) { this.stackSize = size; }
	public void func_190917_f(int quantity) { func_190920_e(stackSize + quantity); }
	public void func_190918_g(int quantity) { func_190920_e(stackSize - quantity); }
	/**
	 * Reads the field directly, where Forge's ItemStack asks the item through getDamage and
	 * getMetadata instead.
	 */
	public int func_77952_i() { return itemDamage; }
	public int func_77960_j() { return itemDamage; }
	public void func_77964_b(int meta) { this.itemDamage = Math.max(0, meta); }
	public int func_77976_d() { return func_77973_b().getItemStackLimit(this); }

	public ItemStack func_77946_l() {
		if (func_190926_b()) return field_190927_a;
		ItemStack copy = new ItemStack(item, stackSize, itemDamage, capabilities == null ? null : capabilities.serializeNBT());
		if (stackTagCompound != null) copy.stackTagCompound = stackTagCompound.func_74737_b();
		return copy;
	}

	public ItemStack func_77979_a(int amount) {
		int i = Math.min(amount, stackSize);
		ItemStack split = func_77946_l();
		split.func_190920_e(i);
		func_190918_g(i);
		return split;
	}

	public boolean func_77942_o() { return !func_190926_b() && stackTagCompound != null; }
	public NBTTagCompound func_77978_p() { return stackTagCompound; }
	public void func_77982_d(NBTTagCompound nbt) { this.stackTagCompound = nbt; }
	public boolean func_77948_v() { return stackTagCompound != null && stackTagCompound.func_150295_c("ench", 10).func_74745_c() > 0; }
	public boolean func_77969_a(ItemStack other) { return !other.func_190926_b() && item == other.item && itemDamage == other.itemDamage; }

	/**
	 * Unlike vanilla, the Unbreakable tag and the Unbreaking enchantment are ignored here, and a
	 * breaking stack shows no broken-item effect.
	 */
	public void func_77972_a(int amount, EntityLivingBase entityIn) {
		if (!func_77973_b().func_77645_m()) return;
		if (entityIn instanceof EntityPlayer && ((EntityPlayer)entityIn).field_71075_bZ.field_75098_d) return;
		func_77964_b(itemDamage + amount);
		if (itemDamage > func_77973_b().func_77612_l()) { func_190918_g(1); func_77964_b(0); }
	}

	@Override public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return !func_190926_b() && capabilities != null && capabilities.hasCapability(capability, facing); }
	@Override public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return func_190926_b() || capabilities == null ? null : capabilities.getCapability(capability, facing); }

	/**
	 * Prints the registry name where vanilla prints the unlocalized name.
	 */
	@Override public String toString() { return stackSize + "x" + func_77973_b().getRegistryName() + "@" + itemDamage; }
}
