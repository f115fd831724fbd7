/*
 * AI task through which an EntityMagician grows a patch of umbramancy magic plants at the position
 * of the entity returned by func_70638_az(). func_75250_a adds a check on the block under that
 * entity and a 1-in-20 roll to the superclass test. Once cast, castSpell builds an SOMGenFlowers
 * and runs it at that entity's position.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.blocks.BlockMagicPlant;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenFlowers;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;

public class EntityAISpellGrowFlowers extends EntityAIUseSpell
{

	public EntityAISpellGrowFlowers(EntityMagician magician) 
	{
		super(magician);
	}

	@Override
	public boolean func_75250_a() 
	{
		if(!super.func_75250_a())return false;
		
		// Samples the block state directly beneath (func_177977_b) the position of the entity from
		// func_70638_az().
		IBlockState blockstate = this.magician.func_130014_f_().func_180495_p(this.magician.func_70638_az().func_180425_c().func_177977_b());
		
		// Only Blocks.field_150349_c or Blocks.field_150346_d underfoot qualify, and even then
		// only one roll in 20 passes.
		return (blockstate.func_177230_c() == Blocks.field_150349_c || blockstate.func_177230_c() == Blocks.field_150346_d) && this.magician.func_70681_au().nextInt(20) == 0;
	}
	
	@Override
    protected int getCastingTime()
    {
        return 20;
    }
    
    @Override
    protected int getCastingInterval()
    {
        // The interval shrinks by 60 per level: level 1 gives 100 + 240 = 340, and level 5 gives
        // 100 + 0 = 100.
        return 100 + (300 - 60 * this.magician.getLevel());
    }

	@Override
	protected void castSpell()
	{
        EntityLivingBase entitylivingbase = this.magician.func_70638_az();
        entitylivingbase.func_180425_c();
        // The second argument is a random 5 to 9 plus the level and the third is 4 plus the level;
        // at level 2 these are 7 to 11 and 6.
        SOMGenFlowers flowergen = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.UMBRAMANCY), magician.func_70681_au().nextInt(5) + 5 + magician.getLevel(), 4 + magician.getLevel());
        flowergen.func_180709_b(this.magician.func_130014_f_(), this.magician.func_70681_au(), entitylivingbase.func_180425_c());
	}

	@Override
	protected SoundEvent getSpellPrepareSound()
    {
        return SoundEvents.field_191248_br;
    }
	
	@Override
	protected EntityMagician.EnumSpellType getSpellType()
    {
        return EntityMagician.EnumSpellType.GROW_FLOWERS;
    }

}
