/*
 * An AI task in which a magician fires a potion projectile carrying demonic possession at its
 * attack target. It starts only when the inherited checks pass, the target is not already
 * possessed, and a 1-in-20 roll succeeds. castSpell places the shot at the magician's mid-height.
 * It aims the shot along the vector from the magician's position to the target's mid-height, plays
 * a sound and spawns it.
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

public class EntityAISpellPossessionShot extends EntityAIUseSpell
{

    public EntityAISpellPossessionShot(EntityMagician magician)
    {
        super(magician);
    }

    public boolean func_75250_a()
    {
        return super.func_75250_a() && (magician.func_70638_az().func_70644_a(PotionRegistry.demonic_possession) == false) && magician.func_70681_au().nextInt(20) == 0;
    }

    @Override
    protected int getCastingTime() {return 60;}

    @Override
    protected int getCastingInterval() {return 200;}

    @Override
    protected void castSpell()
    {

        EntityLivingBase base = magician.func_70638_az();
        base.func_180425_c();

        EntityPotionShot entityspell = new EntityPotionShot(magician.field_70170_p, magician);
        // The effect lasts a fixed 200 ticks at every level.
        entityspell.addEffect(new PotionEffect(PotionRegistry.demonic_possession, 200));
        entityspell.func_70107_b(magician.field_70165_t, magician.field_70163_u + (double)(magician.field_70131_O / 2.0F), magician.field_70161_v);
        double d0 = base.field_70165_t - magician.field_70165_t;
        double d1 = (base.field_70163_u + (double)(base.field_70131_O / 2.0F)) - magician.field_70163_u;
        double d2 = base.field_70161_v - magician.field_70161_v;
        // Speed grows with level, so level 2 gives 0.75 + 0.30 = 1.05. Spread drops by 4 per
        // difficulty step, from 14 on peaceful down to 2 on hard.
        entityspell.func_70186_c(d0, d1, d2, 0.75F + ((float)magician.getLevel() * 0.15F), (float)(14 - magician.field_70170_p.func_175659_aa().func_151525_a() * 4));
        // Pitch is 1 divided by a random value in [0.8, 1.2), so roughly 0.83 to 1.25.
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
