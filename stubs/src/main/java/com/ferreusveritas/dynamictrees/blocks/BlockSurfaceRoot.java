// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees.blocks;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;

// Roots lying on the ground around a big trunk.
public class BlockSurfaceRoot extends Block {
	public BlockSurfaceRoot(Material material, String name) {
		super(material);
		setRegistryName(name);
		func_149663_c(name);
		func_149711_c(2.5F);
	}
}
