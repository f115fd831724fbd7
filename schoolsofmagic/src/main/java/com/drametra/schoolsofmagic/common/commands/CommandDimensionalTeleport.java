/*
 * Runs only for creative players. execute resolves the target dimension from the argument or the
 * toggle and rejects ids that are not registered. It then moves the player with ON_TOP, in place
 * when already in that dimension and through changeDimension otherwise, and reports each outcome
 * in chat.
 */
package com.drametra.schoolsofmagic.common.commands;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.registries.DimensionRegistry;

import java.util.List;

import net.minecraft.command.CommandBase;
import net.minecraft.command.CommandException;
import net.minecraft.command.ICommandSender;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.server.MinecraftServer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraftforge.common.DimensionManager;
import net.minecraftforge.common.util.ITeleporter;

// /tpdim [dimension id]: creative teleport to another dimension; no id toggles overworld and Fae Grove.
public class CommandDimensionalTeleport extends CommandBase {

    private final List<String> aliases = Lists.newArrayList("tpdim", "dimtp");

    // Puts the player on the top block of its column, with no portal (changeDimension(int) would place it in one, and build it).
    private static final ITeleporter ON_TOP = (world, entity, yaw) -> {
        // Y 0 only names the column. The block position the world returns there sets the landing
        // height, and the 0.5 offsets centre the entity on that block.
        BlockPos top = world.func_175672_r(new BlockPos(entity.field_70165_t, 0, entity.field_70161_v));
        entity.func_70634_a(top.func_177958_n() + 0.5D, top.func_177956_o(), top.func_177952_p() + 0.5D);
    };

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
        // Any sender that is not a player, such as the server console, is refused.
        return sender instanceof EntityPlayer && ((EntityPlayer) sender).func_184812_l_();
    }

    @Override
    public void func_184881_a(MinecraftServer server, ICommandSender sender, String[] args) throws CommandException {
        if (!(sender instanceof EntityPlayer)) {
            return;
        }
        EntityPlayer player = (EntityPlayer) sender;
        // Example: with no argument, a player in dimension 0, or in any dimension other than the
        // Fae Grove, goes to the Fae Grove; a player in the Fae Grove goes to 0.
        int dimension = args.length > 0 ? func_175755_a(args[0]) : player.field_71093_bK == DimensionRegistry.DIMENSION_FAE_GROVE ? 0 : DimensionRegistry.DIMENSION_FAE_GROVE;
        if (!DimensionManager.isDimensionRegistered(dimension)) {
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "No dimension " + dimension));
            return;
        }
        // If the player is already there, no dimension change happens and the teleporter just
        // lifts the player to the top of its column.
        if (player.field_71093_bK == dimension) {
            ON_TOP.placeEntity(player.field_70170_p, player, player.field_70177_z);
        } else if (player.changeDimension(dimension, ON_TOP) == null) {
            // A null result means the player was not moved, so the success message is skipped.
            sender.func_145747_a(new TextComponentString(TextFormatting.RED + "Could not enter dimension " + dimension));
            return;
        }
        sender.func_145747_a(new TextComponentString("Teleported to dimension " + dimension));
    }
}
