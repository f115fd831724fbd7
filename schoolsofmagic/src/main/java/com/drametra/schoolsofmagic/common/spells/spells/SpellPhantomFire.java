/*
 * Places a phantom fire block next to the clicked face. blockClickEffect shifts the position by
 * facing, requires both a placement check and an emptiness check on that spot, and only then calls
 * castSpell. On success it plays the sound, sets the block, fires the advancement trigger for
 * EntityPlayerMP casters, spawns embers and returns SUCCESS. Any other outcome defers to the base
 * class.
 */
package com.drametra.schoolsofmagic.common.spells.spells;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.client.particles.SOMParticleType;
import com.drametra.schoolsofmagic.common.compat.SOMConfig;
import com.drametra.schoolsofmagic.common.handlers.SOMSoundHandler;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;
import com.drametra.schoolsofmagic.common.spells.Spell;

import java.util.Random;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Phantom Fire:
 * Places a phantom fire block on the clicked face, if that spot is empty,
 * with a sound and ember particles.
 */

public class SpellPhantomFire extends Spell {

	public SpellPhantomFire() {
		// Uses the illusion school, the pyromancy element and the TOUCH cast type, with an empty
		// required-item list.
		super(new ResourceLocation("som", "phantom_fire"), SOMConfig.phantom_fire_cost, false, SOMConfig.phantom_fire_minLevel, 0, generateSchoolMap(), generateElementMap(), Lists.newArrayList(MagicSchoolRegistry.illusion), Lists.newArrayList(MagicElementRegistry.pyromancy), Lists.newArrayList(), false, EnumCastType.TOUCH);
	}
	
	public SpellPhantomFire(NBTTagCompound nbt) {
		this.deserializeNBT(nbt);
	}
	
	@Override
	public EnumActionResult blockClickEffect(EntityPlayer player, World worldIn, BlockPos pos, ItemStack itemstack, EnumFacing facing, float hitX, float hitY, float hitZ) {
		Random rand = player.func_70681_au();
        // pos is reassigned in place, so the checks, the placement, the trigger, the particles and
        // even the super call use the shifted spot, not the clicked block.
        pos = pos.func_177972_a(facing);

        // castSpell is tried only after both checks pass, so an occupied or refused spot costs
        // nothing from that call.
        if (player.func_175151_a(pos, facing, itemstack) && worldIn.func_175623_d(pos)) {
        	if(this.castSpell(player, 0.0F)) {
        		// The pitch is nextFloat() * 0.4 + 0.8, so it lies in [0.8, 1.2). For example, a
        		// draw of 0.5 gives a pitch of 1.0.
        		player.func_184185_a(SOMSoundHandler.PHANTOM_FIRE, 1.0F, player.func_70681_au().nextFloat() * 0.4F + 0.8F);
        		worldIn.func_180501_a(pos, BlockRegistry.phantom_fire.func_176223_P(), 11);

                if (player instanceof EntityPlayerMP)
                {
                    // The trigger needs an EntityPlayerMP, so other player types skip it.
                    CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)player, pos, itemstack);
                }
                // i runs from 0 to 5 inclusive, which gives six embers. Each one sits at a random
                // point inside the unit cube at pos and has zero velocity.
                for(int i = 0; i <= 5; i++) {
                	SchoolsOfMagic.proxy.spawnParticle(SOMParticleType.EMBER, pos.func_177958_n() + rand.nextDouble(), pos.func_177956_o() + rand.nextDouble(), pos.func_177952_p() + rand.nextDouble(), 0.0D, 0.0D, 0.0D);
                }
                return EnumActionResult.SUCCESS;
        	}
        }
		// Reached when either check fails or castSpell returns false.
		return super.blockClickEffect(player, worldIn, pos, itemstack, facing, hitX, hitY, hitZ);
	}

}
