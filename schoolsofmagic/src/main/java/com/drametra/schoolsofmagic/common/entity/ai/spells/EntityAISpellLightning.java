/*
 * Lightning spell that calls a bolt down on the entity from func_70638_az(). It can start only
 * when func_72896_J() is true for the world or when the caster is an EntityDemon. castSpell
 * creates three EntityLightningBolt instances: an effect-only one added to the world, and two
 * non-effect ones for the Forge event and for the strike itself.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityDemon;
import com.drametra.schoolsofmagic.common.entity.EntityMagician;

import javax.annotation.Nullable;

import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.event.ForgeEventFactory;

public class EntityAISpellLightning extends EntityAIUseSpell
{
	
	public EntityAISpellLightning(EntityMagician magician) 
	{
		super(magician);
	}

	@Override
	public boolean func_75250_a() 
	{
		if(!super.func_75250_a())return false;
		
		// An EntityDemon skips the world check entirely; in either case only one roll in 20
		// passes.
		return (this.magician.func_130014_f_().func_72896_J() || this.magician instanceof EntityDemon) && this.magician.func_70681_au().nextInt(20) == 0;
	}
	
	@Override
    protected int getCastingTime()
    {
        return 20;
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
		// This bolt is created with the effect-only flag set to true and is added to the
		// world as a weather effect.
		this.magician.func_130014_f_().func_72942_c(new EntityLightningBolt(this.magician.func_130014_f_(), this.magician.func_70638_az().field_70165_t, this.magician.func_70638_az().field_70163_u, this.magician.func_70638_az().field_70161_v, true));
		// Forge's onEntityStruckByLightning returns true when the event is cancelled, so
		// func_70077_a runs only when no handler cancels it. The bolt passed to the event is a
		// separate instance from the one passed to func_70077_a, though both are at the same
		// coordinates.
		if (!ForgeEventFactory.onEntityStruckByLightning(this.magician.func_70638_az(), new EntityLightningBolt(this.magician.func_130014_f_(), this.magician.func_70638_az().field_70165_t, this.magician.func_70638_az().field_70163_u, this.magician.func_70638_az().field_70161_v, false)))
		this.magician.func_70638_az().func_70077_a(new EntityLightningBolt(this.magician.func_130014_f_(), this.magician.func_70638_az().field_70165_t, this.magician.func_70638_az().field_70163_u, this.magician.func_70638_az().field_70161_v, false));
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
        return EntityMagician.EnumSpellType.LIGHTNING;
    }

}
