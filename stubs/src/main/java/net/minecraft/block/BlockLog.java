// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block;

import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.IStringSerializable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public abstract class BlockLog extends BlockRotatedPillar {
	public static final PropertyEnum<BlockLog.EnumAxis> field_176299_a = PropertyEnum.<BlockLog.EnumAxis>func_177709_a("axis", BlockLog.EnumAxis.class);

	/**
	 * Unlike the game, no creative tab is set here.
	 */
	public BlockLog() {
		super(Material.field_151575_d);
		this.func_149711_c(2.0F);
		this.func_149672_a(SoundType.field_185848_a);
	}

	@Override public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		return this.func_176203_a(meta).func_177226_a(field_176299_a, BlockLog.EnumAxis.func_176870_a(facing.func_176740_k()));
	}

	/**
	 * The game first checks that the area five blocks out is loaded, while this loop always scans
	 * the cube four blocks out.
	 */
	@Override public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		for (BlockPos p : BlockPos.func_177980_a(pos.func_177982_a(-4, -4, -4), pos.func_177982_a(4, 4, 4))) {
			IBlockState s = worldIn.func_180495_p(p);
			if (s.func_177230_c().isLeaves(s, worldIn, p)) s.func_177230_c().beginLeavesDecay(s, worldIn, p);
		}
	}

	@Override public boolean canSustainLeaves(IBlockState state, IBlockAccess world, BlockPos pos) { return true; }
	@Override public boolean isWood(IBlockAccess world, BlockPos pos) { return true; }

	public static enum EnumAxis implements IStringSerializable {
		X, Y, Z, NONE;

		public static BlockLog.EnumAxis func_176870_a(EnumFacing.Axis axis) {
			switch (axis) {
			case X: return X;
			case Z: return Z;
			default: return Y;
			}
		}

		@Override public String func_176610_l() { return name().toLowerCase(); }
	}
}
