/*
 * An AI task for dryads of two specific types that fires a volley of jumping cactus projectiles at
 * the attack target. The start check adds the type filter and a 1-in-20 roll to the inherited
 * checks. castSpell spawns each projectile at the magician's mid-height. It aims each one with a
 * lift that grows with horizontal distance and plays a sound per shot.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityDryad;
import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.entity.EntityMagician.EnumSpellType;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityJumpingCactus;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.MathHelper;

public class EntityAISpellShootCactus extends EntityAIUseSpell
{

    public EntityAISpellShootCactus(EntityMagician magician)
    {
        super(magician);
    }

    public boolean func_75250_a()
    {
        // The instanceof test comes first, so the casts to EntityDryad cannot fail. Any other
        // magician never starts this task.
        return super.func_75250_a() && magician instanceof EntityDryad && (((EntityDryad) magician).getDryadType() == 5 || ((EntityDryad) magician).getDryadType() == 11) && magician.func_70681_au().nextInt(20) == 0;
    }

    @Override
    protected int getCastingTime() {return 20;}

    @Override
    protected int getCastingInterval() {return 100 + (5-magician.getLevel()) * 30;}

    @Override
    protected void castSpell()
    {

        // The bound is rerolled on every pass, so at least four shots fire and at most seven.
        // After the fourth, each further shot needs a fresh roll above the current count. For
        // example, the fifth needs a 5, 6 or 7.
        for (int i = 0; i < magician.func_70681_au().nextInt(4) + 4; ++i)
        {

            EntityLivingBase base = magician.func_70638_az();
            base.func_180425_c();

            EntityJumpingCactus entityspell = new EntityJumpingCactus(magician.field_70170_p, magician);
            // Every projectile carries a fixed damage of 5 at every level.
            entityspell.setDamage(5.0D);
            entityspell.func_70107_b(magician.field_70165_t, magician.field_70163_u + (double)(magician.field_70131_O / 2.0F), magician.field_70161_v);
            double d0 = base.field_70165_t - entityspell.field_70165_t;
            // Aims at one third of the target's height above the bottom of its bounding box.
            double d1 = base.func_174813_aQ().field_72338_b + (double)(base.field_70131_O / 3.0F) - entityspell.field_70163_u;
            double d2 = base.field_70161_v - entityspell.field_70161_v;
            // d3 is the horizontal distance to the target, ignoring height.
            double d3 = (double)MathHelper.func_76133_a(d0 * d0 + d2 * d2);
            float speed = 0.75F + ((float)magician.getLevel() * 0.15F);
            // d3 * 0.21 lifts the aim in proportion to horizontal distance, so a target 10 blocks
            // away gets 2.1 extra height. Speed rises 0.15 per level. Spread runs from 14 on
            // peaceful down to 2 on hard.
            entityspell.func_70186_c(d0, d1 + d3 * 0.21000000298023224D, d2, speed, (float)(14 - magician.field_70170_p.func_175659_aa().func_151525_a() * 4));
            magician.func_184185_a(SoundEvents.field_191244_bn, 1.0F, 1.0F / (magician.func_70681_au().nextFloat() * 0.4F + 0.8F));
            magician.field_70170_p.func_72838_d(entityspell);

        }

    }

    @Override
    protected SoundEvent getSpellPrepareSound()
    {
        return SoundEvents.field_191248_br;
    }

    @Override
    protected EnumSpellType getSpellType()
    {
        return EnumSpellType.SHOOT_CACTUS;
    }

}
