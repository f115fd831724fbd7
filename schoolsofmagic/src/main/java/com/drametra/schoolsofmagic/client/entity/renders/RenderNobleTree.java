package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.EntityNobleTree;

import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.util.ResourceLocation;

// The awakened tree is drawn twice the size of a person, textured by its tree type.
public class RenderNobleTree extends RenderHumanoid<EntityNobleTree>
{
	public static final ResourceLocation TEXTURES = new ResourceLocation("som:textures/entity/noble_tree_0.png");

	public RenderNobleTree(RenderManager manager)
	{
		super(manager, TEXTURES, 2.0F);
	}

	@Override
	protected ResourceLocation func_110775_a(EntityNobleTree entity)
	{
		return new ResourceLocation("som:textures/entity/noble_tree_" + entity.getTreeType() + ".png");
	}
}
