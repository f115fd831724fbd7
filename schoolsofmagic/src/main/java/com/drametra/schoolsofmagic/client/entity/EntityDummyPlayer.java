/*
 * Player entity with an eye height of zero that never reports spectator or creative mode, drops
 * any chat message sent to it, and fails every command permission check.
 */
package com.drametra.schoolsofmagic.client.entity;

import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;

public class EntityDummyPlayer extends EntityPlayer {

    public EntityDummyPlayer(World worldIn, GameProfile gameProfileIn) {
        super(worldIn, gameProfileIn);
    }

    @Override
    public float func_70047_e() {
        // An eye height of 0 puts the eye at the entity's position.
        return 0.0F;
    }

    /**
     * Returns if this entity is in spectator mode.
     */
    @Override
    public boolean func_175149_v() {
        return false;
    }

    public boolean func_184812_l_() {
        return false;
    }

    public void func_145747_a(ITextComponent component) {
    }

    /**
     * Returns false for every permission level and command name.
     */
    public boolean func_70003_b(int permLevel, String commandName) {
        return false;
    }
}
