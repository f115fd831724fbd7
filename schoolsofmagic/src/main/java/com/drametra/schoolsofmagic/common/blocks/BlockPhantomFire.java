/*
 * A fire block whose tick only ages it, reschedules it and may put it out; unlike the parent fire,
 * the overridden tick never spreads flames to or ignites neighbouring blocks. The constructor adds
 * it to the shared BLOCKS list and gives it full light. Placing it triggers nothing of its own.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockFire;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class BlockPhantomFire extends BlockFire implements IHasModel {

    public BlockPhantomFire(String name) {
        this.setRegistryName(name);
        this.func_149663_c(name);
        // A light level of 1.0F gives the full light value of 15.
        this.func_149715_a(1.0F);
        BlockRegistry.BLOCKS.add(this);
    }

    @Override
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        // While the doFireTick game rule is off, nothing happens, not even rescheduling.
        if (worldIn.func_82736_K().func_82766_b("doFireTick"))
        {
            Block block = worldIn.func_180495_p(pos.func_177977_b()).func_177230_c();
            // flag is true when the block below keeps fire burning for good, and such fire is
            // never rained out or burnt out here.
            boolean flag = block.isFireSource(worldIn, pos.func_177977_b(), net.minecraft.util.EnumFacing.UP);
            int age = ((Integer)state.func_177229_b(field_176543_a)).intValue();

            // In rain, the chance of going out grows with age: 0.2 at age 0, and 0.2 + 15 * 0.03 =
            // 0.65 at age 15.
            if (!flag && worldIn.func_72896_J() && this.func_176537_d(worldIn, pos) && rand.nextFloat() < 0.2F + (float)age * 0.03F)
            {
                worldIn.func_175698_g(pos);
            }
            else
            {
                if (age < 15)
                {
                    // nextInt(3)/2 is 1 only for a roll of 2, so age rises by one about a third of
                    // the time and stops at 15.
                    state = state.func_177226_a(field_176543_a, Integer.valueOf(age + rand.nextInt(3) / 2));
                    worldIn.func_180501_a(pos, state, 4);
                }
                // Reschedules itself after the tick rate plus 0 to 9 extra ticks.
                worldIn.func_175684_a(pos, this, this.func_149738_a(worldIn) + rand.nextInt(10));

                // At age 15, with no permanent or burnable fuel below, a 1-in-4 roll removes the
                // fire.
                if (!flag && !this.canCatchFire(worldIn, pos.func_177977_b(), EnumFacing.UP) && age == 15 && rand.nextInt(4) == 0)
                {
                    worldIn.func_175698_g(pos);
                    return;
                }
            }
        }
    }

    @Override
    public void func_176213_c(World worldIn, BlockPos pos, IBlockState state)
    {

    }

    @Override
    public void registerModels() {
        SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
    }
}
