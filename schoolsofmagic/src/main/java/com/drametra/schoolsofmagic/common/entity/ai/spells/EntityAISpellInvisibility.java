/*
 * Self-buff spell in which the magician gives itself the MobEffects.field_76441_p potion effect.
 * It is cast only when the effect isn't already active and the magician's level exceeds 1.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;

import javax.annotation.Nullable;

import net.minecraft.init.MobEffects;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.SoundEvent;

public class EntityAISpellInvisibility extends EntityAIUseSpell
{

	public EntityAISpellInvisibility(EntityMagician magician) 
	{
		super(magician);
	}

	@Override
	public boolean func_75250_a() 
	{
		if(!super.func_75250_a())return false;
		
		// Level-1 magicians never cast this. Higher levels pass one roll in 40, and only when the
		// effect isn't already active, so the buff is not reapplied while it lasts.
		return !this.magician.func_70644_a(MobEffects.field_76441_p) && magician.getLevel() > 1 && this.magician.func_70681_au().nextInt(40) == 0;
	}
	
	@Override
    protected int getCastingTime()
    {
        // Warmup is 40 + 60 = 100 at level 2 and 40 at level 5.
        return 40 + (100 - 20 * this.magician.getLevel());
    }
    
    @Override
    protected int getCastingInterval()
    {
        // The cooldown is long: 1000 + 360 = 1360 at level 2, and 1000 at level 5.
        return 1000 + (600 - 120 * this.magician.getLevel());
    }

	@Override
	protected void castSpell()
	{
        // Duration grows by 100 per level: 600 at level 2 and 900 at level 5.
        this.magician.func_70690_d(new PotionEffect(MobEffects.field_76441_p, 400 + (magician.getLevel() * 100)));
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
        return EntityMagician.EnumSpellType.THORNS;
    }

}
