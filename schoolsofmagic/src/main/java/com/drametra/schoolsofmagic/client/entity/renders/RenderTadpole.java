/*
 * Draws tadpoles with ModelTadpole and a small shadow of 0.1, choosing one of twelve numbered
 * skins from the entity's frog type. The rotation override only forwards to the parent.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.client.entity.model.ModelTadpole;
import com.drametra.schoolsofmagic.common.entity.EntityTadpole;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderTadpole extends RenderLiving<EntityTadpole> {
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/tadpole.png");
	/**
	 * TEXTURES0 to TEXTURES11 are the constants returned by the switch below. Each path ends in
	 * the same number as the type that selects it.
	 */
	public static final ResourceLocation TEXTURES0 = new ResourceLocation("som:textures/entity/tadpole0.png");
	public static final ResourceLocation TEXTURES1 = new ResourceLocation("som:textures/entity/tadpole1.png");
	public static final ResourceLocation TEXTURES2 = new ResourceLocation("som:textures/entity/tadpole2.png");
	public static final ResourceLocation TEXTURES3 = new ResourceLocation("som:textures/entity/tadpole3.png");
	public static final ResourceLocation TEXTURES4 = new ResourceLocation("som:textures/entity/tadpole4.png");
	public static final ResourceLocation TEXTURES5 = new ResourceLocation("som:textures/entity/tadpole5.png");
	public static final ResourceLocation TEXTURES6 = new ResourceLocation("som:textures/entity/tadpole6.png");
	public static final ResourceLocation TEXTURES7 = new ResourceLocation("som:textures/entity/tadpole7.png");
	public static final ResourceLocation TEXTURES8 = new ResourceLocation("som:textures/entity/tadpole8.png");
	public static final ResourceLocation TEXTURES9 = new ResourceLocation("som:textures/entity/tadpole9.png");
	public static final ResourceLocation TEXTURES10 = new ResourceLocation("som:textures/entity/tadpole10.png");
	public static final ResourceLocation TEXTURES11 = new ResourceLocation("som:textures/entity/tadpole11.png");

	public RenderTadpole(RenderManager manager) {
		super(manager, new ModelTadpole(), 0.1f);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityTadpole entity) {
		// Each type from 0 to 11 returns the texture with the same number; for example, type 7
		// gives tadpole7.png. Any value outside that range, such as 12 or -1, falls back to
		// tadpole0.png. A new frog type therefore needs a new constant and a new case here, or it
		// will look like type 0.
		int s = entity.getFrogType();
		switch (s) {
			case 0 : return TEXTURES0;
			case 1 : return TEXTURES1;
			case 2 : return TEXTURES2;
			case 3 : return TEXTURES3;
			case 4 : return TEXTURES4;
			case 5 : return TEXTURES5;
			case 6 : return TEXTURES6;
			case 7 : return TEXTURES7;
			case 8 : return TEXTURES8;
			case 9 : return TEXTURES9;
			case 10 : return TEXTURES10;
			case 11 : return TEXTURES11;
			default : return TEXTURES0;
		}
	}

	@Override
	protected void func_77043_a(EntityTadpole entityLiving, float limbSwing, float rotationYaw, float partialTicks)
	{
		// Passes the arguments through unchanged and adds no behaviour of its own.
		super.func_77043_a(entityLiving, limbSwing, rotationYaw, partialTicks);
	}
}
