// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.init;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

public class SoundEvents {
	public static final SoundEvent field_187547_bF = register("block.wood.break");
	public static final SoundEvent field_187557_bK = register("block.grass.break");
	public static final SoundEvent field_187574_as = register("block.anvil.land");
	public static final SoundEvent field_187577_bU = register("block.gravel.break");
	public static final SoundEvent field_187579_bV = register("block.gravel.fall");
	public static final SoundEvent field_187587_bZ = register("block.metal.break");
	public static final SoundEvent field_187606_E = register("block.brewing_stand.brew");
	public static final SoundEvent field_187646_bt = register("block.fire.extinguish");
	public static final SoundEvent field_187649_bu = register("block.fire.ambient");
	public static final SoundEvent field_187656_cX = register("block.lava.extinguish");
	public static final SoundEvent field_187731_t = register("block.chorus_flower.grow");
	public static final SoundEvent field_187737_v = register("block.chest.open");
	public static final SoundEvent field_187756_df = register("entity.lingering_potion.throw");
	public static final SoundEvent field_187763_eJ = register("entity.generic.drink");
	public static final SoundEvent field_187827_fP = register("entity.splash_potion.throw");
	public static final SoundEvent field_187854_fc = register("block.stone.place");
	public static final SoundEvent field_187899_gZ = register("entity.zombie.infect");
	public static final SoundEvent field_187916_gp = register("block.wood.place");
	public static final SoundEvent field_191244_bn = register("block.sand.break");
	public static final SoundEvent field_191248_br = register("block.slime.step");
	public static final SoundEvent field_193790_di = register("item.bottle.fill");

	/**
	 * Minecraft only looks the name up in the sound registry and throws if it is absent, but this
	 * stub creates and registers the event itself.
	 */
	private static SoundEvent register(String name) {
		ResourceLocation location = new ResourceLocation("minecraft", name);
		SoundEvent event = new SoundEvent(location).setRegistryName(location);
		ForgeRegistries.SOUND_EVENTS.register(event);
		return event;
	}
}
