/*
 * An AI task in which a magician fires a potion projectile carrying the hallucination effect at
 * its attack target. Its start check adds only a 1-in-20 roll to the inherited one, with no test
 * of whether the target is already affected. castSpell aims from the magician's position toward
 * the target's mid-height, plays a sound and spawns the shot.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.entity.EntityMagician.EnumSpellType;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityPotionShot;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

public class EntityAISpellSporeShot extends EntityAIUseSpell
{

    public EntityAISpellSporeShot(EntityMagician magician)
    {
        super(magician);
    }

    public boolean func_75250_a()
    {
        // No check on the target's effects, so a target already hallucinating can be hit again.
        return super.func_75250_a() && magician.func_70681_au().nextInt(20) == 0;
    }

    @Override
    protected int getCastingTime() {return 20;}

    /**
     * Level 1 gives 100 + 4 * 40 = 260, and level 5 gives 100.
     */
    @Override
    protected int getCastingInterval() {return 100 + (5-magician.getLevel()) * 40;}

    @Override
    protected void castSpell()
    {

        EntityLivingBase base = magician.func_70638_az();
        base.func_180425_c();

        EntityPotionShot entityspell = new EntityPotionShot(magician.field_70170_p, magician);
        // The effect length is a fixed 200 ticks, unlike the level-scaled cloud effects.
        entityspell.addEffect(new PotionEffect(PotionRegistry.hallucination, 200));
        entityspell.func_70107_b(magician.field_70165_t, magician.field_70163_u + (double)(magician.field_70131_O / 2.0F), magician.field_70161_v);
        double d0 = base.field_70165_t - magician.field_70165_t;
        double d1 = (base.field_70163_u + (double)(base.field_70131_O / 2.0F)) - magician.field_70163_u;
        double d2 = base.field_70161_v - magician.field_70161_v;
        // Speed rises 0.15 per level from 0.75. Spread runs from 14 on peaceful down to 2 on hard.
        entityspell.func_70186_c(d0, d1, d2, 0.75F + ((float)magician.getLevel() * 0.15F), (float)(14 - magician.field_70170_p.func_175659_aa().func_151525_a() * 4));
        // Pitch is 1 over a random value in [0.8, 1.2).
        magician.func_184185_a(SoundEvents.field_191244_bn, 1.0F, 1.0F / (magician.func_70681_au().nextFloat() * 0.4F + 0.8F));
        magician.field_70170_p.func_72838_d(entityspell);

    }

    @Override
    protected SoundEvent getSpellPrepareSound()
    {
        return SoundEvents.field_191248_br;
    }

    @Override
    protected EnumSpellType getSpellType()
    {
        return EnumSpellType.HALLUCINATION;
    }

}
