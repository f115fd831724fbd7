/*
 * Right-click starts drinking only if TeaUtils finds an effect on the stack. After 32 ticks, a
 * copy of that effect is added to the drinker on the server, and outside creative the stack is
 * swapped for the empty teacup item.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.util.TeaUtils;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

// A cup of tea from the teapot: drinking gives the tea's effect and leaves the empty cup.
public class ItemTeacup extends Item implements IHasModel
{
    public ItemTeacup(String name)
    {
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.func_77637_a(CreativeTabRegistry.EQUIPMENT_TAB);
        // Stack size 1; finishing replaces the whole held stack with one empty cup.
        this.func_77625_d(1);
        ItemRegistry.ITEMS.add(this);
    }

    @Override
    public void registerModels()
    {
        SchoolsOfMagic.proxy.registerItemRenderer(this, 0, "inventory");
    }

    @Override
    public int func_77626_a(ItemStack stack)
    {
        // A fixed use time of 32 ticks, whatever the tea.
        return 32;
    }

    @Override
    public EnumAction func_77661_b(ItemStack stack)
    {
        return EnumAction.DRINK;
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack stack = playerIn.func_184586_b(handIn);
        // A stack with no tea effect returns PASS and never starts drinking.
        if(TeaUtils.getEffect(stack) == null)
            return new ActionResult(EnumActionResult.PASS, stack);
        playerIn.func_184598_c(handIn);
        return new ActionResult(EnumActionResult.SUCCESS, stack);
    }

    @Override
    public ItemStack func_77654_b(ItemStack stack, World worldIn, EntityLivingBase entityLiving)
    {
        PotionEffect effect = TeaUtils.getEffect(stack);
        // The effect is read again at the end and applied only on the server, as a copy so the
        // cup's stored effect is not shared.
        if(!worldIn.field_72995_K && effect != null)
            entityLiving.func_70690_d(new PotionEffect(effect));
        // Creative drinkers keep the full cup.
        if(entityLiving instanceof EntityPlayer && ((EntityPlayer)entityLiving).field_71075_bZ.field_75098_d)
            return stack;
        // Reached even when the effect is null, so the cup empties whether or not anything was
        // applied.
        return new ItemStack(ItemRegistry.teacup_empty);
    }
}
