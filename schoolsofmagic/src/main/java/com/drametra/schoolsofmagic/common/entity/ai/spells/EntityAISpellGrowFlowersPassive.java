/*
 * Idle variant of the flower spell that picks one of nine flower types at random and grows them
 * around the magician itself. func_75250_a is rewritten rather than chained to the superclass: it
 * starts only while the magician is not casting and func_70638_az() returns null. func_75253_b
 * keeps the task alive while spellWarmup is positive, and castSpell runs an SOMGenFlowers at the
 * magician's own position.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.common.blocks.BlockMagicPlant;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.world.generators.SOMGenFlowers;

import net.minecraft.block.BlockFlower;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.BlockPos;

public class EntityAISpellGrowFlowersPassive extends EntityAIUseSpell
{

	public EntityAISpellGrowFlowersPassive(EntityMagician magician) 
	{
		super(magician);
	}

	@Override
	public boolean func_75250_a() 
	{
		// Bails out while a cast is already in progress or whenever func_70638_az() returns any
		// entity, so this variant only runs with nothing returned there.
		if(magician.isCasting() || magician.func_70638_az() != null)return false;
		// Starts only once field_70173_aa has reached spellCooldown, and then only when one roll
		// in 50 passes.
		return magician.field_70173_aa >= spellCooldown && this.magician.func_70681_au().nextInt(50) == 0;
	}
	
	@Override
	public boolean func_75253_b()
	{
		// The task continues only while spellWarmup stays above zero.
		return this.spellWarmup > 0;
	}
	
	@Override
    protected int getCastingTime()
    {
        // Warmup is 40 + 80 = 120 at level 1 and 40 + 0 = 40 at level 5, so higher levels cast
        // sooner.
        return 40 + (100 - 20 * this.magician.getLevel());
    }
    
    @Override
    protected int getCastingInterval()
    {
        // Same interval formula as the active flower spell: 340 at level 1, down to 100 at level
        // 5.
        return 100 + (300 - 60 * this.magician.getLevel());
    }

	@Override
	protected void castSpell()
	{
        BlockPos pos = this.magician.func_180425_c();
        // Aeromancy plants are the default generator. Building it draws from the random source
        // before the switch, so a case that replaces it makes a second draw for its own count.
        SOMGenFlowers flowergen = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.AEROMANCY), magician.func_70681_au().nextInt(5) + 5 + magician.getLevel(), 4 + magician.getLevel());
        // Rolls run from 0 to 8. Cases 0 to 2 pick other magic plant types, cases 3 to 7 pick
        // field_150328_O variants, and only 8 reaches default, so each of the nine outcomes has a
        // 1-in-9 chance.
        switch (magician.func_70681_au().nextInt(9))
        {
            case 0: flowergen = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.SPECTROMANCY), magician.func_70681_au().nextInt(5) + 5 + magician.getLevel(), 4 + magician.getLevel()); break;
            case 1: flowergen = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.CRYOMANCY), magician.func_70681_au().nextInt(5) + 5 + magician.getLevel(), 4 + magician.getLevel()); break;
            case 2: flowergen = new SOMGenFlowers(BlockRegistry.magic_plant.func_176223_P().func_177226_a(BlockMagicPlant.TYPE, EnumMagicType.AURAMANCY), magician.func_70681_au().nextInt(5) + 5 + magician.getLevel(), 4 + magician.getLevel()); break;
            // Flowers from field_150328_O set their variant through the property returned by
            // func_176494_l(), instead of through BlockMagicPlant.TYPE.
            case 3: flowergen = new SOMGenFlowers(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.ALLIUM), magician.func_70681_au().nextInt(5) + 5 + magician.getLevel(), 4 + magician.getLevel()); break;
            case 4: flowergen = new SOMGenFlowers(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.BLUE_ORCHID), magician.func_70681_au().nextInt(5) + 5 + magician.getLevel(), 4 + magician.getLevel()); break;
            case 5: flowergen = new SOMGenFlowers(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.OXEYE_DAISY), magician.func_70681_au().nextInt(5) + 5 + magician.getLevel(), 4 + magician.getLevel()); break;
            case 6: flowergen = new SOMGenFlowers(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.PINK_TULIP), magician.func_70681_au().nextInt(5) + 5 + magician.getLevel(), 4 + magician.getLevel()); break;
            case 7: flowergen = new SOMGenFlowers(Blocks.field_150328_O.func_176223_P().func_177226_a(Blocks.field_150328_O.func_176494_l(), BlockFlower.EnumFlowerType.HOUSTONIA), magician.func_70681_au().nextInt(5) + 5 + magician.getLevel(), 4 + magician.getLevel()); break;
            // any other roll keeps the aeromancy flowers
            default: break;
        }
        // Generation is centred on the magician's own position, which was captured before the
        // switch.
        flowergen.func_180709_b(this.magician.func_130014_f_(), this.magician.func_70681_au(), pos);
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
