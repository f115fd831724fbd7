/*
 * Gives an EntityMagician a spell that drops a lingering stench cloud at a random spot near its
 * attack target. It works through EntityAIUseSpell overrides: a start check, a fixed casting time,
 * a level-scaled interval, the cast itself, a prepare sound and the STENCH spell type. The
 * magician's level sets the interval, the cloud's size and lifetime, and how long the effect
 * lasts.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityCloud;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import javax.annotation.Nullable;

import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

public class EntityAISpellStinkCloud extends EntityAIUseSpell
{
    public EntityAISpellStinkCloud(EntityMagician magician)
    {
        super(magician);
    }

    /**
     * Returns whether the Attack should begin.
     */
    public boolean func_75250_a()
    {
        if (!super.func_75250_a())
        {
            return false;
        }
        else
        {
            // Once the base check passes, the cast is refused while func_70644_a reports stench on
            // the target. Otherwise it starts only on a 1-in-20 roll.
            return !this.magician.func_70638_az().func_70644_a(PotionRegistry.stench) && this.magician.func_70681_au().nextInt(20) == 0;
        }
    }

    protected int getCastingTime()
    {
        return 20;
    }

    protected int getCastingInterval()
    {
        // Drops by 40 per level. Level 0 gives 400, level 3 gives 280 and level 5 gives 200.
        return 200+(200-40*magician.getLevel());
    }

    /**
     * Causes the magician to create a stench cloud near its attack target
     */
    protected void castSpell()
    {
        double inaccuracy = 3.5D;
        
        // X and Z offsets are uniform in [-3.5, 3.5) and Y in [-0.5, 0.5). The cloud can therefore
        // land anywhere in a 7 by 7 area centred on the target.
        double xInaccuracy = magician.func_70681_au().nextDouble()*2D*inaccuracy-inaccuracy;
        double yInaccuracy = magician.func_70681_au().nextDouble()*1D - 0.5D;
        double zInaccuracy = magician.func_70681_au().nextDouble()*2D*inaccuracy-inaccuracy;
            
        EntityCloud cloud = new EntityCloud(magician.field_70170_p, this.magician.func_70638_az().field_70165_t+xInaccuracy, this.magician.func_70638_az().field_70163_u+yInaccuracy, this.magician.func_70638_az().field_70161_v+zInaccuracy);
        cloud.setOwner(magician);
        cloud.setRadius((float)(3+magician.getLevel()));
        cloud.setDuration(300+20*magician.getLevel());
        cloud.setRadiusOnUse(-0.5F);
        cloud.setWaitTime(10);
        // Derived from the radius and duration set just above, so the radius would shrink by its
        // full starting value over the duration. At level 2 that is -5/340, about -0.0147 per
        // step.
        cloud.setRadiusPerTick(-cloud.getRadius() / (float)cloud.getDuration());
        cloud.setColor(PotionRegistry.stench.func_76401_j());
        cloud.addEffect(new PotionEffect(PotionRegistry.stench, 100+20*magician.getLevel()));
        // The cloud is built on both sides but added to the world only when field_72995_K is
        // false.
        if(!magician.field_70170_p.field_72995_K)
            magician.field_70170_p.func_72838_d(cloud);
    }
    
    @Nullable
    protected SoundEvent getSpellPrepareSound()
    {
        return SoundEvents.field_193790_di;
    }
    
    protected EntityMagician.EnumSpellType getSpellType()
    {
        return EntityMagician.EnumSpellType.STENCH;
    }
}
