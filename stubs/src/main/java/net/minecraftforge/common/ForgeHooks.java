// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.common;

import net.minecraft.block.state.IBlockState;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ForgeHooks {
	/**
	 * Always def here; Forge fires a grow event first.
	 */
	public static boolean onCropsGrowPre(World worldIn, BlockPos pos, IBlockState state, boolean def) { return def; }
	public static void onCropsGrowPost(World worldIn, BlockPos pos, IBlockState state, IBlockState blockState) {}
}
