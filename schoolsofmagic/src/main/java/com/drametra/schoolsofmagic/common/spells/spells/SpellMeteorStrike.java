/*
 * Casts a meteor. After castSpell succeeds, rightClickEffect places a block at a start position
 * taken from the caster and builds an EntityFallingBlock with the same block state at that spot.
 * It then fills the entity's meteoric-data capability and pushes the entity along the caster's
 * look vector. Placing the block and spawning the entity happen only when worldIn.field_72995_K is
 * false, but the entity and its capability data are built in either case.
 */
package com.drametra.schoolsofmagic.common.spells.spells;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.compat.SOMConfig;
import com.drametra.schoolsofmagic.common.entity.capabilities.meteoric_data.CapabilityMeteoricData;
import com.drametra.schoolsofmagic.common.entity.capabilities.meteoric_data.IMeteoricData;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;
import com.drametra.schoolsofmagic.common.spells.Spell;

import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

/**
 * Meteor strike:
 * Falling block launched in the caster's look direction, carrying meteoric data
 * (smoke, explosion, damage, creator).
 */

public class SpellMeteorStrike extends Spell {

	public SpellMeteorStrike() {
		// Registers as som:meteor_strike with the config cost and minimum level, the evocation
		// school and the astromancy element. The empty third list means no items are consumed, and
		// the cast type is PROJECTILE.
		super(new ResourceLocation("som", "meteor_strike"), SOMConfig.meteor_strike_cost, false, SOMConfig.meteor_strike_minLevel, 0, generateSchoolMap(), generateElementMap(), Lists.newArrayList(MagicSchoolRegistry.evocation), Lists.newArrayList(MagicElementRegistry.astromancy), Lists.newArrayList(), false, EnumCastType.PROJECTILE);
	}
	
	public SpellMeteorStrike(NBTTagCompound nbt) {
		// Java runs Spell's no-argument constructor first, so every field comes from
		// deserializeNBT rather than from the registration arguments.
		this.deserializeNBT(nbt);
	}
	
	@Override
	public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
		
		// If castSpell returns false, nothing is placed, built or spawned, and the method falls
		// through to PASS.
		if(this.castSpell(playerIn, 0.0F)) {
			BlockPos startPos = playerIn.func_180425_c().func_177984_a();
			if(!worldIn.field_72995_K)worldIn.func_175656_a(startPos, Blocks.field_189877_df.func_176223_P());
			// The 0.5 offsets on x and z centre the entity in the startPos column, on the block
			// that was just placed there.
			EntityFallingBlock entity = new EntityFallingBlock(worldIn, startPos.func_177958_n() + 0.5D, startPos.func_177956_o(), startPos.func_177952_p() + 0.5D, Blocks.field_189877_df.func_176223_P());
			entity.func_189654_d(true);
			entity.func_145806_a(true);
			((IMeteoricData)entity.getCapability(CapabilityMeteoricData.METEORIC_DATA_CAPABILITY, null)).setSmokey(true);
			((IMeteoricData)entity.getCapability(CapabilityMeteoricData.METEORIC_DATA_CAPABILITY, null)).setMeteor(true);
			((IMeteoricData)entity.getCapability(CapabilityMeteoricData.METEORIC_DATA_CAPABILITY, null)).setDoesExplode(true);
			((IMeteoricData)entity.getCapability(CapabilityMeteoricData.METEORIC_DATA_CAPABILITY, null)).setExplosionSize(2.0F);
			((IMeteoricData)entity.getCapability(CapabilityMeteoricData.METEORIC_DATA_CAPABILITY, null)).setStartPos(startPos);
			((IMeteoricData)entity.getCapability(CapabilityMeteoricData.METEORIC_DATA_CAPABILITY, null)).setDamage(2.0F);
			((IMeteoricData)entity.getCapability(CapabilityMeteoricData.METEORIC_DATA_CAPABILITY, null)).setCreator(playerIn.getPersistentID());
			// The same look vector feeds two different scales. A vector of (0, -1, 0) is stored as
			// capability motion (0, -1.25, 0) but is passed to func_70024_g as (0, -2, 0).
			Vec3d vec = playerIn.func_70040_Z();
			double dx = vec.field_72450_a;
	        double dy = vec.field_72448_b;
	        double dz = vec.field_72449_c;
	        ((IMeteoricData)entity.getCapability(CapabilityMeteoricData.METEORIC_DATA_CAPABILITY, null)).setMotion(new Vec3d(dx * 1.25D, dy * 1.25D, dz * 1.25D));
	        entity.func_70024_g(dx * 2.0D, dy * 2.0D, dz * 2.0D);
			// Only the field_72995_K-false side adds the entity to the world, but both sides
			// return SUCCESS with the held stack.
			if(!worldIn.field_72995_K)worldIn.func_72838_d(entity);
			return ActionResult.newResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
		}
		return ActionResult.newResult(EnumActionResult.PASS, playerIn.func_184586_b(hand));
	}

}
