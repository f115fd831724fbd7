package com.drametra.schoolsofmagic.common.commands;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.registries.DimensionRegistry;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.DimensionManager;

// /tpdim [dimension id]: creative teleport to another dimension; no id toggles overworld and Fae Grove.
public class CommandDimensionalTeleport extends CommandBase {

    private final List<String> aliases = Lists.newArrayList("tpdim", "dimtp");

    public String func_71517_b() {
        return "tpdim";
    }

    public String func_71518_a(ICommandSender sender) {
        return "/tpdim [dimension id]";
    }

    public List<String> func_71514_a() {
        return aliases;
    }

    public boolean func_184882_a(MinecraftServer server, ICommandSender sender) {
        return sender instanceof EntityPlayer && ((EntityPlayer) sender).func_184812_l_();
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (!(sender instanceof EntityPlayer)) {
            return;
        }
        EntityPlayer player = (EntityPlayer) sender;
        int dimension = args.length > 0 ? func_175755_a(args[0]) : player.field_71093_bK == DimensionRegistry.DIMENSION_FAE_GROVE ? 0 : DimensionRegistry.DIMENSION_FAE_GROVE;
        if (!DimensionManager.isDimensionRegistered(dimension)) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "No dimension " + dimension));
            return;
        }
        if (player.field_71093_bK != dimension) {
            Entity moved = player.func_184204_a(dimension);
            if (moved == null) {
                sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Could not enter dimension " + dimension));
                return;
            }
        }
        BlockPos top = player.field_70170_p.func_175672_r(new BlockPos(player.field_70165_t, 0, player.field_70161_v));
        player.func_70634_a(top.func_177958_n() + 0.5D, top.func_177956_o(), top.func_177952_p() + 0.5D);
        sender.func_145747_a(new TextComponentString("Teleported to dimension " + dimension));
    }
}
