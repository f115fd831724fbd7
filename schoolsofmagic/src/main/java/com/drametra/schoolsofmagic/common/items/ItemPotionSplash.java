/*
 * A thrown potion: each use takes one item, or a copy in creative, and launches it as a projectile
 * that carries the stack.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.entity.projectile.EntityThrowablePotion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;

// Throwable splash potion carrying its effects in the potion-data capability.
public class ItemPotionSplash extends ItemPotionData
{
    public ItemPotionSplash(String name)
    {
        super(name);
        this.func_77625_d(16);
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        // In creative the held stack is copied and left whole; otherwise one item is split off,
        // shrinking the held stack by one.
        ItemStack itemstack1 = playerIn.field_71075_bZ.field_75098_d ? itemstack.func_77946_l() : itemstack.func_77979_a(1);
        // The pitch is 0.4 divided by a value from 0.8 to 1.2, so it falls between about 0.33 and
        // 0.5.
        worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187827_fP, SoundCategory.PLAYERS, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

        if (!worldIn.field_72995_K)
        {
            EntityThrowablePotion entitypotion = new EntityThrowablePotion(worldIn, playerIn, itemstack1);
            // Launched along the player's facing, tilted 20 degrees upward, at speed 0.5 with
            // spread 1.0.
            entitypotion.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -20.0F, 0.5F, 1.0F);
            worldIn.func_72838_d(entitypotion);
        }

        playerIn.func_71029_a(StatList.func_188057_b(this));
        return new ActionResult(EnumActionResult.SUCCESS, itemstack);
    }
}
