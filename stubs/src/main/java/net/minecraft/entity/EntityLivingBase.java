// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import net.minecraft.entity.ai.attributes.AbstractAttributeMap;
import net.minecraft.entity.ai.attributes.AttributeMap;
import net.minecraft.entity.ai.attributes.IAttribute;
import net.minecraft.entity.ai.attributes.IAttributeInstance;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.inventory.EntityEquipmentSlot;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumHand;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;

public abstract class EntityLivingBase extends Entity {
	private final AbstractAttributeMap attributeMap = new AttributeMap();
	private final Map<Potion, PotionEffect> activePotionsMap = new LinkedHashMap<>();
	private final NonNullList<ItemStack> handInventory = NonNullList.func_191197_a(2, ItemStack.field_190927_a);
	private final NonNullList<ItemStack> armorArray = NonNullList.func_191197_a(4, ItemStack.field_190927_a);
	private float health;
	public float field_70761_aq, field_70760_ar, field_70759_as, field_70758_at;
	public float field_70704_bt;
	private EntityLivingBase revengeTarget;
	private int revengeTimer;
	private EntityLivingBase lastAttackedEntity;
	private int lastAttackedEntityTime;
	protected ItemStack activeItemStack = ItemStack.field_190927_a;
	protected int activeItemStackUseCount;
	private EnumHand activeHand;
	public ArrayList<EntityItem> capturedDrops = new ArrayList<>();
	public boolean capturedDropsActive;
	public float field_191988_bg;

	public EntityLivingBase(World worldIn) {
		super(worldIn);
		this.func_110147_ax();
		this.health = func_110138_aP();
	}

	protected void func_110147_ax() {
		attributeMap.func_111150_b(SharedMonsterAttributes.field_111267_a);
		attributeMap.func_111150_b(SharedMonsterAttributes.field_111266_c);
		attributeMap.func_111150_b(SharedMonsterAttributes.field_111263_d);
		attributeMap.func_111150_b(SharedMonsterAttributes.field_188791_g);
		attributeMap.func_111150_b(SharedMonsterAttributes.field_189429_h);
	}

	public AbstractAttributeMap func_110140_aT() { return attributeMap; }
	public IAttributeInstance func_110148_a(IAttribute attribute) { return attributeMap.func_111151_a(attribute); }
	public Random func_70681_au() { return field_70146_Z; }
	public float func_110143_aJ() { return health; }
	public void func_70606_j(float h) { this.health = Math.max(0.0F, Math.min(h, func_110138_aP())); }
	public final float func_110138_aP() { return (float)func_110148_a(SharedMonsterAttributes.field_111267_a).func_111126_e(); }
	/**
	 * Fires no heal event, unlike Forge, so nothing can cancel or change the amount.
	 */
	public void func_70691_i(float amount) { if (health > 0.0F) func_70606_j(health + amount); }
	public EnumCreatureAttribute func_70668_bt() { return EnumCreatureAttribute.UNDEFINED; }
	public boolean func_70662_br() { return func_70668_bt() == EnumCreatureAttribute.UNDEAD; }
	@Override public boolean func_70089_S() { return !field_70128_L && health > 0.0F; }

	public EntityLivingBase func_70643_av() { return revengeTarget; }
	public int func_142015_aE() { return revengeTimer; }
	public void func_70604_c(EntityLivingBase target) { this.revengeTarget = target; this.revengeTimer = field_70173_aa; }
	public EntityLivingBase func_110144_aD() { return lastAttackedEntity; }
	public int func_142013_aG() { return lastAttackedEntityTime; }
	public void func_130011_c(Entity target) { this.lastAttackedEntity = target instanceof EntityLivingBase ? (EntityLivingBase)target : null; this.lastAttackedEntityTime = field_70173_aa; }

