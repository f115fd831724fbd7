/*
 * Changes the weather by writing the overworld's WorldInfo. execute requires a mode word and turns
 * the optional seconds into ticks. Every accepted mode writes the same five fields, with values
 * chosen by that mode, and the duration is reported back.
 */
package com.drametra.schoolsofmagic.common.commands;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.storage.WorldInfo;

// /somweather clear|rain|thunder [seconds]; five minutes by default.
public class CommandWeather extends CommandBase {

    private final List<String> aliases = Lists.newArrayList("somweather");

    public String func_71517_b() {
        return "somweather";
    }

    public String func_71518_a(ICommandSender sender) {
        return "/somweather clear|rain|thunder [seconds]";
    }

    public List<String> func_71514_a() {
        return aliases;
    }

    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return sender instanceof EntityPlayer && ((EntityPlayer) sender).func_184812_l_();
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        // Without a mode, the usage line is sent back in red and nothing changes.
        if (args.length < 1) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + func_71518_a(sender)));
            return;
        }
        // Seconds are bounded to 1..1000000 before the multiply by 20, giving at most 20000000
        // ticks, well within int range. With no seconds, 300 * 20 = 6000 ticks.
        int ticks = (args.length > 1 ? func_175764_a(args[1], 1, 1000000) : 300) * 20;
        // The overworld's weather: every other dimension reads it, and their own setters do nothing.
        WorldInfo info = server.func_71218_a(0).func_72912_H();
        if ("clear".equals(args[0])) {
            // Clear gives the duration to the first field and zeroes the next two, with both flags
            // false.
            info.func_176142_i(ticks);
            info.func_76080_g(0);
            info.func_76090_f(0);
            info.func_76084_b(false);
            info.func_76069_a(false);
        } else if ("rain".equals(args[0])) {
            info.func_176142_i(0);
            info.func_76080_g(ticks);
            info.func_76090_f(ticks);
            info.func_76084_b(true);
            info.func_76069_a(false);
        } else if ("thunder".equals(args[0])) {
            // Thunder writes the same values as rain, except that the last flag is true.
            info.func_176142_i(0);
            info.func_76080_g(ticks);
            info.func_76090_f(ticks);
            info.func_76084_b(true);
            info.func_76069_a(true);
        } else {
            // The mode match is case-sensitive, so any other spelling, such as Rain, is rejected
            // with the usage line.
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + func_71518_a(sender)));
            return;
        }
        // ticks / 20 recovers the whole seconds, which is 300 for the default.
        sender.func_145747_a(new TextComponentString("Weather set to " + args[0] + " for " + ticks / 20 + " seconds"));
    }
}
