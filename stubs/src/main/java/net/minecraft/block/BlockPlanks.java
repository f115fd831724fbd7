// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.util.IStringSerializable;

/**
 * Has no variant state, unlike Minecraft.
 */
public class BlockPlanks extends Block {
	public BlockPlanks() { super(Material.field_151575_d); }

	public static enum EnumType implements IStringSerializable {
		OAK, SPRUCE, BIRCH, JUNGLE, ACACIA, DARK_OAK;

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
