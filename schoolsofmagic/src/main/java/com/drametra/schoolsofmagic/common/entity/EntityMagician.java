/*
 * A magician carries a level, a spell countdown and a current spell type. setSpellType and
 * setSpellTicks start a cast. isCasting is true while the countdown is above zero, and the
 * countdown drops by one on each AI update. AICastingApell runs while isCasting holds: it clears
 * the path each tick, turns the caster toward its target, and resets the type to NONE when it
 * stops. Loyal creatures count as teammates. Level and countdown go to NBT; the spell type does
 * not.
 */
package com.drametra.schoolsofmagic.common.entity;

import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

// Spell-casting mob; while a spell warms up it holds still and casts nothing else.
public abstract class EntityMagician extends EntityCreature
{
	private int level;
	/**
	 * Above zero means casting; it counts down to zero and stops there.
	 */
	private int spellTicks;
	private EnumSpellType spellType = EnumSpellType.NONE;

	public EntityMagician(World worldIn) {
		super(worldIn);
	}

	public int getLevel() {
		return this.level;
	}

	public void setLevel(int level) {
		this.level = level;
	}

	public boolean isCasting() {
		return this.spellTicks > 0;
	}

	public EnumSpellType getSpellType() {
		return this.spellType;
	}

	public void setSpellType(EnumSpellType spellType) {
		this.spellType = spellType;
	}

	public void setSpellTicks(int spellTicks) {
		this.spellTicks = spellTicks;
	}

	// Creatures loyal to this magician fight on its side.
	@Override
	public boolean func_184191_r(Entity entityIn)
	{
		// Only a creature that carries the behavior capability is checked for loyalty.
		if (entityIn != null && entityIn.hasCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null))
		{
			ICreatureBehavior behavior = entityIn.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);

			// Needs both the loyal flag and a loyalty UUID equal to this magician's persistent ID;
			// otherwise the normal team check decides.
			if (behavior.isLoyal() && this.getPersistentID().equals(behavior.getLoyaltyTargetUUID()))
			{
				return true;
			}
		}
		return super.func_184191_r(entityIn);
	}

	@Override
	protected void func_110147_ax()
	{
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
		// Base values for movement speed and follow range.
		this.func_110148_a(SharedMonsterAttributes.field_111265_b).func_111128_a(24.0D);
	}

	@Override
	protected void func_70619_bc()
	{
		super.func_70619_bc();
		// The guard keeps the countdown from going negative.
		if (this.spellTicks > 0)
		{
			--this.spellTicks;
		}
	}

	@Override
	public void func_70014_b(NBTTagCompound compound)
	{
		super.func_70014_b(compound);
		compound.func_74768_a("Level", this.level);
		compound.func_74768_a("SpellTicks", this.spellTicks);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound)
	{
		super.func_70037_a(compound);
		this.level = compound.func_74762_e("Level");
		this.spellTicks = compound.func_74762_e("SpellTicks");
	}

	// Holds the magician still, facing its target, while casting.
	public class AICastingApell extends EntityAIBase
	{
		public AICastingApell()
		{
			// Mutex bits 1 and 2, so while it runs, other tasks that use either bit cannot.
			this.func_75248_a(3);
		}

		@Override
		public boolean func_75250_a()
		{
			return EntityMagician.this.isCasting();
		}

		@Override
		public void func_75249_e()
		{
			// Stops any current path as soon as the cast begins.
			EntityMagician.this.func_70661_as().func_75499_g();
		}

		@Override
		public void func_75251_c()
		{
			// Runs when the task stops, clearing the spell type.
			EntityMagician.this.setSpellType(EnumSpellType.NONE);
		}

		@Override
		public void func_75246_d()
		{
			// Cleared again every tick so no new path moves the caster mid-cast.
			EntityMagician.this.func_70661_as().func_75499_g();
			EntityLivingBase target = EntityMagician.this.func_70638_az();

			if (target != null)
			{
				EntityMagician.this.func_70671_ap().func_75651_a(target, 10.0F, (float)EntityMagician.this.func_70646_bf());
			}
		}
	}

	public static enum EnumSpellType
	{
		/**
		 * The starting value, and the value set when the casting task stops.
		 */
		NONE,
		GROW_FLOWERS,
		GROW_TREE,
		THORNS,
		BLINDING,
		LIGHTNING,
		STENCH,
		HALLUCINATION,
		SHOOT_CACTUS,
		SPLASH,
		SUMMON_MINIONS,
		FIRE,
		CURSE;
	}
}
