/*
 * A potion that is drunk over a use time taken from its potion data. It can be drunk several times
 * before it leaves an empty container.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.IPotionData;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

// A drinkable mod potion.
public class ItemPotionDrinkable extends ItemPotionData
{
    public ItemPotionDrinkable(String name)
    {
        super(name);
        // Stack size 1; each stack keeps its own drink count in its data.
        this.func_77625_d(1);
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        IPotionData data = CapabilityPotionData.getCapability(stack);
        // Without data, the use time falls back to 32 ticks.
        return data != null ? data.getDrinkTime() : 32;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.DRINK;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        // Always starts drinking, even when the data holds no effects.
        playerIn.func_184598_c(handIn);
        return new ActionResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(handIn));
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        IPotionData data = CapabilityPotionData.getCapability(stack);
        if(data == null)
            return stack;
        if(!worldIn.field_72995_K)
        {
            for(PotionEffect effect : data.getPotionEffects())
            {
                // An instant potion acts once, right away, with the drinker as source, indirect
                // source and target. A lasting effect is added as a copy, so the stored effect is
                // not shared with the entity.
                if(effect.func_188419_a().func_76403_b())
                    effect.func_188419_a().func_180793_a(entityLiving, entityLiving, entityLiving, effect.func_76458_c(), 1.0D);
                else
                    entityLiving.func_70690_d(new PotionEffect(effect));
            }
        }
        if(entityLiving instanceof EntityPlayer)
        {
            EntityPlayer player = (EntityPlayer)entityLiving;
            player.func_71029_a(StatList.func_188057_b(this));
            // Creative players keep the stack and its drink count, though the use stat has already
            // been counted.
            if(player.field_71075_bZ.field_75098_d)
                return stack;
        }
        // Runs on both sides. Example: a count of 3 drops to 2 and the stack stays; the third
        // drink reaches 0 and the empty container comes back.
        data.setDrinkNumber(data.getDrinkNumber() - 1);
        if(data.getDrinkNumber() > 0)
            return stack;
        // The potion jug empties into the mod's own bottle; every other potion empties into a
        // vanilla glass bottle.
        return new ItemStack(this == ItemRegistry.potion_jug ? ItemRegistry.bottle_empty : Items.field_151069_bo);
    }
}
