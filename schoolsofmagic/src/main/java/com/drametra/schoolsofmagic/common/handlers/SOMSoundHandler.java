/*
 * Creates and registers the mod's sound events under the "som" domain and keeps them in static
 * fields, which stay null until init runs.
 */
package com.drametra.schoolsofmagic.common.handlers;

import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// The mod's sounds, named som:<name> as listed in assets/som/sounds.json.
public class SOMSoundHandler
{
	public static SoundEvent BLAZE;
	public static SoundEvent PHANTOM_FIRE;
	public static SoundEvent PAGE_FLIP;

	public static void init()
	{
		BLAZE = registerSound("blaze");
		PHANTOM_FIRE = registerSound("phantom_fire");
		PAGE_FLIP = registerSound("page_flip");
	}

	private static SoundEvent registerSound(String name)
	{
		ResourceLocation location = new ResourceLocation("som", name);
		SoundEvent event = ForgeRegistries.SOUND_EVENTS.getValue(location);
		// An entry already registered under the same name is reused, so running init again does
		// not register a sound twice.
		if(event == null)
		{
			event = new SoundEvent(location).setRegistryName(location);
			ForgeRegistries.SOUND_EVENTS.register(event);
		}
		return event;
	}
}
