/*
 * Cloud spell laid out like the paralysis cloud, but carrying MobEffects.field_76431_k. Its cloud
 * lives much longer, and its warmup and interval shrink with level. castSpell places a randomly
 * offset EntityCloud near the entity from func_70638_az() and adds it to the world only when
 * field_72995_K is false.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityCloud;

import javax.annotation.Nullable;

import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

public class EntityAISpellPerfumeCloud extends EntityAIUseSpell
{
    
    public EntityAISpellPerfumeCloud(EntityMagician magician)
    {
        super(magician);
    }
    
    @Override
    public boolean func_75250_a()
    {
        if(!super.func_75250_a())return false;
        
        // Skipped while the entity from func_70638_az() already has the effect; otherwise one roll
        // in 20 must pass.
        return !this.magician.func_70638_az().func_70644_a(MobEffects.field_76431_k) && this.magician.func_70681_au().nextInt(20) == 0;
    }
    
    @Override
    protected int getCastingTime()
    {
        // Warmup is 60 + 80 = 140 at level 1 and 60 at level 5.
        return 60 + (100 - 20 * this.magician.getLevel());
    }
    
    @Override
    protected int getCastingInterval()
    {
        // The interval is 200 + 160 = 360 at level 1 and 200 at level 5.
        return 200 + (200 - 40 * this.magician.getLevel());
    }
    
    @Override
    protected void castSpell()
    {
        double inaccuracy = 3.5D;
        // The X and Z offsets fall in [-3.5, 3.5) and the Y offset in [-0.5, 0.5), since
        // nextDouble() lies in [0, 1).
        double xInaccuracy = this.magician.func_70681_au().nextDouble() * 2.0 * inaccuracy - inaccuracy;
        double yInaccuracy = this.magician.func_70681_au().nextDouble() * 1.0 - 0.5;
        double zInaccuracy = this.magician.func_70681_au().nextDouble() * 2.0 * inaccuracy - inaccuracy;
        EntityCloud entitycloud = new EntityCloud(magician.field_70170_p, this.magician.func_70638_az().field_70165_t + xInaccuracy, this.magician.func_70638_az().field_70163_u + yInaccuracy, this.magician.func_70638_az().field_70161_v + zInaccuracy);
        entitycloud.setOwner(this.magician);
        entitycloud.setRadius(3.0F + (float)magician.getLevel());
        // At level 1 the cloud has radius 4 and lasts 620, much longer than the paralysis cloud's
        // 120.
        entitycloud.setDuration(600 + (magician.getLevel() * 20));
        entitycloud.setRadiusOnUse(-0.5F);
        entitycloud.setWaitTime(10);
        // Reads back the radius and duration set above, so it must stay after them. At level 1 the
        // rate is -4/620, about -0.0065 per tick, which brings the radius to zero when the
        // duration ends.
        entitycloud.setRadiusPerTick(-entitycloud.getRadius() / (float)entitycloud.getDuration());
        entitycloud.setColor(MobEffects.field_76431_k.func_76401_j());
        // The effect lasts 100 + 20 per level, which is 120 at level 1.
        entitycloud.addEffect(new PotionEffect(MobEffects.field_76431_k, 100 + (magician.getLevel() * 20)));
        
        // Construction happens whatever the value of field_72995_K, but the cloud joins the world
        // only when that flag is false.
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
        return EntityMagician.EnumSpellType.STENCH;
    }
    
}
