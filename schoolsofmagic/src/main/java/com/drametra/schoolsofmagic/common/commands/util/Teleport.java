/*
 * Moves a player to the nearest chunk whose biome id matches the given text. It searches square
 * rings of chunks outward from the player's chunk, up to SEARCH_RADIUS blocks away, and samples
 * each chunk at its centre column. The first match wins, so within a ring the lowest dx, then the
 * lowest dz, is taken. The player gets a chat message on success or failure.
 */
package com.drametra.schoolsofmagic.common.commands.util;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.text.TextComponentString;
import net.minecraft.util.text.TextFormatting;
import net.minecraft.world.World;
import net.minecraft.world.biome.Biome;

public class Teleport {

    // One column per chunk, from the biome provider when unloaded, so searching generates no chunks.
    public static final int SEARCH_RADIUS = 2048;

    // biomeId is the biome's numeric id as text; searches square rings outward.
    public static void teleportToBiome(EntityPlayer player, String biomeId) {
        World world = player.field_70170_p;
        // Flooring before the shift puts negative positions in the right chunk: x = -0.5 floors to
        // -1, and -1 >> 4 is chunk -1.
        int originX = (int) Math.floor(player.field_70165_t) >> 4;
        int originZ = (int) Math.floor(player.field_70161_v) >> 4;
        // SEARCH_RADIUS >> 4 gives 128 rings of chunks. Ring 0 is the player's own chunk.
        for (int ring = 0; ring <= SEARCH_RADIUS >> 4; ring++) {
            for (int dx = -ring; dx <= ring; dx++) {
                for (int dz = -ring; dz <= ring; dz++) {
                    // Skips the inner cells that earlier rings already checked, leaving only the
                    // border of the current ring.
                    if (Math.max(Math.abs(dx), Math.abs(dz)) != ring) {
                        continue;
                    }
                    // Centre column of the chunk: chunk -1 gives (-1 << 4) + 8 = -8.
                    BlockPos pos = new BlockPos(((originX + dx) << 4) + 8, 0, ((originZ + dz) << 4) + 8);
                    Biome biome = world.func_175667_e(pos) ? world.func_180494_b(pos) : world.func_72959_q().func_180631_a(pos);
                    // The id is compared as decimal text, so "3" matches and "03" does not.
                    if (biome != null && String.valueOf(Biome.func_185362_a(biome)).equals(biomeId)) {
                        BlockPos top = world.func_175672_r(pos);
                        // Adding 0.5 puts the player in the middle of the top block.
                        player.func_70634_a(top.func_177958_n() + 0.5D, top.func_177956_o(), top.func_177952_p() + 0.5D);
                        player.func_145747_a(new TextComponentString("Teleported to " + biomeId + " at " + top.func_177958_n() + ", " + top.func_177956_o() + ", " + top.func_177952_p()));
                        return;
                    }
                }
            }
        }
        player.func_145747_a(new TextComponentString(TextFormatting.RED + "No " + biomeId + " biome within " + SEARCH_RADIUS + " blocks"));
    }
}
