/*
 * Draws the web projectile directly rather than through a living-entity renderer. It blends the
 * entity's angles for the partial tick, spins the model and triples its size. It then draws the
 * same model twice, once plainly and once half transparent, and finally hands over to the parent.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.client.entity.model.ModelWebProjectile;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityWebProjectile;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderWebProjectile extends Render<EntityWebProjectile>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/web_projectile.png");
	private final ModelWebProjectile model = new ModelWebProjectile();

	public RenderWebProjectile(RenderManager manager)
	{
		super(manager);
	}
    
    // Interpolates between two angles, wrapping the difference into [-180, 180)
    private float rotLerp(float start, float end, float fraction)
    {
        float delta;

        // The loop does its work in its update clause. For example, start 170 and end -170 give a
        // delta of -340, which becomes 20. At fraction 0.5 the result is 180 rather than 0, so the
        // angle crosses the short way.
        for (delta = end - start; delta < -180.0F; delta += 360.0F)
        {
            ;
        }

        while (delta >= 180.0F)
        {
            delta -= 360.0F;
        }

        return start + fraction * delta;
    }

	protected ResourceLocation func_110775_a(EntityWebProjectile entity)
	{
		return TEXTURES;
	}

	@Override
	public void func_76986_a(EntityWebProjectile entity, double x, double y, double z, float entityYaw, float partialTicks)
	{
		GlStateManager.func_179094_E();
		float f = this.rotLerp(entity.field_70126_B, entity.field_70177_z, partialTicks);
        float f1 = entity.field_70127_C + (entity.field_70125_A - entity.field_70127_C) * partialTicks;
		float f2 = ((float)entity.field_70173_aa + partialTicks);
        GlStateManager.func_179109_b((float)x, (float)y, (float)z);

		// The angle grows by 10 for each tick the entity has existed, and the tick count wraps
		// every 360 ticks; at 40 ticks the angle is 400. The axis (1,1,1) turns the model
		// diagonally.
		GlStateManager.func_179114_b((entity.field_70173_aa % 360) * 10, 1F, 1F, 1F);
		float f3 = 0.03125F;
		GlStateManager.func_179091_B();
		GlStateManager.func_179152_a(3.0F, 3.0F, 3.0F);
        this.func_180548_c(entity);
        this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, f, f1, f3);

		GlStateManager.func_179147_l();
        // The second draw repeats the first with alpha 0.5 between the blend calls, layering a
        // translucent copy over the opaque one.
        GlStateManager.func_179131_c(1.0F, 1.0F, 1.0F, 0.5F);
        this.model.func_78088_a(entity, 0.0F, 0.0F, 0.0F, f, f1, f3);
        GlStateManager.func_179084_k();

		GlStateManager.func_179121_F();
		// Runs after the matrix is restored, so the parent works in the untransformed state.
		super.func_76986_a(entity, x, y, z, entityYaw, partialTicks);
	}
}
