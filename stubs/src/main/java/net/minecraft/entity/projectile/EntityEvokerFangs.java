// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.projectile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntityDamageSourceIndirect;
import net.minecraft.world.World;

public class EntityEvokerFangs extends Entity {
	private int warmupDelayTicks;
	private int lifeTicks = 22;
	private EntityLivingBase caster;

	public EntityEvokerFangs(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.5F, 0.8F);
	}

	public EntityEvokerFangs(World worldIn, double x, double y, double z, float yaw, int warmupDelay, EntityLivingBase casterIn) {
		this(worldIn);
		this.warmupDelayTicks = warmupDelay;
		this.caster = casterIn;
		this.field_70177_z = yaw * (180F / (float)Math.PI);
		this.func_70107_b(x, y, z);
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		if (this.field_70170_p.field_72995_K) return;
		// Vanilla also skips invulnerable targets and sends entity status 4 to clients once warmup
		// ends, for the bite animation and sound; this stub does neither.
		if (--this.warmupDelayTicks == -8) {
			for (EntityLivingBase living : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(0.2D, 0.0D, 0.2D))) {
				if (living.func_70089_S() && living != this.caster && (this.caster == null || !this.caster.func_184191_r(living))) {
					DamageSource source = this.caster == null ? DamageSource.field_76376_m : new EntityDamageSourceIndirect("indirectMagic", this, this.caster);
					living.func_70097_a(source, 6.0F);
				}
			}
		}
		if (this.warmupDelayTicks < 0 && --this.lifeTicks < 0) this.func_70106_y();
	}
}
