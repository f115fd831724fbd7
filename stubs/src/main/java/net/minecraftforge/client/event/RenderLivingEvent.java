// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.client.event;

import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.entity.EntityLivingBase;
import net.minecraftforge.fml.common.eventhandler.Cancelable;
import net.minecraftforge.fml.common.eventhandler.Event;

public abstract class RenderLivingEvent<T extends EntityLivingBase> extends Event {
	private final EntityLivingBase entity;
	private final RenderLivingBase<T> renderer;

	/**
	 * Forge's event also carries the x, y, z render position and the partial tick, which this stub
	 * leaves out.
	 */
	public RenderLivingEvent(EntityLivingBase entity, RenderLivingBase<T> renderer) {
		this.entity = entity;
		this.renderer = renderer;
	}

	public EntityLivingBase getEntity() { return entity; }
	public RenderLivingBase<T> getRenderer() { return renderer; }

	@Cancelable
	public static class Pre<T extends EntityLivingBase> extends RenderLivingEvent<T> {
		public Pre(EntityLivingBase entity, RenderLivingBase<T> renderer) { super(entity, renderer); }
	}

	public static class Post<T extends EntityLivingBase> extends RenderLivingEvent<T> {
		public Post(EntityLivingBase entity, RenderLivingBase<T> renderer) { super(entity, renderer); }
	}
}
