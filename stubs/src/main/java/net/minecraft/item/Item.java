// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.item;

import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.translation.I18n;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.registries.IForgeRegistryEntry;

public class Item extends IForgeRegistryEntry.Impl<Item> {
	public static final Map<Block, Item> field_179220_a = new IdentityHashMap<>();
	protected static Random field_77697_d = new Random();
	protected int field_77777_bU = 64;
	private int field_77699_b;
	protected boolean field_77787_bX;
	private Item field_77700_c;
	private String field_77774_bZ = "";
	private CreativeTabs field_77701_a;

	public static Item func_150898_a(Block block) { Item item = field_179220_a.get(block); return item == null ? Items.field_190931_a : item; }

	public Item func_77655_b(String name) { this.field_77774_bZ = name; return this; }
	public String func_77667_c(ItemStack stack) { return "item." + field_77774_bZ; }
	public String func_77653_i(ItemStack stack) { return I18n.func_74838_a(func_77667_c(stack) + ".name").trim(); }
	public Item func_77637_a(CreativeTabs tab) { this.field_77701_a = tab; return this; }
	/**
	 * Forge also accepts the search tab and every tab from getCreativeTabs, but this stub matches
	 * only the one tab that was set.
	 */
	protected boolean func_194125_a(CreativeTabs tab) { return tab != null && tab == field_77701_a; }
	public CreativeTabs func_77640_w() { return field_77701_a; }
	public Item func_77625_d(int maxStackSize) { this.field_77777_bU = maxStackSize; return this; }
	public int getItemStackLimit(ItemStack stack) { return field_77777_bU; }
	/**
	 * Unlike Minecraft, setting a positive max damage here also clears hasSubtypes.
	 */
	public Item func_77656_e(int maxDamage) { this.field_77699_b = maxDamage; if (maxDamage > 0) this.field_77787_bX = false; return this; }
	public int func_77612_l() { return field_77699_b; }
	/**
	 * Minecraft also counts an item with subtypes as damageable when its max stack size is 1, but
	 * this stub does not.
	 */
	public boolean func_77645_m() { return field_77699_b > 0 && !field_77787_bX; }
	public Item func_77627_a(boolean hasSubtypes) { this.field_77787_bX = hasSubtypes; return this; }
	public boolean func_77614_k() { return field_77787_bX; }
	public int func_77647_b(int damage) { return 0; }
	public Item func_77642_a(Item containerItem) { this.field_77700_c = containerItem; return this; }
	public ItemStack getContainerItem(ItemStack stack) { return field_77700_c == null ? ItemStack.field_190927_a : new ItemStack(field_77700_c); }

	public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn) { return new ActionResult<>(EnumActionResult.PASS, playerIn.func_184586_b(handIn)); }
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) { return EnumActionResult.PASS; }
	public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving) { return stack; }
	public int func_77626_a(ItemStack stack) { return 0; }
	public void func_77615_a(ItemStack stack, World worldIn, EntityLivingBase entityLiving, int timeLeft) {}
	public EnumAction func_77661_b(ItemStack stack) { return EnumAction.NONE; }
	public void func_77624_a(ItemStack stack, World worldIn, List<String> tooltip, ITooltipFlag flagIn) {}
	public boolean func_77636_d(ItemStack stack) { return stack.func_77948_v(); }
	public void func_77663_a(ItemStack stack, World worldIn, Entity entityIn, int itemSlot, boolean isSelected) {}
	public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn) {}
	public boolean func_179218_a(ItemStack stack, World worldIn, IBlockState state, BlockPos pos, EntityLivingBase entityLiving) { return false; }
	public boolean func_77644_a(ItemStack stack, EntityLivingBase target, EntityLivingBase attacker) { return false; }
	public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) { if (func_194125_a(tab)) items.add(new ItemStack(this)); }

	public ICapabilityProvider initCapabilities(ItemStack stack, NBTTagCompound nbt) { return null; }
	public NBTTagCompound getNBTShareTag(ItemStack stack) { return stack.func_77978_p(); }
	public void readNBTShareTag(ItemStack stack, NBTTagCompound nbt) { stack.func_77982_d(nbt); }

	public String func_77658_a() { return "item." + field_77774_bZ; }
	public void onUsingTick(ItemStack stack, EntityLivingBase player, int count) {}
	public boolean onLeftClickEntity(ItemStack stack, EntityPlayer player, Entity entity) { return false; }
	public boolean onEntitySwing(EntityLivingBase entityLiving, ItemStack stack) { return false; }
	public boolean hasContainerItem(ItemStack stack) { return field_77700_c != null; }
	public net.minecraft.client.model.ModelBiped getArmorModel(EntityLivingBase entityLiving, ItemStack itemStack, net.minecraft.inventory.EntityEquipmentSlot armorSlot, net.minecraft.client.model.ModelBiped _default) { return null; }

	// What the player looks at within reach (5 blocks), from the eyes along the look direction.
	protected net.minecraft.util.math.RayTraceResult func_77621_a(World worldIn, EntityPlayer playerIn, boolean useLiquids) {
		// Reach is fixed at 5 here, while Forge reads the player's reach attribute.
		double pitch = Math.toRadians(playerIn.field_70125_A), yaw = Math.toRadians(playerIn.field_70177_z);
		double lx = -Math.sin(yaw) * Math.cos(pitch), ly = -Math.sin(pitch), lz = Math.cos(yaw) * Math.cos(pitch);
		net.minecraft.util.math.Vec3d eyes = new net.minecraft.util.math.Vec3d(playerIn.field_70165_t, playerIn.field_70163_u + playerIn.func_70047_e(), playerIn.field_70161_v);
		net.minecraft.util.math.Vec3d end = new net.minecraft.util.math.Vec3d(eyes.field_72450_a + lx * 5.0D, eyes.field_72448_b + ly * 5.0D, eyes.field_72449_c + lz * 5.0D);
		return worldIn.func_147447_a(eyes, end, useLiquids, !useLiquids, false);
	}

	public static enum ToolMaterial {
		/**
		 * Only diamond exists in this stub, and it has no harvest level, efficiency or
		 * enchantability, which Minecraft's material carries.
		 */
		DIAMOND(1561, 3.0F);

		private final int maxUses;
		private final float attackDamage;

		ToolMaterial(int maxUses, float damageVsEntity) {
			this.maxUses = maxUses;
			this.attackDamage = damageVsEntity;
		}

		public int func_77997_a() { return maxUses; }
		public float func_78000_c() { return attackDamage; }
	}

	@Override public String toString() { return "Item{" + getRegistryName() + "}"; }
}
