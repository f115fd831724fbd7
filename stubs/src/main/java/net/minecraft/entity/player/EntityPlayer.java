// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.player;

import com.mojang.authlib.GameProfile;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BiConsumer;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.inventory.Container;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.GameType;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.network.NetworkRegistry;

public abstract class EntityPlayer extends EntityLivingBase {
	public static BiConsumer<EntityPlayer, ITextComponent> chatSink = (player, message) -> System.out.println("[chat] " + player.func_70005_c_() + " <- " + message.func_150260_c());

	public InventoryPlayer field_71071_by = new InventoryPlayer(this);
	public PlayerCapabilities field_71075_bZ = new PlayerCapabilities();
	public Container field_71070_bA;
	public int field_71068_ca;
	private final GameProfile gameProfile;
	private GameType gameType = GameType.SURVIVAL;
	private final Map<StatBase, Integer> stats = new HashMap<>();

	public EntityPlayer(World worldIn, GameProfile gameProfileIn) {
		super(worldIn);
		this.gameProfile = gameProfileIn;
		this.field_96093_i = gameProfileIn.getId() != null ? gameProfileIn.getId() : this.field_96093_i;
	}

	@Override public String func_70005_c_() { return gameProfile.getName(); }
	public abstract boolean func_175149_v();
	public abstract boolean func_184812_l_();
	@Override protected void func_110147_ax() {
		super.func_110147_ax();
		func_110140_aT().func_111150_b(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111128_a(1.0D);
		func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111263_d).func_111128_a(0.1D);
	}

	public void func_71059_n(net.minecraft.entity.Entity target) {
		ItemStack stack = func_184614_ca();
		if (!stack.func_190926_b() && stack.func_77973_b().onLeftClickEntity(stack, this, target)) return;
		// Damage is the plain attack value, with no cooldown scaling, critical hit, sweep,
		// knockback or enchantment bonus as in Minecraft.
		float damage = (float)func_110148_a(net.minecraft.entity.SharedMonsterAttributes.field_111264_e).func_111126_e();
		if (target.func_70097_a(DamageSource.func_76365_a(this), damage) && target instanceof EntityLivingBase && !stack.func_190926_b()) stack.func_77973_b().func_77644_a(stack, (EntityLivingBase)target, this);
		func_130011_c(target);
	}

	public GameType getGameType() { return gameType; }
	public void func_71033_a(GameType gameType) { this.gameType = gameType; gameType.func_77147_a(field_71075_bZ); }
	@Override public void func_145747_a(ITextComponent component) { chatSink.accept(this, component); }
	public void func_71029_a(StatBase stat) { stats.merge(stat, 1, Integer::sum); }
	public int getStat(StatBase stat) { return stats.getOrDefault(stat, 0); }
	public boolean func_191521_c(ItemStack stack) { return field_71071_by.func_70441_a(stack); }
	/**
	 * Only the edit capability is returned, ignoring position, face and stack, where Minecraft
	 * also lets an adventure-mode stack with matching place or destroy tags through.
	 */
	public boolean func_175151_a(net.minecraft.util.math.BlockPos pos, net.minecraft.util.EnumFacing facing, ItemStack stack) { return field_71075_bZ.field_75099_e; }
	public void func_71016_p() {}
	public void func_82242_a(int levels) { this.field_71068_ca = Math.max(0, field_71068_ca + levels); }
	public net.minecraft.entity.item.EntityItem func_71019_a(ItemStack droppedItem, boolean traceItem) { return func_70099_a(droppedItem, func_70047_e() - 0.3F); }

	@Override public ItemStack func_184582_a(EntityEquipmentSlot slot) {
		if (slot == EntityEquipmentSlot.MAINHAND) return field_71071_by.func_70448_g();
		if (slot == EntityEquipmentSlot.OFFHAND) return field_71071_by.field_184439_c.get(0);
		return field_71071_by.field_70460_b.get(slot.func_188454_b());
	}

	@Override public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) {
		if (slot == EntityEquipmentSlot.MAINHAND) field_71071_by.field_70462_a.set(field_71071_by.field_70461_c, stack);
		else if (slot == EntityEquipmentSlot.OFFHAND) field_71071_by.field_184439_c.set(0, stack);
		else field_71071_by.field_70460_b.set(slot.func_188454_b(), stack);
	}

	/**
	 * With damage disabled, every source is refused, including void damage, which Minecraft lets
	 * through.
	 */
	@Override public boolean func_70097_a(DamageSource source, float amount) { return !field_71075_bZ.field_75102_a && super.func_70097_a(source, amount); }

	@Override public void func_70071_h_() {
		super.func_70071_h_();
		// Only main-inventory stacks get the per-tick update, while Minecraft also updates armour
		// and off-hand stacks.
		for (int i = 0; i < field_71071_by.field_70462_a.size(); i++) {
			ItemStack stack = field_71071_by.field_70462_a.get(i);
			if (!stack.func_190926_b()) stack.func_77973_b().func_77663_a(stack, field_70170_p, this, i, i == field_71071_by.field_70461_c);
		}
	}

	public void openGui(Object mod, int modGuiId, World world, int x, int y, int z) { NetworkRegistry.INSTANCE.openGui(this, mod, modGuiId, world, x, y, z); }
	/**
	 * No container is left open (null), where Minecraft falls back to the player's own inventory
	 * container.
	 */
	public void func_71053_j() { this.field_71070_bA = null; }

	public net.minecraft.util.EnumActionResult func_190775_a(net.minecraft.entity.Entity target, net.minecraft.util.EnumHand hand) {
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.entity.player.PlayerInteractEvent.EntityInteract(this, hand, target))) return net.minecraft.util.EnumActionResult.PASS;
		return target instanceof net.minecraft.entity.EntityLiving && ((net.minecraft.entity.EntityLiving)target).func_184230_a(this, hand) ? net.minecraft.util.EnumActionResult.SUCCESS : net.minecraft.util.EnumActionResult.PASS;
	}
}
