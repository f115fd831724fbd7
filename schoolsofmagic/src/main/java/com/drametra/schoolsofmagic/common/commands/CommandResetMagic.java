/*
 * Sets every magic stat in the sending player's mana-data capability back to zero. This covers
 * magician, spell, potion and ritual XP, mana and dead mana, and the discount, XP-bonus, max-mana
 * and level bonus values. It also covers the per-element and per-school XP arrays. Arguments are
 * ignored and only player senders are affected. The master command adds to stats, but this one
 * sets them, so its result does not depend on earlier values.
 */
package com.drametra.schoolsofmagic.common.commands;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandResetMagic extends CommandBase {

    /**
     * Keeps the 'som' alias used by the other commands here.
     */
    private final List<String> aliases = Lists.newArrayList("som", "resetmagic");

    public String func_71517_b() {
        return "resetmagic";
    }

    public String func_71518_a(ICommandSender sender) {
        return "/resetmagic";
    }

    public List<String> func_71514_a() {
        return aliases;
    }

    /**
     * Only a player whose func_184812_l_ check is true may run it.
     */
    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return sender instanceof EntityPlayer && ((EntityPlayer) sender).func_184812_l_();
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Each setter looks the capability up again for the same player. The two arrays are sized
        // from the registries at run time, and Java fills them with 0.0. With 4 elements
        // registered, for example, the element XPs become a float[4] of zeros.
        if (sender instanceof EntityPlayer) {
            ((IManaData) ((EntityPlayer) sender).getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)).setMagicianXP(0);
            ((IManaData) ((EntityPlayer) sender).getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)).setSpellXP(0);
            ((IManaData) ((EntityPlayer) sender).getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)).setPotionXP(0);
            ((IManaData) ((EntityPlayer) sender).getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)).setRitualXP(0);
            ((IManaData) ((EntityPlayer) sender).getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)).setMana(0);
            ((IManaData) ((EntityPlayer) sender).getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)).setDeadMana(0);
            ((IManaData) ((EntityPlayer) sender).getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)).setManaDiscountRate(0);
            ((IManaData) ((EntityPlayer) sender).getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)).setXPBonusRate(0);
            ((IManaData) ((EntityPlayer) sender).getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)).setMaxManaBonus(0);
            ((IManaData) ((EntityPlayer) sender).getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)).setLevelBonus(0);
            ((IManaData) ((EntityPlayer) sender).getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)).setElementXPs(new float[MagicElementRegistry.ELEMENTS.size()]);
            ((IManaData) ((EntityPlayer) sender).getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)).setSchoolXPs(new float[MagicSchoolRegistry.SCHOOLS.size()]);
            // The confirmation is sent only after all values are set, and only to player senders.
            sender.func_145747_a(new TextComponentString("Your magic is gone!"));
        }
    }
}
