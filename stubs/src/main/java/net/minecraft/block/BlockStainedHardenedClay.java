// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;

public class BlockStainedHardenedClay extends BlockColored {
	public BlockStainedHardenedClay() { super(Material.field_151576_e); }
}
