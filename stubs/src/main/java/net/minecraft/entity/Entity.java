// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.util.math.Vec3d;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.util.ITeleporter;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityDispatcher;
import net.minecraftforge.common.capabilities.ICapabilityProvider;

public abstract class Entity implements ICommandSender, ICapabilityProvider {
	private static int nextEntityID;

	private int field_145783_c = nextEntityID++;
	protected UUID field_96093_i = MathHelper.func_180182_a(new Random());
	public World field_70170_p;
	public double field_70169_q, field_70167_r, field_70166_s;
	public double field_70142_S, field_70137_T, field_70136_U;
	public double field_70165_t, field_70163_u, field_70161_v;
	public double field_70159_w, field_70181_x, field_70179_y;
	public float field_70177_z, field_70125_A, field_70126_B, field_70127_C;
	public boolean field_70122_E;
	public boolean field_70160_al;
	public boolean field_70133_I;
	public boolean field_70128_L;
	public boolean field_70156_m;
	public float field_70130_N = 0.6F;
	public float field_70131_O = 1.8F;
	public int field_70173_aa;
	public float field_70143_R;
	public boolean field_70123_F;
	public int field_71093_bK;
	protected Random field_70146_Z = new Random();
	protected boolean field_70171_ac;
	private int fire;
	private boolean sneaking;
	private boolean invisible;
	private AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);
	public Entity ridingEntity;
	private NBTTagCompound customEntityData;
	private CapabilityDispatcher capabilities;
	private final EntityDataManager dataManager = new EntityDataManager();

	public Entity(World worldIn) {
		this.field_70170_p = worldIn;
		this.func_70107_b(0.0D, 0.0D, 0.0D);
		this.func_70088_a();
		this.capabilities = CapabilityDispatcher.gather(Entity.class, this, null);
	}

	protected void func_70088_a() {}
	public EntityDataManager func_184212_Q() { return dataManager; }
	protected void func_70037_a(NBTTagCompound compound) {}
	protected void func_70014_b(NBTTagCompound compound) {}

	public int func_145782_y() { return field_145783_c; }
	public UUID func_110124_au() { return field_96093_i; }
	public UUID getPersistentID() { return field_96093_i; }
	@Override public World func_130014_f_() { return field_70170_p; }
	@Override public MinecraftServer func_184102_h() { return field_70170_p == null ? null : field_70170_p.func_73046_m(); }
	/**
	 * Gives the registered entry name, or else the simple class name, and ignores any custom name.
	 * Minecraft's getName gives the custom name when one is set and otherwise a translated entity
	 * name.
	 */
	@Override public String func_70005_c_() { net.minecraftforge.fml.common.registry.EntityEntry e = net.minecraftforge.fml.common.registry.EntityRegistry.getEntry(getClass()); return e == null ? getClass().getSimpleName() : e.getName(); }
	@Override public boolean func_70003_b(int permLevel, String commandName) { return true; }
	@Override public void func_145747_a(ITextComponent component) {}
	@Override public BlockPos func_180425_c() { return new BlockPos(field_70165_t, field_70163_u + 0.5D, field_70161_v); }

	public void func_70110_aj() { this.field_70159_w *= 0.25D; this.field_70181_x *= 0.05D; this.field_70179_y *= 0.25D; }
	public void func_70107_b(double x, double y, double z) {
		this.field_70165_t = x; this.field_70163_u = y; this.field_70161_v = z;
		float w = field_70130_N / 2.0F;
		this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + field_70131_O, z + w);
	}

	public void func_70634_a(double x, double y, double z) { func_70012_b(x, y, z, field_70177_z, field_70125_A); }

	public void func_70012_b(double x, double y, double z, float yaw, float pitch) {
		this.field_70169_q = this.field_70142_S = x; this.field_70167_r = this.field_70137_T = y; this.field_70166_s = this.field_70136_U = z;
		this.field_70177_z = this.field_70126_B = yaw; this.field_70125_A = this.field_70127_C = pitch;
		func_70107_b(x, y, z);
	}

	protected void func_70105_a(float width, float height) { this.field_70130_N = width; this.field_70131_O = height; func_70107_b(field_70165_t, field_70163_u, field_70161_v); }
	public AxisAlignedBB func_174813_aQ() { return boundingBox; }

	public void func_70071_h_() { func_70030_z(); }

	public void func_70030_z() {
		this.field_70169_q = field_70165_t; this.field_70167_r = field_70163_u; this.field_70166_s = field_70161_v;
		this.field_70126_B = field_70177_z; this.field_70127_C = field_70125_A;
		this.field_70173_aa++;
		this.field_70171_ac = field_70170_p != null && field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_185904_a() == net.minecraft.block.material.Material.field_151586_h;
		if (field_70171_ac) fire = 0;
		if (fire > 0) { if (fire % 20 == 0) func_70097_a(DamageSource.field_76376_m, 1.0F); fire--; }
		// Below y -64 this stub kills any entity at once, whereas in Minecraft a living entity
		// instead takes out-of-world damage each tick.
		if (field_70163_u < -64.0D) func_70106_y();
	}

	/**
	 * Only downward motion is checked, against blocks in the column under the entity's centre;
	 * horizontal and upward moves pass through blocks, unlike Minecraft's movement, which collides
	 * on every axis.
	 */
	public void moveEntity(double dx, double dy, double dz) {
		double ny = field_70163_u + dy;
		boolean landed = false;
		if (dy < 0 && field_70170_p != null) {
			int bx = MathHelper.func_76128_c(field_70165_t), bz = MathHelper.func_76128_c(field_70161_v);
			for (int y = MathHelper.func_76128_c(field_70163_u - 0.001D); y >= MathHelper.func_76128_c(ny); y--) {
				BlockPos p = new BlockPos(bx, y, bz);
				AxisAlignedBB bb = field_70170_p.func_180495_p(p).func_185890_d(field_70170_p, p);
				if (bb != null && bb.field_72337_e + y <= field_70163_u + 0.001D && bb.field_72337_e + y >= ny) { ny = y + bb.field_72337_e; landed = true; break; }
			}
		}
		this.field_70122_E = landed;
		if (landed) this.field_70181_x = 0.0D;
		func_70107_b(field_70165_t + dx, ny, field_70161_v + dz);
		func_145775_I();
	}

	protected void func_145775_I() {
		if (field_70170_p == null || boundingBox == null) return;
		AxisAlignedBB bb = boundingBox;
		BlockPos from = new BlockPos(bb.field_72340_a + 0.001D, bb.field_72338_b + 0.001D, bb.field_72339_c + 0.001D);
		BlockPos to = new BlockPos(bb.field_72336_d - 0.001D, bb.field_72337_e - 0.001D, bb.field_72334_f - 0.001D);
		for (BlockPos p : BlockPos.func_177980_a(from, to)) {
			net.minecraft.block.state.IBlockState state = field_70170_p.func_180495_p(p);
			state.func_177230_c().func_180634_a(field_70170_p, p, state, this);
		}
	}

	public void func_70106_y() { this.field_70128_L = true; }
	private String customNameTag = "";
	public void func_96094_a(String name) { this.customNameTag = name; }
	public String func_95999_t() { return customNameTag; }
	public boolean func_70089_S() { return !field_70128_L; }
	public boolean func_70097_a(DamageSource source, float amount) { return false; }
	public void func_70015_d(int seconds) { if (fire < seconds * 20) fire = seconds * 20; }
	public void func_70066_B() { fire = 0; }
	public boolean func_70027_ad() { return fire > 0; }
	public boolean func_70093_af() { return sneaking; }
	public void func_70095_a(boolean sneaking) { this.sneaking = sneaking; }
	public boolean func_82150_aj() { return invisible; }
	public boolean func_70026_G() { return field_70171_ac || field_70170_p != null && field_70170_p.func_72896_J() && field_70170_p.func_175678_i(func_180425_c()); }
	public boolean func_175149_v() { return false; }
	/**
	 * Always false in this stub; Minecraft compares the two entities' scoreboard teams.
	 */
	public boolean func_184191_r(Entity entityIn) { return false; }
	public boolean func_70090_H() { return field_70171_ac; }
	public boolean func_180799_ab() { return field_70170_p != null && field_70170_p.func_180495_p(new BlockPos(field_70165_t, field_70163_u, field_70161_v)).func_185904_a() == net.minecraft.block.material.Material.field_151587_i; }
	public boolean func_184218_aH() { return ridingEntity != null; }

	public float func_70032_d(Entity e) { return (float)Math.sqrt(func_70068_e(e)); }
	public double func_70068_e(Entity e) { double dx = field_70165_t - e.field_70165_t, dy = field_70163_u - e.field_70163_u, dz = field_70161_v - e.field_70161_v; return dx * dx + dy * dy + dz * dz; }
	public double func_70092_e(double x, double y, double z) { double dx = field_70165_t - x, dy = field_70163_u - y, dz = field_70161_v - z; return dx * dx + dy * dy + dz * dz; }
	public float func_70047_e() { return field_70131_O * 0.85F; }
	/**
	 * forSpawnCount is ignored here; Forge first returns false for a living entity that must not
	 * despawn when counting spawns.
	 */
	public boolean isCreatureType(EnumCreatureType type, boolean forSpawnCount) { return type.func_75598_a().isAssignableFrom(getClass()); }
	/**
	 * partialTicks is ignored, so the current position is used; Minecraft interpolates from the
	 * previous tick's position when it is not 1.
	 */
	public Vec3d func_174824_e(float partialTicks) { return new Vec3d(field_70165_t, field_70163_u + func_70047_e(), field_70161_v); }
	public Vec3d func_70040_Z() {
		float f = (float)Math.cos(-field_70177_z * 0.017453292F - (float)Math.PI), f1 = (float)Math.sin(-field_70177_z * 0.017453292F - (float)Math.PI);
		float f2 = -(float)Math.cos(-field_70125_A * 0.017453292F), f3 = (float)Math.sin(-field_70125_A * 0.017453292F);
		return new Vec3d(f1 * f2, f3, f * f2);
	}
	public EnumFacing func_174811_aO() { return EnumFacing.func_176731_b(MathHelper.func_76128_c(field_70177_z * 4.0F / 360.0F + 0.5D) & 3); }
	/**
	 * Ignores partialTicks; Minecraft interpolates between the previous and current rotation when
	 * it is not 1.
	 */
	public Vec3d func_70676_i(float partialTicks) { return func_70040_Z(); }
	/**
	 * Plays nothing in this stub, while Minecraft plays the sound at the entity unless it is
	 * silent.
	 */
	public void func_184185_a(net.minecraft.util.SoundEvent soundIn, float volume, float pitch) {}

	public net.minecraft.entity.item.EntityItem func_70099_a(net.minecraft.item.ItemStack stack, float offsetY) {
		if (stack.func_190926_b() || field_70170_p.field_72995_K) return null;
		net.minecraft.entity.item.EntityItem item = new net.minecraft.entity.item.EntityItem(field_70170_p, field_70165_t, field_70163_u + offsetY, field_70161_v, stack);
		if (this instanceof EntityLivingBase && ((EntityLivingBase)this).capturedDropsActive) ((EntityLivingBase)this).capturedDrops.add(item);
		else field_70170_p.func_72838_d(item);
		return item;
	}

	// Through the target world's default teleporter, which places the entity in a portal there.
	public Entity func_184204_a(int dimensionIn) {
		MinecraftServer server = func_184102_h();
		WorldServer target = server == null ? null : server.func_71218_a(dimensionIn);
		return target == null ? this : changeDimension(dimensionIn, target.getDefaultTeleporter());
	}

	/**
	 * Moves this same object between the two worlds' entity lists and fires no events; Minecraft
	 * instead spawns a new copy in the target world, marks this one dead and returns the copy.
	 */
	public Entity changeDimension(int dimensionIn, ITeleporter teleporter) {
		MinecraftServer server = func_184102_h();
		World target = server == null ? null : server.func_71218_a(dimensionIn);
		if (target == null || target == field_70170_p) return this;
		field_70170_p.field_72996_f.remove(this);
		field_70170_p.field_73010_i.remove(this);
		this.field_71093_bK = dimensionIn;
		this.field_70128_L = false;
		teleporter.placeEntity(target, this, field_70177_z);
		target.func_72838_d(this);
		return this;
	}

	public void func_70024_g(double x, double y, double z) { this.field_70159_w += x; this.field_70181_x += y; this.field_70179_y += z; this.field_70160_al = true; }

	public NBTTagCompound getEntityData() { if (customEntityData == null) customEntityData = new NBTTagCompound(); return customEntityData; }

	public NBTTagCompound func_189511_e(NBTTagCompound compound) {
		compound.func_74782_a("Pos", doubles(field_70165_t, field_70163_u, field_70161_v));
		compound.func_74782_a("Motion", doubles(field_70159_w, field_70181_x, field_70179_y));
		compound.func_74782_a("Rotation", doubles(field_70177_z, field_70125_A));
		compound.func_74757_a("OnGround", field_70122_E);
		compound.func_186854_a("UUID", field_96093_i);
		if (customEntityData != null) compound.func_74782_a("ForgeData", customEntityData);
		if (capabilities != null) compound.func_74782_a("ForgeCaps", capabilities.serializeNBT());
		func_70014_b(compound);
		return compound;
	}

	public void func_70020_e(NBTTagCompound compound) {
		NBTTagList pos = compound.func_150295_c("Pos", 6), motion = compound.func_150295_c("Motion", 6), rot = compound.func_150295_c("Rotation", 6);
		if (motion.func_74745_c() == 3) { field_70159_w = d(motion, 0); field_70181_x = d(motion, 1); field_70179_y = d(motion, 2); }
		if (rot.func_74745_c() == 2) { field_70177_z = field_70126_B = (float)d(rot, 0); field_70125_A = field_70127_C = (float)d(rot, 1); }
		if (pos.func_74745_c() == 3) { field_70169_q = field_70142_S = d(pos, 0); field_70167_r = field_70137_T = d(pos, 1); field_70166_s = field_70136_U = d(pos, 2); func_70107_b(d(pos, 0), d(pos, 1), d(pos, 2)); }
		field_70122_E = compound.func_74767_n("OnGround");
		if (compound.func_186855_b("UUID")) field_96093_i = compound.func_186857_a("UUID");
		if (compound.func_74764_b("ForgeData")) customEntityData = compound.func_74775_l("ForgeData");
		if (capabilities != null && compound.func_74764_b("ForgeCaps")) capabilities.deserializeNBT(compound.func_74775_l("ForgeCaps"));
		func_70037_a(compound);
	}

	private static NBTTagList doubles(double... values) { NBTTagList l = new NBTTagList(); for (double v : values) l.func_74742_a(new net.minecraft.nbt.NBTPrimitive((byte)6, v)); return l; }
	private static double d(NBTTagList l, int i) { return ((net.minecraft.nbt.NBTPrimitive)l.func_179238_g(i)).func_150286_g(); }

	public void onAddedToWorld() {}
	public void onRemovedFromWorld() {}

	@Override public boolean hasCapability(Capability<?> capability, EnumFacing facing) { return capabilities != null && capabilities.hasCapability(capability, facing); }
	@Override public <T> T getCapability(Capability<T> capability, EnumFacing facing) { return capabilities == null ? null : capabilities.getCapability(capability, facing); }

	@Override public String toString() { return getClass().getSimpleName() + "['" + func_70005_c_() + "'/" + field_145783_c + ", x=" + String.format("%.2f", field_70165_t) + ", y=" + String.format("%.2f", field_70163_u) + ", z=" + String.format("%.2f", field_70161_v) + "]"; }
	public boolean field_70145_X;
	public boolean field_70178_ae;
	private boolean noGravity;
	public void func_184221_a(UUID uniqueIdIn) { this.field_96093_i = uniqueIdIn; }
	public void func_189654_d(boolean noGravityIn) { this.noGravity = noGravityIn; }
	public boolean func_189652_ae() { return noGravity; }
	public boolean func_70104_M() { return false; }
	public boolean func_70067_L() { return false; }
	public void func_70077_a(EntityLightningBolt lightningBolt) { func_70097_a(DamageSource.field_180137_b, 5.0F); func_70015_d(8); }
	public double func_174831_c(BlockPos pos) { return pos.func_177954_c(field_70165_t - 0.5D, field_70163_u - 0.5D, field_70161_v - 0.5D); }
	public void func_174828_a(BlockPos pos, float yaw, float pitch) { func_70012_b(pos.func_177958_n() + 0.5D, pos.func_177956_o(), pos.func_177952_p() + 0.5D, yaw, pitch); }
}
