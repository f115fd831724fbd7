/*
 * Client render hooks that run before and after a living entity is rendered. They pick out
 * EntityCreature instances whose behavior capability reports isAsleep(), for which func_82150_aj()
 * is false, and whose renderer's model is a ModelCow, and then obtain that model.
 */
package com.drametra.schoolsofmagic.client;

import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelCow;
import net.minecraft.client.model.ModelRenderer;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraftforge.client.event.RenderLivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.EventPriority;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@Mod.EventBusSubscriber()
public class ClientEntityModelEvents {
	
	
	@SideOnly(Side.CLIENT)
    @SubscribeEvent
    public void onRenderLivingEvent(RenderLivingEvent.Pre<EntityLivingBase> event)
    {
		// The && chain short-circuits, so the capability is fetched only for EntityCreature
		// instances. Its result is cast and used with no null check, which relies on every
		// EntityCreature carrying CREATURE_BEHAVIOR_CAPABILITY.
		if (event.getEntity() instanceof EntityCreature && ((ICreatureBehavior) event.getEntity().getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)).isAsleep() && !event.getEntity().func_82150_aj() && event.getRenderer().func_177087_b() instanceof ModelCow) {
			ModelCow cow = (ModelCow)event.getRenderer().func_177087_b();
			for (ModelRenderer renderer : cow.field_78092_r) {
			}
		}
    }
	
	/**
	 * receiveCanceled = true lets this Post handler run even when another listener has canceled
	 * the event; it is gated by the same four checks as the Pre handler.
	 */
	@SideOnly(Side.CLIENT)
    @SubscribeEvent(priority = EventPriority.NORMAL, receiveCanceled = true)
    public void onRenderLivingEvent(RenderLivingEvent.Post<EntityLivingBase> event)
    {
		if (event.getEntity() instanceof EntityCreature && ((ICreatureBehavior) event.getEntity().getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null)).isAsleep() && !event.getEntity().func_82150_aj() && event.getRenderer().func_177087_b() instanceof ModelCow) {
			EntityPlayer player = Minecraft.func_71410_x().field_71439_g;
			ModelCow cow = (ModelCow)event.getRenderer().func_177087_b();
		}
    }
	
}
