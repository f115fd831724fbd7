// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.BlockDoor;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Places the two halves of its door on top of the clicked block, facing the way the player looks.
public class ItemDoor extends Item {
	private final Block block;

	public ItemDoor(Block block) { this.block = block; }

	@Override public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (facing != EnumFacing.UP) return EnumActionResult.FAIL;
		if (!worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos)) pos = pos.func_177984_a();
		ItemStack stack = player.func_184586_b(hand);
		BlockPos upper = pos.func_177984_a();
		if (stack.func_190926_b() || !block.func_176196_c(worldIn, pos) || !worldIn.func_180495_p(upper).func_177230_c().func_176200_f(worldIn, upper)) return EnumActionResult.FAIL;
		// Unlike Minecraft, the hinge side is not worked out from neighbouring blocks, and there
		// is no edit check or place sound.
		IBlockState state = block.func_176223_P().func_177226_a(BlockDoor.field_176520_a, player.func_174811_aO());
		worldIn.func_180501_a(pos, state.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.LOWER), 2);
		worldIn.func_180501_a(upper, state.func_177226_a(BlockDoor.field_176523_O, BlockDoor.EnumDoorHalf.UPPER), 2);
		stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}
}
