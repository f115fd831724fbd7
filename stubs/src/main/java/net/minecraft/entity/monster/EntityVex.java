// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.monster;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.pathfinding.PathNavigate;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.util.DamageSource;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class EntityVex extends EntityMob {
	private EntityLiving owner;
	@Nullable
	private BlockPos boundOrigin;
	private boolean limitedLifespan;
	private int limitedLifeTicks;

	public EntityVex(World worldIn) {
		super(worldIn);
		// Blocks still stop this vex, unlike Minecraft's, which turns off collision around each
		// tick's movement.
		this.field_70178_ae = true;
		this.func_189654_d(true);
		this.func_70105_a(0.4F, 0.8F);
	}

	@Override
	protected PathNavigate func_175447_b(World worldIn) {
		return new PathNavigateFlying(this, worldIn);
	}

	@Override
	protected void func_184651_r() {
		// There is no random hovering and no targeting of nearby players on its own, which
		// Minecraft's vex has; here it attacks only a target it copies from its owner.
		this.field_70714_bg.func_75776_a(4, new AIChargeAttack());
		this.field_70715_bh.func_75776_a(2, new AICopyOwnerTarget());
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(14.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111128_a(4.0D);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.limitedLifespan && --this.limitedLifeTicks <= 0 && !this.field_70170_p.field_72995_K) {
			this.limitedLifeTicks = 20;
			this.func_70097_a(DamageSource.field_76377_j, 1.0F);
		}
	}

	public void func_190658_a(EntityLiving ownerIn) {
		this.owner = ownerIn;
	}

	public void func_190651_g(@Nullable BlockPos boundOriginIn) {
		this.boundOrigin = boundOriginIn;
	}

	public void func_190653_a(int limitedLifeTicksIn) {
		this.limitedLifespan = true;
		this.limitedLifeTicks = limitedLifeTicksIn;
	}

	class AIChargeAttack extends EntityAIBase {
		AIChargeAttack() {
			this.func_75248_a(1);
		}

		@Override
		public boolean func_75250_a() {
			EntityLivingBase target = EntityVex.this.func_70638_az();
			return target != null && target.func_70089_S();
		}

		@Override
		public void func_75246_d() {
			EntityLivingBase target = EntityVex.this.func_70638_az();
			if (target == null) return;
			if (EntityVex.this.func_174813_aQ().func_72326_a(target.func_174813_aQ().func_186662_g(0.3D))) {
				if (EntityVex.this.field_70173_aa % 20 == 0) target.func_70097_a(DamageSource.func_76358_a(EntityVex.this), (float)EntityVex.this.func_110148_a(SharedMonsterAttributes.field_111264_e).func_111126_e());
			} else {
				EntityVex.this.func_70661_as().func_75492_a(target.field_70165_t, target.field_70163_u + (double)target.func_70047_e() * 0.5D, target.field_70161_v, 1.0D);
			}
		}
	}

	class AICopyOwnerTarget extends EntityAIBase {
		@Override
		public boolean func_75250_a() {
			return EntityVex.this.owner != null && EntityVex.this.owner.func_70638_az() != null && EntityVex.this.owner.func_70638_az() != EntityVex.this.func_70638_az();
		}

		@Override
		public void func_75249_e() {
			EntityVex.this.func_70624_b(EntityVex.this.owner.func_70638_az());
		}
	}
}
