/*
 * Finds the ground under the start position, then stamps three overlapping, roughly spherical
 * blobs of the given block, each shifted sideways and at most one block lower than the last. It
 * returns false only when no ground is found at y 4 or above.
 */
package com.drametra.schoolsofmagic.common.world.generators;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.WorldGenerator;

// Three rough spheres sunk onto the first dirt, grass or stone below.
public class SOMGenBoulder extends WorldGenerator
{
	private final IBlockState block;
	private final int startRadius;

    public SOMGenBoulder(IBlockState block, int startRadius)
    {
        super(false);
        this.block = block;
        this.startRadius = startRadius;
    }

    public boolean func_180709_b(World worldIn, Random rand, BlockPos position)
    {
        // Drops through air, plants and water to the ground; gives up at y 3.
        while (position.func_177956_o() > 3)
        {
            IBlockState ground = worldIn.func_180495_p(position.func_177977_b());
            Block below = ground.func_177230_c();

            if (!worldIn.func_175623_d(position.func_177977_b()) && (below == Blocks.field_150349_c || below == Blocks.field_150346_d || below == Blocks.field_150348_b || ground.func_185904_a() == Material.field_151578_c))
            {
                break;
            }
            position = position.func_177977_b();
        }

        // Reached only when the descent ran out before finding ground.
        if (position.func_177956_o() <= 3)
        {
            return false;
        }

        for (int i = 0; i < 3; ++i)
        {
            // Each radius is startRadius or one more; reach is their mean times 0.999 plus 0.5, so
            // radii 2, 3, 2 give about 2.83.
            int rx = this.startRadius + rand.nextInt(2);
            int ry = this.startRadius + rand.nextInt(2);
            int rz = this.startRadius + rand.nextInt(2);
            float reach = (float)(rx + ry + rz) * 0.333F + 0.5F;

            for (BlockPos pos : BlockPos.func_177980_a(position.func_177982_a(-rx, -ry, -rz), position.func_177982_a(rx, ry, rz)))
            {
                if (pos.func_177951_i(position) <= (double)(reach * reach))
                {
                    // Every block within reach is overwritten, ground included, so the blob sinks
                    // into the surface.
                    worldIn.func_180501_a(pos, this.block, 4);
                }
            }

            // The next sphere sits next to this one, a little lower at most.
            position = position.func_177982_a(rand.nextInt(2 + this.startRadius * 2) - 1 - this.startRadius, -rand.nextInt(2), rand.nextInt(2 + this.startRadius * 2) - 1 - this.startRadius);
        }

        return true;
    }
}
