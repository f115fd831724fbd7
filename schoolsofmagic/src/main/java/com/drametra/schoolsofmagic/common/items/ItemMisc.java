/*
 * Miscellaneous material item with subtypes that registers itself in ItemRegistry.ITEMS and names
 * stacks by base name plus "_" plus handleMeta of the value. When used on a block, the hydrangea
 * flowers subtype can place a hydrangea block. The creative list holds one stack per value below
 * getDamage().
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.blocks.EnumMisc;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemMisc extends Item implements IHasModel, IMiscType
{
    public ItemMisc(String name)
    {
        super();
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabRegistry.MATERIALS_TAB);
        this.func_77627_a(true);
        ItemRegistry.ITEMS.add(this);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        // The held stack is compared against a new stack of ItemRegistry.item at the
        // HYDRANGEA_FLOWERS index, so only that exact item and value qualify.
        ItemStack stack = player.func_184586_b(hand);
        // hydrangea flowers can be planted as a hydrangea block
        if(stack.func_77969_a(new ItemStack(ItemRegistry.item, 1, EnumMisc.HYDRANGEA_FLOWERS.getIndex()))) {
            // The check and the placement both use the position next to the clicked block in the
            // clicked face's direction. If hydrangea's func_176196_c rejects that position,
            // nothing is placed and nothing is consumed.
            if(BlockRegistry.hydrangea.func_176196_c(worldIn, pos.func_177972_a(facing))) {
                worldIn.func_175656_a(pos.func_177972_a(facing), BlockRegistry.hydrangea.func_176223_P());
                // One flower is removed only when func_184812_l_ is false.
                if (!player.func_184812_l_()) {
                    stack.func_190918_g(1);
                }
            }

        }
        // The result comes from super whether or not a hydrangea was placed.
        return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
    }

    @Override
    public void registerModels()
    {
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(this);
    }

    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items)
    {
        if(func_194125_a(tab))
        {
            for(int i = 0; i < getDamage(); i++)
            {
                items.add(i, new ItemStack(this, 1, i));
            }
        }
    }

    @Override
    public String func_77667_c(ItemStack stack)
    {
        return super.func_77667_c(stack) + "_" + this.handleMeta(stack.func_77952_i());
    }
}
