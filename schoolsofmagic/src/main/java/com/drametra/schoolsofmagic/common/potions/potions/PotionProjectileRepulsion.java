/*
 * Each call of func_76394_a first removes PotionRegistry.unlucky_wind from the entity, and then,
 * only when the world's field_72995_K flag is false, scans world.field_72996_f. Each IProjectile
 * in it that passes the field_70122_E check and has a func_70032_d value under 10 gets velocity
 * added, pointing away from a point at half of func_70047_e above the entity's y.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.world.World;

// The counterpart of unlucky_wind: removes it, and pushes flying projectiles within ten blocks
// away from the entity.
public class PotionProjectileRepulsion extends PotionBasic
{
	public PotionProjectileRepulsion(String name, boolean isBadEffect, int color)
	{
		// The third PotionBasic argument is always false, whatever the caller passes.
		super(name, isBadEffect, false, color);
	}

	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		// This runs before the field_72995_K check, so the removal happens whatever that flag is.
		entityLivingBaseIn.func_184589_d(PotionRegistry.unlucky_wind);
		World world = entityLivingBaseIn.func_130014_f_();
		if (world.field_72995_K)
		{
			return;
		}
		for (int i = 0; i < world.field_72996_f.size(); i++)
		{
			Entity entityIn = world.field_72996_f.get(i);
			if (entityIn instanceof IProjectile && !entityIn.field_70122_E && entityIn.func_70032_d(entityLivingBaseIn) < 10.0F)
			{
				double x = entityIn.field_70165_t - entityLivingBaseIn.field_70165_t;
				// Projectiles level with the reference height get no vertical push.
				double y = entityIn.field_70163_u - (entityLivingBaseIn.field_70163_u + entityLivingBaseIn.func_70047_e() / 2.0D);
				double z = entityIn.field_70161_v - entityLivingBaseIn.field_70161_v;
				// Each axis adds d/(|d|+0.1)*0.5, which never exceeds 0.5 in size. For example,
				// d=2 gives 2/2.1*0.5≈0.48, d=0.1 gives 0.25 and d=0 gives 0.
				entityIn.func_70024_g(x / (Math.abs(x) + 0.1D) * 0.5D, y / (Math.abs(y) + 0.1D) * 0.5D, z / (Math.abs(z) + 0.1D) * 0.5D);
			}
		}
	}
}
