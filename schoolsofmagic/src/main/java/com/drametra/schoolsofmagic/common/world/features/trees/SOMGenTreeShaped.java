/*
 * Configurable tree generator that the species classes extend with fixed arguments. Generation
 * picks a height, checks soil and space, places the canopy, then for big trees limbs with small
 * canopies of their own plus four roots, then the trunk, and last faces and a dryad when nobleType
 * is 0 or more. Canopies are stacks of discs from placeDisc. Leaves go only into air or leaves,
 * and wood into replaceable blocks or one ground block. The static helpers build upright log
 * states and leaf states with a BlockLeaves flag set false.
 */
package com.drametra.schoolsofmagic.common.world.features.trees;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves1;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves2;
import com.drametra.schoolsofmagic.common.blocks.SOMLog1;
import com.drametra.schoolsofmagic.common.blocks.SOMLog2;
import com.drametra.schoolsofmagic.common.entity.EntityDryad;
import com.drametra.schoolsofmagic.common.entity.EntityNobleTree;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;
import java.util.UUID;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.BlockSapling;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenAbstractTree;

// Trunk under a shaped canopy; big trees get roots and limbs, noble ones (nobleType >= 0) faces and a dryad.
public class SOMGenTreeShaped extends WorldGenAbstractTree
{
	public enum Shape { ROUND, CONE, DROOP, FLAT }

	private final IBlockState log;
	private final IBlockState leaves;
	private final Shape shape;
	private final int minHeight;
	private final int extraHeight;
	private final int radius;
	private final boolean big;
	private final int nobleType;

	/**
	 * minHeight and extraHeight give the trunk range minHeight..minHeight+extraHeight; radius
	 * sizes the crown, the limbs and the big-tree space check.
	 */
	public SOMGenTreeShaped(boolean notify, IBlockState log, IBlockState leaves, Shape shape, int minHeight, int extraHeight, int radius, boolean big, int nobleType)
	{
		super(notify);
		this.log = log;
		this.leaves = leaves;
		this.shape = shape;
		this.minHeight = minHeight;
		this.extraHeight = extraHeight;
		this.radius = radius;
		this.big = big;
		this.nobleType = nobleType;
	}

