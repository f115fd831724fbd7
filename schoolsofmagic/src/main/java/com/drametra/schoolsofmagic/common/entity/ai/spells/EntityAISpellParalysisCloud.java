/*
 * Paralysis spell that drops a shrinking EntityCloud near the entity from func_70638_az(),
 * carrying the PotionRegistry.paralysis effect. The start check skips entities that already have
 * the effect. castSpell offsets the cloud at random, scales its radius, duration and effect length
 * by level, and adds it to the world only when field_72995_K is false.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityCloud;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import javax.annotation.Nullable;

import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

public class EntityAISpellParalysisCloud extends EntityAIUseSpell
{
    
    public EntityAISpellParalysisCloud(EntityMagician magician)
    {
        super(magician);
    }
    
    @Override
    public boolean func_75250_a()
    {
        if(!super.func_75250_a())return false;
        
        // The target must not already have paralysis, and then one roll in 20 must pass.
        return !this.magician.func_70638_az().func_70644_a(PotionRegistry.paralysis) && this.magician.func_70681_au().nextInt(20) == 0;
    }
    
    @Override
    protected int getCastingTime()
    {
        return 60;
    }
    
    @Override
    protected int getCastingInterval()
    {
        // Warmup of 60 and interval of 100 are fixed, whatever the level.
        return 100;
    }
    
    @Override
    protected void castSpell()
    {
        double inaccuracy = 3.5D;
        // nextDouble() returns a value in [0, 1), so the X and Z offsets fall in [-3.5, 3.5) and
        // the Y offset falls in [-0.5, 0.5).
        double xInaccuracy = this.magician.func_70681_au().nextDouble() * 2.0 * inaccuracy - inaccuracy;
        double yInaccuracy = this.magician.func_70681_au().nextDouble() * 1.0 - 0.5;
        double zInaccuracy = this.magician.func_70681_au().nextDouble() * 2.0 * inaccuracy - inaccuracy;
        EntityCloud entitycloud = new EntityCloud(magician.field_70170_p, this.magician.func_70638_az().field_70165_t + xInaccuracy, this.magician.func_70638_az().field_70163_u + yInaccuracy, this.magician.func_70638_az().field_70161_v + zInaccuracy);
        entitycloud.setOwner(this.magician);
        // At level 2 the cloud starts at radius 5 and lasts 140.
        entitycloud.setRadius(3.0F + (float)magician.getLevel());
        entitycloud.setDuration(100 + (magician.getLevel() * 20));
        entitycloud.setRadiusOnUse(-0.5F);
        entitycloud.setWaitTime(10);
        // Must come after setRadius and setDuration because it reads both back. At level 2 the
        // rate is -5/140, about -0.036 per tick, so the radius falls to zero just as the duration
        // ends.
        entitycloud.setRadiusPerTick(-entitycloud.getRadius() / (float)entitycloud.getDuration());
        entitycloud.setColor(PotionRegistry.paralysis.func_76401_j());
        // The effect lasts 60 + 20 per level, which is 100 at level 2.
        entitycloud.addEffect(new PotionEffect(PotionRegistry.paralysis, 60 + (magician.getLevel() * 20)));
        
        // The cloud is built whatever the value of field_72995_K, but it is only spawned when that
        // flag is false.
        if (!magician.field_70170_p.field_72995_K)
        {
            magician.field_70170_p.func_72838_d(entitycloud);
        }
    }
    
    @Override
    @Nullable
    protected SoundEvent getSpellPrepareSound()
    {
        return SoundEvents.field_193790_di;
    }
    
    @Override
    protected EntityMagician.EnumSpellType getSpellType()
    {
        // Reports STENCH, the same spell type the perfume cloud returns.
        return EntityMagician.EnumSpellType.STENCH;
    }
    
}
