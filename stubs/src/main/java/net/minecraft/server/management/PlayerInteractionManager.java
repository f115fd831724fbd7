// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.server.management;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// The server's part of a player's right-clicks; a creative player keeps the stack's count and meta.
public class PlayerInteractionManager {
	// Right-click in the air with the stack in that hand: the item's onItemRightClick, its result stack goes to the hand.
	public EnumActionResult func_187250_a(EntityPlayer player, World worldIn, ItemStack stack, EnumHand hand) {
		// No item cooldown check and no Forge RightClickItem event here, unlike Minecraft with
		// Forge.
		if (player.func_175149_v() || stack.func_190926_b()) return EnumActionResult.PASS;
		int count = stack.func_190916_E(), meta = stack.func_77960_j();
		ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(worldIn, player, hand);
		ItemStack out = result.func_188398_b();
		if (out == stack && out.func_190916_E() == count && out.func_77960_j() == meta) return result.func_188397_a();
		if (player.func_184812_l_() && (out == stack || !out.func_190926_b() && out.func_77973_b() == stack.func_77973_b())) { out.func_190920_e(count); out.func_77964_b(meta); }
		player.func_184611_a(hand, out.func_190926_b() ? ItemStack.field_190927_a : out);
		return result.func_188397_a();
	}

	// Right-click on a block: the block's onBlockActivated (skipped when sneaking with something in hand), then the item's onItemUse.
	public EnumActionResult func_187251_a(EntityPlayer player, World worldIn, ItemStack stack, EnumHand hand, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Neither Forge's RightClickBlock event nor the item's onItemUseFirst runs here, unlike
		// Forge.
		if (player.func_175149_v()) return EnumActionResult.PASS;
		if (!player.func_70093_af() || (player.func_184614_ca().func_190926_b() && player.func_184592_cb().func_190926_b())) {
			IBlockState state = worldIn.func_180495_p(pos);
			if (state.func_177230_c().func_180639_a(worldIn, pos, state, player, hand, facing, hitX, hitY, hitZ)) return EnumActionResult.SUCCESS;
		}
		if (stack.func_190926_b()) return EnumActionResult.PASS;
		int count = stack.func_190916_E(), meta = stack.func_77960_j();
		EnumActionResult result = stack.func_77973_b().func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
		if (player.func_184812_l_()) { stack.func_190920_e(count); stack.func_77964_b(meta); }
		if (stack.func_190926_b() && player.func_184586_b(hand) == stack) player.func_184611_a(hand, ItemStack.field_190927_a);
		return result;
	}

	// A player breaks the block: Forge's BreakEvent first (cancelling keeps it), then the block removes itself and, unless creative, the held item is told and the block harvested.
	public boolean func_180237_b(EntityPlayer player, World worldIn, BlockPos pos) {
		IBlockState state = worldIn.func_180495_p(pos);
		if (player.func_175149_v() || state.func_177230_c() == net.minecraft.init.Blocks.field_150350_a) return false;
		if (net.minecraftforge.common.MinecraftForge.EVENT_BUS.post(new net.minecraftforge.event.world.BlockEvent.BreakEvent(worldIn, pos, state, player))) return false;
		net.minecraft.tileentity.TileEntity te = worldIn.func_175625_s(pos);
		boolean removed = state.func_177230_c().removedByPlayer(state, worldIn, pos, player, !player.func_184812_l_());
		ItemStack held = player.func_184614_ca();
		if (!player.func_184812_l_() && !held.func_190926_b()) held.func_77973_b().func_179218_a(held, worldIn, state, pos, player);
		if (removed && !player.func_184812_l_()) state.func_177230_c().func_180657_a(worldIn, player, pos, state, te, player.func_184614_ca());
		return removed;
	}
}
