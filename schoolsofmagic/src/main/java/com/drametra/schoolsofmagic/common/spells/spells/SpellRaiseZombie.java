/*
 * Raises a zombie at a clicked block. blockClickEffect calls castSpell and, on success, passes the
 * clicked position, world and the player's random source to SpellUtils.raiseZombie. If castSpell
 * fails, the base class handles the click.
 */
package com.drametra.schoolsofmagic.common.spells.spells;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.blocks.EnumPlantType;
import com.drametra.schoolsofmagic.common.compat.SOMConfig;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;
import com.drametra.schoolsofmagic.common.spells.Spell;
import com.drametra.schoolsofmagic.common.spells.SpellUtils;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

/**
 * Raise Zombie:
 * Raises a zombie at the clicked block.
 * REQUIRES: rotten flesh, bones and necromancy crushed remains
 */

public class SpellRaiseZombie extends Spell {

	public SpellRaiseZombie() {
		// Uses the conjuration school, the necromancy element and the TOUCH cast type. It requires
		// four of each of the two vanilla items and one crushed_plant at the NECROMANCY index, the
		// three stacks named in the REQUIRES note.
		super(new ResourceLocation("som", "raise_zombie"), SOMConfig.raise_zombie_cost, false, SOMConfig.raise_zombie_minLevel, 0, generateSchoolMap(), generateElementMap(), Lists.newArrayList(MagicSchoolRegistry.conjuration), Lists.newArrayList(MagicElementRegistry.necromancy), Lists.newArrayList(new ItemStack(Items.field_151078_bh, 4), new ItemStack(Items.field_151103_aS, 4), new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.NECROMANCY.getIndex())), false, EnumCastType.TOUCH);
	}
	
	public SpellRaiseZombie(NBTTagCompound nbt) {
		this.deserializeNBT(nbt);
	}
	
	@Override
	public EnumActionResult blockClickEffect(EntityPlayer playerIn, World worldIn, BlockPos pos, ItemStack itemstack, EnumFacing facing, float hitX, float hitY, float hitZ) {
		// Unlike Phantom Fire, pos is not shifted by facing and no emptiness check runs here. The
		// clicked block position goes straight to raiseZombie.
		if(this.castSpell(playerIn, 0.0F)) {
    		SpellUtils.raiseZombie(playerIn, pos, worldIn, playerIn.func_70681_au());
    		return EnumActionResult.SUCCESS;
    	}
		// Reached only when castSpell returns false, with every argument passed through unchanged.
		return super.blockClickEffect(playerIn, worldIn, pos, itemstack, facing, hitX, hitY, hitZ);
	}

}
