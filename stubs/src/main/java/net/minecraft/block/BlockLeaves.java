// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import java.util.List;
import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockLeaves extends Block {
	public static final PropertyBool field_176237_a = PropertyBool.func_177716_a("decayable");
	public static final PropertyBool field_176236_b = PropertyBool.func_177716_a("check_decay");
	protected boolean field_185686_c;

	public BlockLeaves() {
		super(Material.field_151584_j);
		this.func_149675_a(true);
		this.func_149711_c(0.2F);
		this.func_149713_g(1);
		this.func_149672_a(SoundType.field_185850_c);
	}

	@Override public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		if (worldIn.field_72995_K || !state.func_177229_b(field_176236_b).booleanValue() || !state.func_177229_b(field_176237_a).booleanValue()) return;
		// Keeps the leaves if any block in the 9x9x9 cube can sustain them, even one not joined to
		// them; Minecraft counts up to 4 steps through connected leaves.
		for (BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-4, -4, -4), pos.func_177982_a(4, 4, 4))) {
			IBlockState s = worldIn.func_180495_p(p);
			if (s.func_177230_c().canSustainLeaves(s, worldIn, p)) { worldIn.func_180501_a(pos, state.func_177226_a(field_176236_b, Boolean.valueOf(false)), 4); return; }
		}
		this.func_176226_b(worldIn, pos, state, 0);
		worldIn.func_175698_g(pos);
	}

	@Override public int func_149745_a(Random random) { return random.nextInt(20) == 0 ? 1 : 0; }
	/**
	 * Air here, so these leaves never drop a sapling; Minecraft drops the sapling item.
	 */
	@Override public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Items.field_190931_a; }
	@Override public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune) {
		super.func_180653_a(worldIn, pos, state, chance, fortune);
		if (!worldIn.field_72995_K) this.func_176234_a(worldIn, pos, state, 200);
	}
	protected void func_176234_a(World worldIn, BlockPos pos, IBlockState state, int chance) {}

	public abstract BlockPlanks.EnumType func_176233_b(int meta);
	public void func_150122_b(boolean fancy) { this.field_185686_c = fancy; }
	@Override public boolean func_149662_c(IBlockState state) { return !this.field_185686_c; }
	@Override public BlockRenderLayer func_180664_k() { return this.field_185686_c ? BlockRenderLayer.CUTOUT_MIPPED : BlockRenderLayer.SOLID; }

	@Override public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return true; }
	@Override public void beginLeavesDecay(IBlockState state, World world, BlockPos pos) {
		if (!state.func_177229_b(field_176236_b).booleanValue()) world.func_180501_a(pos, state.func_177226_a(field_176236_b, Boolean.valueOf(true)), 4);
	}
	public List<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune) { return NonNullList.func_191197_a(1, this.func_180643_i(world.func_180495_p(pos))); }
}
