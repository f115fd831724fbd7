// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.event.entity;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraftforge.fml.common.eventhandler.Cancelable;

@Cancelable
public class EntityStruckByLightningEvent extends EntityEvent {
	private final EntityLightningBolt lightning;

	public EntityStruckByLightningEvent(Entity entity, EntityLightningBolt lightning) { super(entity); this.lightning = lightning; }

	public EntityLightningBolt getLightning() { return lightning; }
}
