// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.tileentity.TileEntityChest;
import net.minecraft.world.World;

/**
 * This renders invisible through BlockContainer, while the real chest renders as an animated
 * entity.
 */
public class BlockChest extends BlockContainer {
	public BlockChest() { super(Material.field_151575_d); }

	@Override public TileEntity func_149915_a(World worldIn, int meta) { return new TileEntityChest(); }
}
