// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity;

import java.util.EnumMap;
import java.util.Map;

import javax.annotation.Nullable;

import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.ai.EntityLookHelper;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.pathfinding.PathNodeType;
import net.minecraft.util.EnumHand;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;

public abstract class EntityLiving extends EntityLivingBase {
	public final EntityAITasks field_70714_bg = new EntityAITasks();
	public final EntityAITasks field_70715_bh = new EntityAITasks();
	protected PathNavigate field_70699_by;
	protected EntityLookHelper field_70749_g;
	protected int field_70728_aV;
	private EntityLivingBase attackTarget;
	private boolean persistenceRequired;
	private final Map<PathNodeType, Float> mapPathPriority = new EnumMap<>(PathNodeType.class);

	public EntityLiving(World worldIn) {
		super(worldIn);
		this.field_70749_g = new EntityLookHelper(this);
		this.field_70699_by = this.func_175447_b(worldIn);
		if (worldIn != null && !worldIn.field_72995_K) this.func_184651_r();
	}

	protected void func_184651_r() {
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110140_aT().func_111150_b(SharedMonsterAttributes.field_111265_b).func_111128_a(16.0D);
	}

	protected PathNavigate func_175447_b(World worldIn) {
		return new PathNavigateGround(this, worldIn);
	}

	public PathNavigate func_70661_as() {
		return this.field_70699_by;
	}

	public EntityLookHelper func_70671_ap() {
		return this.field_70749_g;
	}

	@Nullable
	public EntityLivingBase func_70638_az() {
		return this.attackTarget;
	}

	public void func_70624_b(@Nullable EntityLivingBase target) {
		this.attackTarget = target;
		MinecraftForge.EVENT_BUS.post(new LivingSetAttackTargetEvent(this, target));
	}

	public int func_70646_bf() {
		return 40;
	}

	public float func_184643_a(PathNodeType nodeType) {
		Float priority = this.mapPathPriority.get(nodeType);
		// Types with no set priority give 0 here, except WATER at 8. Minecraft falls back to each
		// type's own priority, such as -1 for blocked nodes.
		return priority == null ? (nodeType == PathNodeType.WATER ? 8.0F : 0.0F) : priority;
	}

	public void func_184644_a(PathNodeType nodeType, float priority) {
		this.mapPathPriority.put(nodeType, priority);
	}

	/**
	 * Always false; this stub keeps no leash.
	 */
	public boolean func_110167_bD() {
		return false;
	}

	protected boolean func_70692_ba() {
		return true;
	}

	public void func_110163_bv() {
		this.persistenceRequired = true;
	}

	@Nullable
	public IEntityLivingData func_180482_a(DifficultyInstance difficulty, @Nullable IEntityLivingData livingdata) {
		return livingdata;
	}

	public boolean func_184230_a(EntityPlayer player, EnumHand hand) {
		return this.func_70089_S() && this.func_184645_a(player, hand);
	}

	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		return false;
	}

	@Override
	protected void func_70626_be() {
		// Unlike Minecraft, this stub updates no move or jump helper and does not reset sensing,
		// so the navigator's path alone does not move the entity.
		this.field_70715_bh.func_75774_a();
		this.field_70714_bg.func_75774_a();
		this.field_70699_by.func_75501_e();
		this.func_70619_bc();
		this.field_70749_g.func_75649_a();
	}

	protected void func_70619_bc() {
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74757_a("PersistenceRequired", this.persistenceRequired);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.persistenceRequired = compound.func_74767_n("PersistenceRequired");
	}

	public void func_70625_a(Entity entityIn, float maxYawIncrease, float maxPitchIncrease) {
		double dx = entityIn.field_70165_t - field_70165_t, dz = entityIn.field_70161_v - field_70161_v;
		double dy = entityIn.field_70163_u + entityIn.func_70047_e() - (field_70163_u + func_70047_e());
		float yaw = (float)(Math.atan2(dz, dx) * (180D / Math.PI)) - 90.0F;
		float pitch = (float)(-(Math.atan2(dy, Math.sqrt(dx * dx + dz * dz)) * (180D / Math.PI)));
		this.field_70125_A = field_70125_A + Math.max(-maxPitchIncrease, Math.min(maxPitchIncrease, ((pitch - field_70125_A) % 360.0F + 540.0F) % 360.0F - 180.0F));
		this.field_70177_z = field_70177_z + Math.max(-maxYawIncrease, Math.min(maxYawIncrease, ((yaw - field_70177_z) % 360.0F + 540.0F) % 360.0F - 180.0F));
	}
}
