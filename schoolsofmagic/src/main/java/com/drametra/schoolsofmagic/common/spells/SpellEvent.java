/*
 * Forge event handlers that pass game events to the spells stored in an entity's mana capability.
 * When a player interacts with an entity while holding a wand, the target goes to the current
 * spell's interactionEffect. On every living update tick, the event goes to each stored spell's
 * update method, so a spell that needs per-tick behaviour hooks in there.
 */
package com.drametra.schoolsofmagic.common.spells;

import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.items.ItemBaseWand;

import java.util.Random;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class SpellEvent
{
    @SubscribeEvent
    public void interectionSpell(PlayerInteractEvent.EntityInteract event)
    {
        Random rand = new Random();
        ItemStack stack = event.getItemStack().func_77946_l();
        EntityPlayer player = event.getEntityPlayer();
        IManaData handler = player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
        // The && chain short-circuits, so the current spell is only queried when the stack holds
        // an ItemBaseWand and the target is an EntityLivingBase.
        if(stack.func_77973_b() instanceof ItemBaseWand && event.getTarget() instanceof EntityLivingBase && handler.getCurrentSpell() != null)
        {
            EntityLivingBase living = (EntityLivingBase) event.getTarget();
            handler.getCurrentSpell().interactionEffect(player.func_130014_f_(), player, living);
        }


    }

    @SubscribeEvent
    public void updateEvent(LivingEvent.LivingUpdateEvent event)
    {
        EntityLivingBase base = event.getEntityLiving();
        IManaData handler = base.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
        // Entities whose getCapability returns null hold no spells and are skipped, and null
        // entries in the spell collection are skipped below.
        if(handler != null)
        {
            for(Spell spell : handler.getSpells())
            {
                if(spell != null)
                {
                    spell.update(event);
                }

            }


        }
    }

}
