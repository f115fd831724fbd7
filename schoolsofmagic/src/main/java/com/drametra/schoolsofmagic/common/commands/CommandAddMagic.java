/*
 * Adds a whole-number amount to the sending player's magician XP through the mana-data capability
 * and echoes the amount back. Where the world's field_72995_K is false, it also changes the tick
 * rate held by TickRateHandler.
 */
package com.drametra.schoolsofmagic.common.commands;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;

import java.util.List;

import net.ilexiconn.llibrary.server.world.TickRateHandler;
import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;

public class CommandAddMagic extends CommandBase {

    /**
     * The shared 'som' alias appears in each command here.
     */
    private final List<String> aliases = Lists.newArrayList("som","addmagic");

    public String func_71517_b() {
        return "addmagic";
    }

    public String func_71518_a(ICommandSender sender) {
        return "/addmagic <amount>";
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
        // A missing or non-integer argument ends the command silently, with no message and no
        // change.
        if (args.length < 1) {
            return;
        }
        int amount;
        String s = args[0];
        try {
            amount = Integer.parseInt(s);
        } catch (NumberFormatException ex) {
            return;
        }
        if(sender instanceof EntityPlayer) {
            ((IManaData) ((EntityPlayer) sender).getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null)).addMagicianXP(amount);
            // The message echoes the amount given, not the new total: '/addmagic 5' prints 'Your
            // mystic experience is 5!'.
            sender.func_145747_a(new TextComponentString("Your mystic experience is " + String.valueOf(amount) + "!"));
            if(!sender.func_130014_f_().field_72995_K) {
                // A positive amount such as 5 sets 30 TPS, while 0 or -3 resets the rate.
                if(amount > 0) {
                    TickRateHandler.INSTANCE.setTPS(30.0f);
                }else{
                    TickRateHandler.INSTANCE.resetTPS();
                }
            }
        }
    }
}
