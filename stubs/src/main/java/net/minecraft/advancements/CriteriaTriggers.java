// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.advancements;

import net.minecraft.advancements.critereon.BredAnimalsTrigger;
import net.minecraft.advancements.critereon.PlacedBlockTrigger;

public class CriteriaTriggers {
	public static final BredAnimalsTrigger field_192134_n = new BredAnimalsTrigger();
	public static final PlacedBlockTrigger field_193137_x = new PlacedBlockTrigger();
}