	public boolean func_70644_a(Potion potion) { return activePotionsMap.containsKey(potion); }
	public PotionEffect func_70660_b(Potion potion) { return activePotionsMap.get(potion); }
	public Collection<PotionEffect> func_70651_bq() { return activePotionsMap.values(); }
	/**
	 * Every effect is accepted here; Minecraft first refuses effects that the entity cannot take.
	 */
	public void func_70690_d(PotionEffect effect) {
		PotionEffect old = activePotionsMap.get(effect.func_188419_a());
		if (old == null) { activePotionsMap.put(effect.func_188419_a(), effect); if (!field_70170_p.field_72995_K) effect.func_188419_a().func_111185_a(this, attributeMap, effect.func_76458_c()); }
		else if (field_70170_p.field_72995_K) old.func_76452_a(effect);
		else { old.func_188419_a().func_111187_a(this, attributeMap, old.func_76458_c()); old.func_76452_a(effect); old.func_188419_a().func_111185_a(this, attributeMap, old.func_76458_c()); }
	}
	public PotionEffect func_184596_c(Potion potion) { return activePotionsMap.remove(potion); }
	public void func_184589_d(Potion potion) { PotionEffect e = func_184596_c(potion); if (e != null && !field_70170_p.field_72995_K) potion.func_111187_a(this, attributeMap, e.func_76458_c()); }

	protected void func_70679_bo() {
		for (Iterator<Potion> it = new ArrayList<>(activePotionsMap.keySet()).iterator(); it.hasNext();) {
			Potion p = it.next();
			PotionEffect e = activePotionsMap.get(p);
			if (e != null && !e.func_76455_a(this)) { activePotionsMap.remove(p); if (!field_70170_p.field_72995_K) p.func_111187_a(this, attributeMap, e.func_76458_c()); }
		}
	}

