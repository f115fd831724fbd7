// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.item;

import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemBlock extends Item {
	protected final Block field_150939_a;

	public ItemBlock(Block block) {
		this.field_150939_a = block;
		field_179220_a.put(block, this);
	}

	public Block func_179223_d() { return field_150939_a; }

	@Override public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		if (!worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos)) pos = pos.func_177972_a(facing);
		ItemStack stack = player.func_184586_b(hand);
		// Unlike Minecraft, there is no edit-permission check or place sound, and SUCCESS is
		// returned even when placeBlockAt fails.
		if (stack.func_190926_b() || !field_150939_a.func_176198_a(worldIn, pos, facing)) return EnumActionResult.FAIL;
		IBlockState state = field_150939_a.getStateForPlacement(worldIn, pos, facing, hitX, hitY, hitZ, this.func_77647_b(stack.func_77960_j()), player, hand);
		if (placeBlockAt(stack, player, worldIn, pos, facing, hitX, hitY, hitZ, state)) stack.func_190918_g(1);
		return EnumActionResult.SUCCESS;
	}

	public boolean placeBlockAt(ItemStack stack, EntityPlayer player, World world, BlockPos pos, EnumFacing side, float hitX, float hitY, float hitZ, IBlockState newState) {
		IBlockState old = world.func_180495_p(pos);
		if (!world.func_180501_a(pos, newState, 11)) return false;
		IBlockState state = world.func_180495_p(pos);
		// Tile-entity data stored on the stack is not applied, unlike Minecraft.
		if (state.func_177230_c() == field_150939_a) field_150939_a.func_180633_a(world, pos, state, player, stack);
		EnumHand hand = player.func_184592_cb() == stack ? EnumHand.OFF_HAND : EnumHand.MAIN_HAND;
		// Forge fires this event outside placeBlockAt, but here it fires inside, and a cancel
		// restores the old state.
		if (net.minecraftforge.event.ForgeEventFactory.onPlayerBlockPlace(player, new net.minecraftforge.common.util.BlockSnapshot(world, pos, old), side, hand).isCanceled()) { world.func_180501_a(pos, old, 3); return false; }
		return true;
	}

	public boolean func_179222_a(World worldIn, BlockPos pos, EnumFacing side, EntityPlayer player, ItemStack stack) {
		if (!worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos)) pos = pos.func_177972_a(side);
		return field_150939_a.func_176198_a(worldIn, pos, side);
	}

	@Override public String func_77667_c(ItemStack stack) { return field_150939_a.func_149739_a(); }
	@Override protected boolean func_194125_a(CreativeTabs tab) { return tab != null && tab == field_150939_a.func_149708_J(); }
	@Override public CreativeTabs func_77640_w() { return field_150939_a.func_149708_J(); }
	@Override public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) { if (func_194125_a(tab)) field_150939_a.func_149666_a(tab, items); }
}
