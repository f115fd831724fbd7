// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;

/**
 * Never falls, unlike Minecraft.
 */
public class BlockFalling extends Block {
	public BlockFalling() { super(Material.field_151595_p); }
	public BlockFalling(Material materialIn) { super(materialIn); }
}
