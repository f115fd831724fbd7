/*
 * Base for spell tasks that fire an EntityPotionShot carrying one potion effect at the magician's
 * target; subclasses choose the potion and its duration. After a 40-tick warm-up, castSpell aims
 * from the magician's mid-height at the target's mid-height. The shot launches faster at higher
 * levels, and its last launch argument shrinks as the world's difficulty rises. Targets that
 * already carry the potion are skipped, and the wait between casts shrinks by 20 ticks per level.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.entity.EntityMagician.EnumSpellType;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityPotionShot;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

public abstract class EntityAISpellCurseShot extends EntityAIUseSpell
{

    public EntityAISpellCurseShot(EntityMagician magician)
    {
        super(magician);
    }

    /**
     * super's null-target check short-circuits first, which the potion check depends on because it
     * reads the target.
     */
    public boolean func_75250_a()
    {
        // Never fires at a target that already carries the effect; otherwise one check in twenty.
        return super.func_75250_a() && !magician.func_70638_az().func_70644_a(this.getPotion()) && magician.func_70681_au().nextInt(20) == 0;
    }

    @Override
    protected int getCastingTime() {return 40;}

    @Override
    protected int getCastingInterval() {return 200 + (5 - magician.getLevel()) * 20;}

    @Override
    protected void castSpell()
    {
        EntityLivingBase base = magician.func_70638_az();

        // The target is read again at cast time because it may have changed or gone during the
        // warm-up.
        if (base == null) return;

        EntityPotionShot entityspell = new EntityPotionShot(magician.field_70170_p, magician);
        entityspell.addEffect(new PotionEffect(this.getPotion(), this.getDuration()));
        // The shot starts at half the magician's height so it leaves from the body, not the feet.
        entityspell.func_70107_b(magician.field_70165_t, magician.field_70163_u + (double)(magician.field_70131_O / 2.0F), magician.field_70161_v);
        double d0 = base.field_70165_t - magician.field_70165_t;
        double d1 = (base.field_70163_u + (double)(base.field_70131_O / 2.0F)) - (magician.field_70163_u + (double)(magician.field_70131_O / 2.0F));
        double d2 = base.field_70161_v - magician.field_70161_v;
        // The fourth argument grows by 0.15 per level, for example 0.75 + 0.6 = 1.35 at level 4.
        // The fifth is 14 minus four times the difficulty's number, so it falls as difficulty
        // rises.
        entityspell.func_70186_c(d0, d1, d2, 0.75F + ((float)magician.getLevel() * 0.15F), (float)(14 - magician.field_70170_p.func_175659_aa().func_151525_a() * 4));
        magician.func_184185_a(SoundEvents.field_191244_bn, 1.0F, 1.0F / (magician.func_70681_au().nextFloat() * 0.4F + 0.8F));

        // Spawning only on the server keeps each client from adding its own copy of the shot,
        // while the sound above plays on both sides.
        if (!magician.field_70170_p.field_72995_K)
            magician.field_70170_p.func_72838_d(entityspell);
    }

    protected abstract Potion getPotion();

    protected abstract int getDuration();

    @Override
    protected SoundEvent getSpellPrepareSound()
    {
        return SoundEvents.field_191248_br;
    }

    @Override
    protected EnumSpellType getSpellType()
    {
        return EnumSpellType.CURSE;
    }

}
