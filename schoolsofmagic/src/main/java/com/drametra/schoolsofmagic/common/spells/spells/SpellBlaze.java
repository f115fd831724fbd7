/*
 * A pyromancy evocation spell, cast as a projectile, that launches a fireball from the player
 * along a vector scaled by the caster's power bonus. rightClickEffect gates the cast through
 * castSpell and fires a small fireball, or a large one when a chaotic or infernal modifier is
 * present. applyModifier is what records those modifiers, so the two methods depend on the same
 * modifiers map.
 */
package com.drametra.schoolsofmagic.common.spells.spells;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.compat.SOMConfig;
import com.drametra.schoolsofmagic.common.handlers.SOMSoundHandler;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;
import com.drametra.schoolsofmagic.common.spells.Spell;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3d;
import net.minecraft.world.World;

public class SpellBlaze extends Spell {
    public SpellBlaze() {
        // Cost and minimum level are read from SOMConfig when the spell is built, and the spell
        // starts with one school and one element.
        super(new ResourceLocation("som", "blaze"), SOMConfig.blaze_cost, false, SOMConfig.blaze_minLevel, 0, generateSchoolMap(), generateElementMap(), Lists.newArrayList(MagicSchoolRegistry.evocation), Lists.newArrayList(MagicElementRegistry.pyromancy), Lists.newArrayList(), false, EnumCastType.PROJECTILE);
    }
    public SpellBlaze(NBTTagCompound nbt) {
        // All state comes from the compound: super() builds an empty spell that deserializeNBT
        // then fills.
        super();
        this.deserializeNBT(nbt);
    }

    @Override
    public ActionResult<ItemStack> rightClickEffect(World worldIn, EntityPlayer playerIn, EnumHand hand) {
        if(castSpell(playerIn, 0.0F)) {
            Vec3d vec = playerIn.func_70040_Z();
            // Each component is multiplied by 1 + 0.15 × power bonus, so a bonus of 2 makes the
            // shot 1.3 times as fast and a bonus of 0 leaves the vector unchanged.
            double motionX = vec.field_72450_a*(1 + (0.15D * this.getPowerBonus(playerIn)));
            double motionY = vec.field_72448_b*(1 + (0.15D * this.getPowerBonus(playerIn)));
            double motionZ = vec.field_72449_c*(1 + (0.15D * this.getPowerBonus(playerIn)));
            // Chaotic or infernal modifiers turn the shot into an explosive fireball
            if (modifiers.keySet().contains(EnumSpellModifier.CHAOTICS) || modifiers.keySet().contains(EnumSpellModifier.INFERNALITY)) {
                EntityLargeFireball fireball = new EntityLargeFireball(worldIn, playerIn.field_70165_t, playerIn.field_70163_u + playerIn.func_70047_e(), playerIn.field_70161_v, motionX, motionY, motionZ);
                // Pitch is drawn from [0.8, 1.2) using the random source returned by
                // func_70681_au.
                playerIn.func_184185_a(SoundEvents.field_187557_bK, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);
                // field_92057_e grows with half the power bonus, rounded: a bonus of 3 gives 1 +
                // round(1.5) = 3.
                fireball.field_92057_e = 1 + (Math.round(0.5F * this.getPowerBonus(playerIn)));
                fireball.field_70235_a = playerIn;
                // The entity is added through func_72838_d only when field_72995_K is false, while
                // construction and sound happen either way.
                if (!worldIn.field_72995_K) {
                    worldIn.func_72838_d(fireball);
                }
            } else {
                EntitySmallFireball fireball = new EntitySmallFireball(worldIn, playerIn.field_70165_t, playerIn.field_70163_u + playerIn.func_70047_e(), playerIn.field_70161_v, motionX, motionY, motionZ);
                playerIn.func_184185_a(SOMSoundHandler.BLAZE, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);
                fireball.field_70235_a = playerIn;
                if (!worldIn.field_72995_K) {
                    worldIn.func_72838_d(fireball);
                }
            }
            return ActionResult.newResult(EnumActionResult.SUCCESS, playerIn.func_184586_b(hand));
        }
        else {
            // When castSpell returns false, nothing is fired and PASS is returned with the held
            // stack.
            return ActionResult.newResult(EnumActionResult.PASS, playerIn.func_184586_b(hand));
        }
    }

    @Override
    public ActionResult<Spell> applyModifier(EnumSpellModifier modifier, Object info) {
        // Capacity is checked first, so once five modifier kinds are stored every further modifier
        // fails, chaotic and infernal ones included.
        if(modifiers.keySet().size() >= 5) {
            return new ActionResult<>(EnumActionResult.FAIL, this);
        }
        else if(modifier == EnumSpellModifier.CHAOTICS || modifier == EnumSpellModifier.INFERNALITY) {
            // Chaotic and infernal modifiers also add the element whose id is the modifier's
            // level, so the spell gains that element alongside pyromancy; any other modifier goes
            // to Spell's own handling.
            this.getElements().add(MagicElementRegistry.getElementFromId(modifier.level));
            this.modifiers.put(modifier, info);
            return new ActionResult<>(EnumActionResult.SUCCESS, this);
        }
        else {
            return super.applyModifier(modifier, info);
        }
    }
}
