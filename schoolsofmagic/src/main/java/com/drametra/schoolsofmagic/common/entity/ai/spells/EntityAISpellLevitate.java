/*
 * Levitation spell whose work happens on every tick of the running task rather than in castSpell,
 * which is empty. After the superclass tick, func_75246_d lifts the entity from func_70638_az() by
 * adding to field_70181_x, resets two of its coordinate fields and spawns SMOKE_NORMAL particles
 * at it.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundEvent;

public class EntityAISpellLevitate extends EntityAIUseSpell
{

	public EntityAISpellLevitate(EntityMagician magician) 
	{
		super(magician);
	}

	@Override
	public boolean func_75250_a() 
	{
		if(!super.func_75250_a())return false;
		
		// Beyond the superclass test, only a 1-in-20 roll gates this spell.
		return this.magician.func_70681_au().nextInt(20) == 0;
	}
	
	@Override
    protected int getCastingTime()
    {
        // Warmup of 120 and interval of 500 are fixed and do not change with level.
        return 120;
    }
    
    @Override
    protected int getCastingInterval()
    {
        return 500;
    }
    
    @Override
    public void func_75246_d()
    {
    	// The superclass tick runs before the lift is applied.
    	super.func_75246_d();
    	EntityLivingBase target = this.magician.func_70638_az();
    	// pin the target horizontally while lifting it
    	target.field_70165_t = target.field_70169_q;
    	target.field_70161_v = target.field_70166_s;
    	// Adds 0.082 to field_70181_x on every tick, so over 10 ticks the spell alone contributes
    	// 0.82.
    	target.field_70181_x = target.field_70181_x + 0.082D;
    	target.field_70160_al = true;
    	// Smoke is spawned at the target's coordinates after they have been reset, with zero
    	// velocity.
    	target.field_70170_p.func_175688_a(EnumParticleTypes.SMOKE_NORMAL, target.field_70165_t, target.field_70163_u, target.field_70161_v, 0, 0, 0);
    	
    	target.field_70133_I = true;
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
        return EntityMagician.EnumSpellType.BLINDING;
    }

	/**
	 * Left empty because the effect is applied each tick in func_75246_d.
	 */
	@Override
	protected void castSpell() 
	{
	}

}
