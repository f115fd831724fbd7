/*
 * Wand variant with four metas, 0 to 3, where the meta sets how many limited slots its wand data
 * allows: meta + 1. Both the creation hook and the creative listing write that count into the
 * stack's wand-data capability. Spell lookup copies the player's current spell into that data, as
 * the base wand does.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.items.capabilities.wanddata.CapabilityWandData;
import com.drametra.schoolsofmagic.common.items.capabilities.wanddata.IWandData;
import com.drametra.schoolsofmagic.common.spells.Spell;

import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;

public class ItemApprenticeWand extends ItemBaseWand {

    public ItemApprenticeWand(String name) {
        super(name);
        this.func_77627_a(true);

    }

    @Override
    public void func_77622_d(ItemStack stack, World worldIn, EntityPlayer playerIn){
        super.func_77622_d(stack, worldIn, playerIn);
        IWandData data =  stack.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null);
        data.setLimitedSlots(true);
        // The slot count follows meta: meta 0 gives 1 slot, and meta 3 gives 4.
        data.setLimitedSlots(stack.func_77952_i()+1);
    }

    @Override
    public void registerModels() {
        // Registers one model per meta from 0 to 3, matching the four creative variants.
        for(int i = 0; i < 4; i++)
            SchoolsOfMagic.proxy.registerItemWithSubRenderer(this, i, "inventory");
    }

    /**
     * returns a list of items with the same ID, but different meta (eg: dye returns 16 items)
     */
    @Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        if(func_194125_a(tab)) {
            for (int i = 0; i < 4; ++i) {
                // Each listed stack gets the same setup as the creation hook, so meta i gives i +
                // 1 slots.
                ItemStack stack = new ItemStack(this, 1, i);
                IWandData data =  stack.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null);
                data.setLimitedSlots(true);
                data.setLimitedSlots(i+1);
                items.add(stack);
            }
        }
    }

    @Override
    public Spell getCurrentSpell(Entity entity, ItemStack stack)
    {
        // Returns null for non-players or players without mana data, so the base-wand hooks fall
        // back. Otherwise the player's spell is copied into the wand data and returned.
        if(entity instanceof EntityPlayer && entity.hasCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)) {
            IManaData manaData = entity.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
            IWandData wandData = stack.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null);
            wandData.setSpell(manaData.getCurrentSpell());
            return manaData.getCurrentSpell();
        }
        return null;
    }

}
