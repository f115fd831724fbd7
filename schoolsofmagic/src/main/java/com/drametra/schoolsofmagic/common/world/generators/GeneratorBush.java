/*
 * Grows a bush out of BlockConnectedBush blocks at a given position: a straight trunk whose height
 * comes from the trunk type, topped by a leaf mass whose shape comes from the canopy type. The
 * generator first checks the base position with the bush block. It then builds the trunk upward
 * until that check fails and fills an ellipsoid around a center set on the finished trunk top.
 * Placed blocks differ by their LEAVES value (0 for the trunk and the lower inner core, 1 or 2 for
 * foliage) and by a FLOWERING flag.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import com.drametra.schoolsofmagic.common.blocks.BlockConnectedBush;

import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

public class GeneratorBush extends WorldGenerator
{
	/**
	 * The one block used for every part of the bush; its check decides where trunk blocks may go,
	 * and its canBlockStay prunes the AMORPHOUS canopy.
	 */
	private final BlockConnectedBush bush;
	private final EnumCanopyType canopy;
	private final EnumTrunkType trunk;

	public GeneratorBush(BlockConnectedBush bushIn, EnumCanopyType canopy, EnumTrunkType trunk)
	{
		this.bush = bushIn;
		this.canopy = canopy;
		this.trunk = trunk;
	}

	/**
	 * Returns false without placing anything when the bush fails its check at pos. Otherwise it
	 * returns true, even if the trunk is cut short or the canopy type places nothing.
	 */
	@Override
	public boolean func_180709_b(World world, Random rand, BlockPos pos)
	{
		if (!bush.func_176196_c(world, pos)) {return false;}
		else
		{
			int branches = 0;
			int roots = 0;
			int trunkHeight = 1;

			// LONG variants draw a trunk height of 2 to 6 and SHORT variants 1 to 3; NONE gives 0
			// and RANDOM gives 0 or 1. Where branch and root counts are drawn, they range from 1
			// to 3.
			switch(trunk)
			{
				case LONG:
					trunkHeight = rand.nextInt(5) + 2;
					break;
				case LONG_ROOTS:
					trunkHeight = rand.nextInt(5) + 2;
					roots = rand.nextInt(3) + 1;
					break;
				case LONG_BRANCH:
					trunkHeight = rand.nextInt(5) + 2;
					branches = rand.nextInt(3) + 1;
					break;
				case LONG_BRANCH_ROOTS:
					trunkHeight = rand.nextInt(5) + 2;
					branches = rand.nextInt(3) + 1;
					roots = rand.nextInt(3) + 1;
					break;
				case SHORT:
					trunkHeight = rand.nextInt(3) + 1;
					break;
				case SHORT_ROOTS:
					trunkHeight = rand.nextInt(3) + 1;
					roots = rand.nextInt(3) + 1;
					break;
				case SHORT_BRANCH:
					trunkHeight = rand.nextInt(3) + 1;
					branches = rand.nextInt(3) + 1;
					break;
				case SHORT_BRANCH_ROOTS:
					trunkHeight = rand.nextInt(3) + 1;
					branches = rand.nextInt(3) + 1;
					roots = rand.nextInt(3) + 1;
					break;
				case NONE:
					trunkHeight = 0;
					break;
				case RANDOM:
					trunkHeight = rand.nextInt(2);
					if(trunkHeight > 2)
					{
						branches = rand.nextInt(4);
						roots = rand.nextInt(4);
					}
					break;
			}
			// Each trunk block is checked before it is placed. At the first failure, trunkHeight
			// shrinks to the number already placed, so the canopy sits on the real trunk top. For
			// example, a drawn height of 5 that fails at i = 3 leaves three blocks and trunkHeight
			// 3.
			for(int i = 0; i < trunkHeight; i++)
			{
				if(!bush.func_176196_c(world, pos.func_177981_b(i)))
				{
					trunkHeight = i;
					break;
				}
				world.func_175656_a(pos.func_177981_b(i), bush.func_176223_P().func_177226_a(BlockConnectedBush.LEAVES, 0).func_177226_a(BlockConnectedBush.FLOWERING, false));
			}
			// Only BELL and AMORPHOUS have cases, so DISH and POINT leave just the trunk.
			switch(canopy)
			{
				case BELL:
					int radiusWidth = 3 + rand.nextInt(4);
					int radiusY = 3 + rand.nextInt(4);
					// center sits straight above pos, shifted -2 to +2 around the trunk top. The
					// box reaches radius + 1 on each side horizontally and radiusY + 1 above
					// center, but downward only to the top trunk block, so any part of the
					// ellipsoid below that level is cut off.
					BlockPos center = pos.func_177981_b(trunkHeight + rand.nextInt(3) - rand.nextInt(3));
					for(BlockPos posit: BlockPos.func_177980_a(center.func_177982_a(radiusWidth + 1, radiusY + 1, radiusWidth + 1), pos.func_177982_a(-radiusWidth - 1, trunkHeight - 1, -radiusWidth - 1)))
					{
						// This is the normalised ellipsoid distance. With radiusWidth 3, radiusY 4
						// and an offset of (2, 2, 0) it is 4/9 + 4/16 ≈ 0.69, which lies inside
						// the shape.
						double distance = ((Math.pow(posit.func_177958_n() - center.func_177958_n(), 2) / Math.pow(radiusWidth, 2)) +
								(Math.pow(posit.func_177956_o() - center.func_177956_o(), 2) / Math.pow(radiusY, 2)) +
								(Math.pow(posit.func_177952_p() - center.func_177952_p(), 2) / Math.pow(radiusWidth, 2)));

						// Leaves go only inside the ellipsoid, only where the existing block
						// passes its check, and only where its material is neither of the two
						// excluded materials; one block in five gets LEAVES 1 and the rest get 2.
						if(distance <= 1 && world.func_180495_p(posit).func_177230_c().func_176200_f(world, posit) && world.func_180495_p(posit).func_185904_a() != Material.field_151586_h && world.func_180495_p(posit).func_185904_a() != Material.field_151587_i)
						{
							this.func_175903_a(world, posit, bush.func_176223_P().func_177226_a(BlockConnectedBush.LEAVES, (rand.nextInt(5) == 0 ? 1 : 2)));
						}
					}
					break;
				case AMORPHOUS:
					// The AMORPHOUS shape is smaller than BELL: both radii are 2 or 3, and the
					// center shifts only -1 to +1.
					radiusWidth = 2 + rand.nextInt(2);
					radiusY = 2 + rand.nextInt(2);
					center = pos.func_177981_b(trunkHeight + rand.nextInt(2) - rand.nextInt(2));
					for(BlockPos posit: BlockPos.func_177980_a(center.func_177982_a(radiusWidth + 1, radiusY + 1, radiusWidth + 1), pos.func_177982_a(-radiusWidth - 1, trunkHeight - 1, -radiusWidth - 1)))
					{
						double distance = ((Math.pow(posit.func_177958_n() - center.func_177958_n(), 2) / Math.pow(radiusWidth, 2)) +
								(Math.pow(posit.func_177956_o() - center.func_177956_o(), 2) / Math.pow(radiusY, 2)) +
								(Math.pow(posit.func_177952_p() - center.func_177952_p(), 2) / Math.pow(radiusWidth, 2)));

						if(distance <= 1 && world.func_180495_p(posit).func_177230_c().func_176200_f(world, posit) && world.func_180495_p(posit).func_185904_a() != Material.field_151586_h && world.func_180495_p(posit).func_185904_a() != Material.field_151587_i)
						{
							// Above the trunk top every cell inside the ellipsoid qualifies; at or
							// below it only about half do, except the column directly over pos,
							// which always qualifies.
							if(posit.func_177956_o() > pos.func_177956_o() + trunkHeight || (rand.nextBoolean() || (posit.func_177958_n() == pos.func_177958_n() && posit.func_177952_p() == pos.func_177952_p())))
							{
								// The inner core, with distance under 0.6, is always filled. At or
								// below the trunk top it gets LEAVES 0 like the trunk; above it
								// gets foliage that flowers one time in eight.
								if(distance < 0.6F)
								{
									if(posit.func_177956_o() <= pos.func_177956_o() + trunkHeight)
									{
										this.func_175903_a(world, posit, bush.func_176223_P().func_177226_a(BlockConnectedBush.LEAVES, 0));
									}
									else
									{
										this.func_175903_a(world, posit, bush.func_176223_P().func_177226_a(BlockConnectedBush.LEAVES, (rand.nextInt(5) == 0 ? 1 : 2)).func_177226_a(BlockConnectedBush.FLOWERING, rand.nextInt(8) == 0));
									}
									continue;
								}
								// Outer-shell cells are skipped one time in eight, which leaves a
								// ragged edge.
								if(rand.nextInt(8) == 0)
								{
									if(center != posit)
									{
										continue;
									}
								}
								this.func_175903_a(world, posit, bush.func_176223_P().func_177226_a(BlockConnectedBush.LEAVES, (rand.nextInt(5) == 0 ? 1 : 2)).func_177226_a(BlockConnectedBush.FLOWERING, rand.nextInt(8) == 0));
							}
						}
					}
					// This second pass runs only after the first loop has finished, so it sees the
					// completed canopy. Any bush block in the box that fails canBlockStay is
					// removed, and that can include the top trunk block, which lies inside the
					// box.
					for(BlockPos posit: BlockPos.func_177980_a(center.func_177982_a(radiusWidth + 1, radiusY + 1, radiusWidth + 1), pos.func_177982_a(-radiusWidth - 1, trunkHeight - 1, -radiusWidth - 1)))
					{
						if(world.func_180495_p(posit).func_177230_c() == this.bush && !this.bush.canBlockStay(world, posit))
						{
							world.func_175698_g(posit);
						}
					}
					break;
			}
		}

		return true;
	}

	/**
	 * Selects the trunk height range and whether branch and root counts are drawn.
	 */
	public static enum EnumTrunkType
	{
		LONG,
		LONG_ROOTS,
		LONG_BRANCH,
		LONG_BRANCH_ROOTS,
		SHORT,
		SHORT_ROOTS,
		SHORT_BRANCH,
		SHORT_BRANCH_ROOTS,
		NONE,
		RANDOM;
	}

	/**
	 * Canopy shapes; only BELL and AMORPHOUS are built by the generator above.
	 */
	public static enum EnumCanopyType
	{
		DISH,
		BELL,
		POINT,
		AMORPHOUS;
	}
}