	public static IBlockState log1(EnumMagicWood1 wood)
	{
		return BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog1.TYPE, wood);
	}

	public static IBlockState log2(EnumMagicWood2 wood)
	{
		return BlockRegistry.magic_log2.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.Y).func_177226_a(SOMLog2.TYPE, wood);
	}

	public static IBlockState leaves1(EnumMagicWood wood)
	{
		return BlockRegistry.magic_leaves1.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false).func_177226_a(SOMLeaves1.TYPE, wood);
	}

	public static IBlockState leaves2(EnumMagicWood wood)
	{
		return BlockRegistry.magic_leaves2.func_176223_P().func_177226_a(BlockLeaves.field_176236_b, false).func_177226_a(SOMLeaves2.TYPE, wood);
	}

	public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
	{
		// nextInt(extra + 1) makes the top value reachable: 5 and 2 give 5, 6 or 7.
		int height = this.minHeight + rand.nextInt(this.extraHeight + 1);
		BlockPos down = position.func_177977_b();
		IBlockState soil = worldIn.func_180495_p(down);

		// Rejected below y 1, when the crown's three extra blocks would reach y 256, or when the
		// soil can't hold the sapling block.
		if (position.func_177956_o() < 1 || position.func_177956_o() + height + 3 >= 256 || !soil.func_177230_c().canSustainPlant(soil, worldIn, down, EnumFacing.UP, (BlockSapling)Blocks.field_150345_g))
		{
			return false;
		}

		// The trunk column must be free, and a big tree needs the crown space free as well.
		int reach = this.big ? this.radius : 0;
		for (int y = 0; y <= height; ++y)
		{
			for (int dx = -reach; dx <= reach; ++dx)
			{
				for (int dz = -reach; dz <= reach; ++dz)
				{
					// Example: height 10 and radius 3 check only the trunk column for y 0 to 4,
					// then a 7x7 square for y 5 to 10.
					if ((y >= height / 2 || dx == 0 && dz == 0) && !this.isReplaceable(worldIn, position.func_177982_a(dx, y, dz))) return false;
				}
			}
		}

		soil.func_177230_c().onPlantGrow(soil, worldIn, down, position);
		BlockPos top = position.func_177981_b(height);
		this.placeCanopy(worldIn, rand, top, height, this.radius);

		if (this.big)
		{
			// Limbs leave the upper half of the trunk and end in a small crown of their own.
			for (EnumFacing facing : EnumFacing.field_176754_o)
			{
				if (rand.nextInt(4) == 0) continue;
				// Each side is kept with chance 3 in 4 and starts between height/2 and height/2 +
				// height/3 - 1; max(1, ...) keeps nextInt positive for short trunks.
				BlockPos limb = position.func_177981_b(height / 2 + rand.nextInt(Math.max(1, height / 3)));
				for (int i = 1; i <= this.radius; ++i)
				{
					limb = limb.func_177972_a(facing);
					// The limb rises one block every second step, so radius 4 goes 4 out and 2 up,
					// with logs lying along the limb's axis.
					if (i % 2 == 0) limb = limb.func_177984_a();
					this.placeWood(worldIn, limb, this.log.func_177226_a(BlockLog.field_176299_a, facing.func_176740_k() == EnumFacing.Axis.X ? BlockLog.EnumAxis.X : BlockLog.EnumAxis.Z));
				}
				// Limb crowns use height 2 and radius - 2, at least 1.
				this.placeCanopy(worldIn, rand, limb.func_177984_a(), 2, Math.max(1, this.radius - 2));
			}

			// Roots on the four sides, reaching one block into the ground.
			for (EnumFacing facing : EnumFacing.field_176754_o)
			{
				// The bound is redrawn on every pass, so each root runs from one block below
				// ground upward until y exceeds a fresh draw of 0 to 2.
				for (int y = -1; y <= rand.nextInt(3); ++y) this.placeWood(worldIn, position.func_177972_a(facing).func_177981_b(y), this.log);
			}
		}

		// Logs are set without a check, so they replace the leaves that the lower canopy discs put
		// in the trunk column.
		for (int y = 0; y < height; ++y) this.func_175903_a(worldIn, position.func_177981_b(y), this.log);

		if (this.nobleType >= 0) this.addNobles(worldIn, rand, position, height);
		return true;
	}

	private void placeCanopy(World worldIn, Random rand, BlockPos top, int height, int radius)
	{
		switch (this.shape)
		{
			case CONE:
				// Rings shrink towards the top and start again every few layers, like a spruce.
				int layers = Math.max(3, height * 2 / 3);
				for (int dy = 0; dy <= layers; ++dy)
				{
					// Example with radius 4: dy 0 is one leaf above the top, then radii 2, 3, 1,
					// 3, 4, 2 going down, each capped at radius.
					int r = dy == 0 ? 0 : Math.min(radius, 1 + (dy % 3) + dy / 4);
					this.placeDisc(worldIn, rand, top.func_177979_c(dy - 1), r);
				}
				break;
			case FLAT:
				this.placeDisc(worldIn, rand, top, radius);
				this.placeDisc(worldIn, rand, top.func_177984_a(), radius - 1);
				break;
			default:
				// Two full-radius discs sit two and one below the top; two at radius - 1 sit at
				// the top and one above it.
				for (int dy = -2; dy <= 1; ++dy) this.placeDisc(worldIn, rand, top.func_177981_b(dy), dy < 0 ? radius : radius - 1);
				if (this.shape == Shape.DROOP)
				{
					// Curtains of leaves hang from the rim, one to three blocks long.
					for (int dx = -radius; dx <= radius; ++dx)
					{
						for (int dz = -radius; dz <= radius; ++dz)
						{
							// Only rim positions hang, each skipped with chance 1 in 3; curtains
							// start three blocks below the top.
							if (Math.abs(dx) != radius && Math.abs(dz) != radius || rand.nextInt(3) == 0) continue;
							int length = 1 + rand.nextInt(3);
							for (int dy = 1; dy <= length; ++dy) this.placeLeaf(worldIn, top.func_177982_a(dx, -2 - dy, dz));
						}
					}
				}
		}
	}

	// Corner blocks at the full radius are left out half the time.
	private void placeDisc(World worldIn, Random rand, BlockPos centre, int radius)
	{
		for (int dx = -radius; dx <= radius; ++dx)
		{
			for (int dz = -radius; dz <= radius; ++dz)
			{
				// Keeps dx² + dz² ≤ r² + 1. At radius 1 all nine blocks pass, so the corner coin
				// flip below matters only there; from radius 2 up, corners already fail this test.
				if (dx * dx + dz * dz > radius * radius + 1) continue;
				if (radius > 0 && Math.abs(dx) == radius && Math.abs(dz) == radius && rand.nextBoolean()) continue;
				this.placeLeaf(worldIn, centre.func_177982_a(dx, 0, dz));
			}
		}
	}

	private void placeLeaf(World worldIn, BlockPos pos)
	{
		IBlockState state = worldIn.func_180495_p(pos);
		// Leaves never replace logs or solid blocks, only air or other leaves.
		if (state.func_177230_c().isAir(state, worldIn, pos) || state.func_177230_c().isLeaves(state, worldIn, pos))
		{
			this.func_175903_a(worldIn, pos, this.leaves);
		}
	}

	private void placeWood(World worldIn, BlockPos pos, IBlockState state)
	{
		// Wood also replaces the one ground block checked here, so roots can go into the soil.
		if (this.isReplaceable(worldIn, pos) || worldIn.func_180495_p(pos).func_177230_c() == Blocks.field_150346_d)
		{
			this.func_175903_a(worldIn, pos, state);
		}
	}

	// Faces beside the trunk, turned away; the dryad's level is the number of faces.
	private void addNobles(World worldIn, Random rand, BlockPos position, int height)
	{
		// Aims for 3 to 12 faces and gives up after ten tries per face aimed for.
		int faces = 3 + rand.nextInt(10);
		int placed = 0;

		for (int tries = 0; placed < faces && tries < faces * 10; ++tries)
		{
			EnumFacing facing = EnumFacing.field_176754_o[rand.nextInt(4)];
			// Faces sit at trunk heights 1 to height - 2, and only in an air block beside the
			// trunk.
			BlockPos trunk = position.func_177981_b(1 + rand.nextInt(Math.max(1, height - 2)));
			BlockPos posit = trunk.func_177972_a(facing);

			if (!worldIn.func_175623_d(posit)) continue;

			// Same turns as NobleTreePlacer: east -90, west 90, south 0, north 180.
			float rot = facing == EnumFacing.EAST ? -90F : facing == EnumFacing.WEST ? 90F : facing == EnumFacing.NORTH ? 180F : 0F;
			EntityNobleTree tree = new EntityNobleTree(worldIn, trunk);
			tree.func_70107_b(posit.func_177958_n() + 0.5, posit.func_177956_o(), posit.func_177952_p() + 0.5);
			tree.setBlock(position);
			tree.setTreeType(this.nobleType);
			tree.setFaceType(rand.nextInt(4));
			tree.func_184221_a(UUID.randomUUID());
			tree.field_70761_aq = tree.field_70760_ar = rot;
			tree.field_70177_z = tree.field_70126_B = rot;
			tree.field_70759_as = tree.field_70758_at = rot;
			if (!worldIn.field_72995_K) worldIn.func_72838_d(tree);
			++placed;
		}

		for (int g = 1; g < 5; g++)
		{
			// The dryad search uses boxes growing from 3x3 to 9x9 around the base, y -2 to +2. The
			// first air block with air above and a non-air block below wins, and the dryad's level
			// is the number of faces actually placed. If no such spot exists, there is no dryad.
			for (BlockPos blockpos : BlockPos.func_177980_a(position.func_177982_a(-g, -2, -g), position.func_177982_a(g, 2, g)))
			{
				if (worldIn.func_175623_d(blockpos) && worldIn.func_175623_d(blockpos.func_177984_a()) && !worldIn.func_175623_d(blockpos.func_177977_b()))
				{
					EntityDryad dryad = new EntityDryad(worldIn);
					dryad.setDryadType(this.nobleType);
					dryad.func_70107_b(blockpos.func_177958_n() + 0.5, blockpos.func_177956_o(), blockpos.func_177952_p() + 0.5);
					dryad.setLevel(placed);
					dryad.setQuestID(dryad.getRandomQuest());
					dryad.func_184221_a(UUID.randomUUID());
					dryad.setBlock(position);
					if (!worldIn.field_72995_K) worldIn.func_72838_d(dryad);
					return;
				}
			}
		}
	}
}
