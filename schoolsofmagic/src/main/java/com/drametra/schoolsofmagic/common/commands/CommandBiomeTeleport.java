/*
 * Reads a numeric biome id and hands it, as text, to Teleport.teleportToBiome for the sending
 * player. A bad id gets a red error message, while a missing one ends the command silently.
 */
package com.drametra.schoolsofmagic.common.commands;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.commands.util.Teleport;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;

public class CommandBiomeTeleport extends CommandBase {

    /**
     * Two of the aliases contain a space, as does the name below.
     */
    private final List<String> aliases = Lists.newArrayList("som", "tpbio", "teleport bio", "tp biome");

    public String func_71517_b() {
        return "tp biome";
    }

    public String func_71518_a(ICommandSender sender) {
        return "tp biome <id>";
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
        if (args.length < 1) {
            return;
        }
        String s = args[0];
        String biomeId;
        // The round trip normalises the text: '007' becomes '7', while '1.5' or 'abc' fall to the
        // error branch.
        try {
            // The id is checked as a number and passed on as text.
            biomeId = String.valueOf(Integer.parseInt(s));
        } catch (NumberFormatException ex) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Biome ID invalid"));
            return;
        }
        // Non-player senders pass the id check but are never teleported.
        if (sender instanceof EntityPlayer) {
            Teleport.teleportToBiome((EntityPlayer) sender, biomeId);
        }
    }
}
