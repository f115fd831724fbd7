/*
 * Draws the pet spider with ModelPetSpider and picks one of five skins from the spider type the
 * entity reports. The rotation override only forwards to the parent with the same arguments.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.client.entity.model.ModelPetSpider;
import com.drametra.schoolsofmagic.common.entity.EntityPetSpider;

import net.minecraft.client.renderer.entity.RenderLiving;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

public class RenderPetSpider extends RenderLiving<EntityPetSpider> {
	public static final ResourceLocation TEXT0 = new ResourceLocation("som:textures/entity/pet_spider_0.png");
	public static final ResourceLocation TEXT1 = new ResourceLocation("som:textures/entity/pet_spider_1.png");
	public static final ResourceLocation TEXT2 = new ResourceLocation("som:textures/entity/pet_spider_2.png");
	public static final ResourceLocation TEXT3 = new ResourceLocation("som:textures/entity/pet_spider_3.png");
	public static final ResourceLocation TEXT4 = new ResourceLocation("som:textures/entity/pet_spider_4.png");

	public RenderPetSpider(RenderManager rendermanagerIn) {
		// The 0.5 is the shadow size handed to the living-entity renderer.
		super(rendermanagerIn, new ModelPetSpider(), 0.5f);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityPetSpider entity) {
		// Types 0 to 4 map to pet_spider_0 to pet_spider_4. Any other value, such as 5 or -1,
		// falls back to the type 0 skin instead of failing, so a new type needs its own constant
		// and case here.
		int s = entity.getPetSpiderType();
		switch (s) {
			case 0 : return TEXT0;
			case 1 : return TEXT1;
			case 2 : return TEXT2;
			case 3 : return TEXT3;
			case 4 : return TEXT4;
			default : return TEXT0;
		}
	}

	@Override
    protected void func_77043_a(EntityPetSpider entityLiving, float limbSwing, float rotationYaw, float partialTicks)
    {
        super.func_77043_a(entityLiving, limbSwing, rotationYaw, partialTicks);
    }
}
