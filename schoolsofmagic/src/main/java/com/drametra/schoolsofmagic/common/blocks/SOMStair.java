/*
 * Defines a stair block built from a given model state, with hardness and resistance of 0.5 and
 * the blocks tab. The constructor adds it and a plain ItemBlock to the shared registry lists. It
 * lets light through fully and can produce a random state from the first eight metadata values.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.Random;

import net.minecraft.block.BlockStairs;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;

public class SOMStair extends BlockStairs implements IHasModel
{


    public SOMStair(String name, IBlockState modelState)
    {
        super(modelState);
        this.setRegistryName(name);
        this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
        this.func_149711_c(0.5F);
        this.func_149752_b(0.5F);
        this.func_149663_c(name);
        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add(new ItemBlock(this).setRegistryName(this.getRegistryName()));
    }

    @Override
    public void registerModels()
    {
        SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }

    /**
     * rand.nextInt(8) gives a value from 0 to 7, which the inherited meta decoding turns into one
     * of eight states.
     */
    public IBlockState getRandomState(Random rand){return this.func_176203_a(rand.nextInt(8));}

    /**
     * Zero for every state and position, so light passes through these stairs without being
     * reduced.
     */
    public int getLightOpacity(IBlockState state, IBlockAccess world, BlockPos pos){return 0;}
}
