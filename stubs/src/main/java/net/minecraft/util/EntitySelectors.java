// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.util;

import com.google.common.base.Predicate;
import net.minecraft.entity.Entity;

public class EntitySelectors {
	/**
	 * A null entity throws here; Minecraft's predicate returns false.
	 */
	public static final Predicate<Entity> field_94557_a = entity -> entity.func_70089_S();
}