	public ItemStack func_184582_a(EntityEquipmentSlot slot) { return slot.func_188453_a() == EntityEquipmentSlot.Type.HAND ? handInventory.get(slot.func_188454_b()) : armorArray.get(slot.func_188454_b()); }
	public void func_184201_a(EntityEquipmentSlot slot, ItemStack stack) { if (slot.func_188453_a() == EntityEquipmentSlot.Type.HAND) handInventory.set(slot.func_188454_b(), stack); else armorArray.set(slot.func_188454_b(), stack); }
	public ItemStack func_184586_b(EnumHand hand) { return func_184582_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND); }
	public void func_184611_a(EnumHand hand, ItemStack stack) { func_184201_a(hand == EnumHand.MAIN_HAND ? EntityEquipmentSlot.MAINHAND : EntityEquipmentSlot.OFFHAND, stack); }
	public ItemStack func_184614_ca() { return func_184586_b(EnumHand.MAIN_HAND); }
	public ItemStack func_184592_cb() { return func_184586_b(EnumHand.OFF_HAND); }
	public EnumHandSide func_184591_cq() { return EnumHandSide.RIGHT; }
	public void func_184609_a(EnumHand hand) { ItemStack stack = func_184586_b(hand); if (!stack.func_190926_b()) stack.func_77973_b().onEntitySwing(this, stack); }
	public boolean func_184603_cC() { return true; }

	/**
	 * Checks points spaced every quarter block for solid material from eye to eye instead of
	 * Minecraft's block ray trace, so thin or partial blocks count as whole.
	 */
	public boolean func_70685_l(Entity entityIn) {
		double dx = entityIn.field_70165_t - field_70165_t, dy = entityIn.field_70163_u + entityIn.func_70047_e() - (field_70163_u + func_70047_e()), dz = entityIn.field_70161_v - field_70161_v;
		int steps = (int)Math.ceil(Math.sqrt(dx * dx + dy * dy + dz * dz) * 4.0D);
		for (int i = 1; i < steps; i++) {
			double t = (double)i / steps;
			net.minecraft.util.math.BlockPos p = new net.minecraft.util.math.BlockPos(field_70165_t + dx * t, field_70163_u + func_70047_e() + dy * t, field_70161_v + dz * t);
			if (field_70170_p.func_180495_p(p).func_185904_a().func_76230_c()) return false;
		}
		return true;
	}

	public void func_184598_c(EnumHand hand) {
		ItemStack stack = func_184586_b(hand);
		if (stack.func_190926_b() || func_184587_cr()) return;
		this.activeItemStack = stack;
		this.activeItemStackUseCount = stack.func_77973_b().func_77626_a(stack);
		this.activeHand = hand;
	}
	public boolean func_184587_cr() { return !activeItemStack.func_190926_b(); }
	public ItemStack func_184607_cu() { return activeItemStack; }
	public int func_184605_cv() { return activeItemStackUseCount; }
	public void func_184597_cx() { if (!activeItemStack.func_190926_b()) activeItemStack.func_77973_b().func_77615_a(activeItemStack, field_70170_p, this, activeItemStackUseCount); func_184602_cy(); }
	public void func_184602_cy() { activeItemStack = ItemStack.field_190927_a; activeItemStackUseCount = 0; activeHand = null; }
	protected void updateActiveHand() {
		if (!func_184587_cr()) return;
		if (func_184586_b(activeHand) != activeItemStack) { func_184602_cy(); return; }
		activeItemStack.func_77973_b().onUsingTick(activeItemStack, this, activeItemStackUseCount);
		if (--activeItemStackUseCount <= 0 && !field_70170_p.field_72995_K) {
			ItemStack result = activeItemStack.func_77973_b().func_77654_b(activeItemStack, field_70170_p, this);
			EnumHand hand = activeHand;
			func_184602_cy();
			func_184611_a(hand, result);
		}
	}

	/**
	 * Armour, resistance and the hurt cooldown do not reduce damage here, and no attack event or
	 * knockback occurs, unlike Minecraft.
	 */
	@Override public boolean func_70097_a(DamageSource source, float amount) {
		if (field_70170_p.field_72995_K || health <= 0.0F) return false;
		net.minecraftforge.event.entity.living.LivingHurtEvent hurt = new net.minecraftforge.event.entity.living.LivingHurtEvent(this, source, amount);
		if (MinecraftForge.EVENT_BUS.post(hurt) || hurt.getAmount() <= 0.0F) return false;
		amount = hurt.getAmount();
		Entity attacker = source.func_76346_g();
		if (attacker instanceof EntityLivingBase) { func_70604_c((EntityLivingBase)attacker); ((EntityLivingBase)attacker).func_130011_c(this); }
		func_70606_j(health - amount);
		if (health <= 0.0F) func_70645_a(source);
		return true;
	}

	/**
	 * Drops always use looting 0 and recently-hit true. The entity is marked dead at once, whereas
	 * Minecraft removes it only after its death animation.
	 */
	public void func_70645_a(DamageSource cause) {
		if (MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, cause))) { if (health <= 0.0F) health = 0.0F; return; }
		if (!field_70170_p.field_72995_K) {
			capturedDrops.clear();
			capturedDropsActive = true;
			func_184610_a(true, 0, cause);
			capturedDropsActive = false;
			if (!MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, cause, capturedDrops, 0, true))) for (EntityItem item : capturedDrops) field_70170_p.func_72838_d(item);
		}
		func_70106_y();
	}

	protected void func_184610_a(boolean wasRecentlyHit, int lootingModifier, DamageSource source) {}

	/**
	 * Knockback resistance is ignored and no knockback event is fired, unlike Forge.
	 */
	public void func_70653_a(Entity attacker, float strength, double xRatio, double zRatio) {
		this.field_70160_al = true;
		float f = (float)Math.sqrt(xRatio * xRatio + zRatio * zRatio);
		if (f == 0) return;
		this.field_70159_w = field_70159_w / 2.0D - xRatio / f * strength;
		this.field_70179_y = field_70179_y / 2.0D - zRatio / f * strength;
		if (field_70122_E) this.field_70181_x = Math.min(0.4D, field_70181_x / 2.0D + strength);
	}

	@Override public void func_70071_h_() {
		if (MinecraftForge.EVENT_BUS.post(new LivingEvent.LivingUpdateEvent(this))) return;
		super.func_70071_h_();
		this.field_70760_ar = field_70761_aq;
		this.field_70758_at = field_70759_as;
		updateActiveHand();
		if (!field_70170_p.field_72995_K) func_70679_bo();
		func_70636_d();
	}

	protected void func_70626_be() {}

	/**
	 * Gravity and damping are fixed at 0.08, 0.6 horizontal and 0.98 vertical; Minecraft's travel
	 * uses block slipperiness, water, lava and the movement inputs.
	 */
	public void func_70636_d() {
		if (!field_70170_p.field_72995_K) func_70626_be();
		if (!func_189652_ae()) field_70181_x -= 0.08D;
		moveEntity(field_70159_w, field_70181_x, field_70179_y);
		field_70159_w *= 0.6D;
		field_70179_y *= 0.6D;
		field_70181_x *= 0.98D;
	}

	/**
	 * Writes only Health; Minecraft also saves attributes, active effects and other living state.
	 */
	@Override protected void func_70014_b(NBTTagCompound compound) {
		compound.func_74776_a("Health", health);
	}

	@Override protected void func_70037_a(NBTTagCompound compound) {
		if (compound.func_74764_b("Health")) func_70606_j(compound.func_74760_g("Health"));
	}
	public boolean func_70652_k(Entity entityIn) { func_130011_c(entityIn); return false; }
}
