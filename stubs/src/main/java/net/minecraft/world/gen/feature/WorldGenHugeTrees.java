// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.gen.feature;

import net.minecraft.block.state.IBlockState;

public abstract class WorldGenHugeTrees extends WorldGenAbstractTree {
	protected final int field_76522_a;
	protected final int field_150538_b;
	protected final IBlockState field_76520_b;
	protected final IBlockState field_76521_c;

	public WorldGenHugeTrees(boolean notify, int baseHeightIn, int extraRandomHeightIn, IBlockState woodMetadataIn, IBlockState leavesMetadataIn) {
		super(notify);
		this.field_76522_a = baseHeightIn;
		this.field_150538_b = extraRandomHeightIn;
		this.field_76520_b = woodMetadataIn;
		this.field_76521_c = leavesMetadataIn;
	}
}
