// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import java.util.Random;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.init.Items;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockFire extends Block {
	public static final PropertyInteger field_176543_a = PropertyInteger.func_177719_a("age", 0, 15);

	public BlockFire() {
		super(Material.field_151581_o);
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(field_176543_a, Integer.valueOf(0)));
		this.func_149675_a(true);
	}

	@Override public int func_149738_a(World worldIn) { return 30; }
	@Override public boolean func_149662_c(IBlockState state) { return false; }
	@Override public boolean func_149686_d(IBlockState state) { return false; }
	@Override public AxisAlignedBB func_180646_a(IBlockState blockState, IBlockAccess worldIn, BlockPos pos) { return field_185506_k; }
	@Override public int func_149745_a(Random random) { return 0; }
	@Override public Item func_180660_a(IBlockState state, Random rand, int fortune) { return Items.field_190931_a; }

	protected boolean func_176537_d(World worldIn, BlockPos pos) {
		return worldIn.func_175727_C(pos) || worldIn.func_175727_C(pos.func_177976_e()) || worldIn.func_175727_C(pos.func_177974_f()) || worldIn.func_175727_C(pos.func_177978_c()) || worldIn.func_175727_C(pos.func_177968_d());
	}

	public boolean canCatchFire(IBlockAccess world, BlockPos pos, EnumFacing face) { return world.func_180495_p(pos).func_177230_c().isFlammable(world, pos, face); }

	/**
	 * Only schedules the first tick; Minecraft may instead light a nether portal, or remove fire
	 * that has no solid or flammable support.
	 */
	@Override public void func_176213_c(World worldIn, BlockPos pos, IBlockState state) { worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn) + worldIn.field_73012_v.nextInt(10)); }

	/**
	 * Never spreads, burns neighbours or goes out in rain, unlike Minecraft's fire, which also
	 * ages by a random 0 or 1 per tick rather than by 1.
	 */
	@Override public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
		int age = state.func_177229_b(field_176543_a).intValue();
		BlockPos below = pos.func_177977_b();
		boolean source = worldIn.func_180495_p(below).func_177230_c().isFireSource(worldIn, below, EnumFacing.UP);
		if (!source && (age == 15 || !canCatchFire(worldIn, below, EnumFacing.UP)) && rand.nextInt(4) == 0) { worldIn.func_175698_g(pos); return; }
		if (age < 15) worldIn.func_180501_a(pos, state.func_177226_a(field_176543_a, Integer.valueOf(age + 1)), 4);
		worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn) + rand.nextInt(10));
	}

	@Override public IBlockState func_176203_a(int meta) { return func_176223_P().func_177226_a(field_176543_a, Integer.valueOf(meta & 15)); }
	@Override public int func_176201_c(IBlockState state) { return state.func_177229_b(field_176543_a).intValue(); }
	@Override protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {field_176543_a}); }
}
