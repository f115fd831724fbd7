/*
 * Spell task with which an EntityMagician grows a vanilla WorldGenTrees tree at the position of
 * the entity from func_70638_az(). It uses the same block-underfoot gate and 1-in-20 roll as the
 * active flower spell, but waits longer between casts.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.entity.EntityMagician;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.world.gen.feature.WorldGenTrees;

public class EntityAISpellGrowTree extends EntityAIUseSpell
{

	public EntityAISpellGrowTree(EntityMagician magician) 
	{
		super(magician);
	}

	@Override
	public boolean func_75250_a() 
	{
		if(!super.func_75250_a())return false;
		
		IBlockState blockstate = this.magician.func_130014_f_().func_180495_p(this.magician.func_70638_az().func_180425_c().func_177977_b());
		
		// Qualifies only on Blocks.field_150349_c or Blocks.field_150346_d beneath that entity,
		// and then only one roll in 20 passes.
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
        // The base is 100 higher than the flower spell's: 200 + 240 = 440 at level 1 and 200 at
        // level 5.
        return 200 + (300 - 60 * this.magician.getLevel());
    }

	@Override
	protected void castSpell()
	{
        EntityLivingBase entitylivingbase = this.magician.func_70638_az();
        entitylivingbase.func_180425_c();
        // The tree's minimum height is 4 plus the level, so 6 at level 2. The log and leaf states
        // come from Blocks fields, and the vine flag is false.
        WorldGenTrees treegen = new WorldGenTrees(true, 4 + magician.getLevel(), Blocks.field_150364_r.func_176223_P(), Blocks.field_150362_t.func_176223_P(), false);
        // The tree grows at the entity's position, not at the magician's.
        treegen.func_180709_b(this.magician.func_130014_f_(), this.magician.func_70681_au(), entitylivingbase.func_180425_c());
	}

	@Override
	protected SoundEvent getSpellPrepareSound()
    {
        return SoundEvents.field_191248_br;
    }
	
	@Override
	protected EntityMagician.EnumSpellType getSpellType()
    {
        return EntityMagician.EnumSpellType.GROW_TREE;
    }

}
