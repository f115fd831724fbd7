/*
 * An AI task that lets a magician put out fire with a spray of water. It starts when the magician
 * is burning or any fire block lies in a box around it, and it keeps running while the inherited
 * warmup counts down. castSpell picks the nearest fire found in that box and shoots 30 particle
 * streams toward it. It then clears fire blocks in a level-sized cube around that point and
 * extinguishes burning entities near it and the magician itself.
 */
package com.drametra.schoolsofmagic.common.entity.ai.spells;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.client.particles.SOMParticleType;
import com.drametra.schoolsofmagic.common.entity.EntityMagician;
import com.drametra.schoolsofmagic.common.entity.EntityMagician.EnumSpellType;
import com.drametra.schoolsofmagic.common.util.Utils;

import java.util.Random;

import net.minecraft.entity.Entity;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.SoundEvent;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.World;

public class EntityAISpellSprayWater extends EntityAIUseSpell
{

    public EntityAISpellSprayWater(EntityMagician magician)
    {
        super(magician);
    }

    @Override
    public boolean func_75250_a()
    {
        // A magician already casting never starts this spell.
        if (this.magician.isCasting())
        {
            return false;
        }
        else if (this.magician.field_70173_aa >= this.spellCooldown)
        {
            // A burning magician casts even with no fire nearby.
            if(magician.func_70027_ad()) return true;

            World world = magician.func_130014_f_();
            // The scan covers 21 x 15 x 21 = 6615 positions, 10 blocks up and 4 down, and returns
            // on the first fire found.
            for (BlockPos pos : BlockPos.func_177980_a(magician.func_180425_c().func_177982_a(10, 10, 10), magician.func_180425_c().func_177982_a(-10, -4, -10)))
            {
                if(world.func_180495_p(pos).func_177230_c() == Blocks.field_150480_ab) return true;
            }
        }

        return false;
    }

    @Override
    public boolean func_75253_b()
    {
        // The task keeps running until warmup reaches zero. Nothing here checks for fire again, so
        // the cast goes ahead even if the fire has gone out.
        return this.spellWarmup > 0;
    }

    @Override
    protected int getCastingTime() {return 20;}

    @Override
    protected int getCastingInterval() {return 100 + (5-magician.getLevel()) * 60;}

    @Override
    protected void castSpell()
    {

        // The search starts from the world origin. If no fire is in the box, for example when only
        // the magician was burning, pos stays at the origin and the spray and dousing below act
        // there.
        BlockPos pos = BlockPos.field_177992_a;

        // aim at the nearest fire block around the magician
        for (BlockPos posit : BlockPos.func_177980_a(magician.func_180425_c().func_177982_a(10, 10, 10), magician.func_180425_c().func_177982_a(-10, -4, -10)))
        {
            // Strict less-than keeps the first found of several equally distant fires.
            if (magician.func_130014_f_().func_180495_p(posit).func_177230_c() == Blocks.field_150480_ab && Utils.getDistance(posit, magician.func_180425_c()) < Utils.getDistance(pos, magician.func_180425_c()))
            {
                pos = posit;
            }
        }

        for (int i = 0; i < 30; ++i)
        {
            // Each stream aims from the magician's mid-height to the centre of the chosen block's
            // x and z, at the block's lower y.
            shoot(((double)pos.func_177958_n() + 0.5D) - magician.field_70165_t, (double)pos.func_177956_o() - (magician.field_70163_u + (double)(magician.field_70131_O / 2.0F)), ((double)pos.func_177952_p() + 0.5D) - magician.field_70161_v, 1.0F, 14.0F, magician.func_70681_au());
        }

        magician.func_184185_a(SoundEvents.field_187547_bF, 1.0F, magician.func_70681_au().nextFloat() * 0.4F + 0.8F);

        // The cube grows with level. Level 2 gives offsets from -3 to 3, so 7 x 7 x 7 = 343 blocks
        // are checked around pos.
        for (int j = -1-magician.getLevel(); j <= 1+magician.getLevel(); ++j)
        {
            for (int k = -1-magician.getLevel(); k <= 1+magician.getLevel(); ++k)
            {
                for (int l = -1-magician.getLevel(); l <= 1+magician.getLevel(); ++l)
                {
                    if (magician.field_70170_p.func_180495_p(pos.func_177982_a(j, k, l)).func_177230_c() == Blocks.field_150480_ab)
                    {
                        // The fire block is removed, then a sound plays at the block's integer
                        // corner coordinates.
                        magician.field_70170_p.func_175698_g(pos.func_177982_a(j, k, l));
                        magician.field_70170_p.func_184134_a(pos.func_177982_a(j, k, l).func_177958_n(), pos.func_177982_a(j, k, l).func_177956_o(), pos.func_177982_a(j, k, l).func_177952_p(), SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, magician.func_70681_au().nextFloat() * 0.4F + 0.8F, false);
                    }
                }
            }
        }

        // Entities whose boxes meet the region 2 blocks either way around pos are extinguished if
        // they are burning.
        for (Entity entity : magician.field_70170_p.func_72872_a(Entity.class, new AxisAlignedBB(pos.func_177982_a(2, 2, 2), pos.func_177982_a(-2, -2, -2))))
        {
            if (entity.func_70027_ad())
            {
                entity.func_70066_B();
            }
        }

        // The magician is doused too, wherever it stands.
        if (magician.func_70027_ad())
        {
            magician.func_70066_B();
        }

    }

    /**
     * Turns the direction (x, y, z) into a unit vector, adds random jitter, scales it by velocity,
     * and spawns a spit particle and a water particle moving that way.
     */
    public void shoot(double x, double y, double z, float velocity, float inaccuracy, Random rand)
    {
        float f = MathHelper.func_76133_a(x * x + y * y + z * z);
        x = x / (double)f;
        y = y / (double)f;
        z = z / (double)f;
        // The Gaussian jitter has a standard deviation of 0.0075 times inaccuracy. The 14 passed
        // in gives about 0.105 per axis.
        x = x + rand.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        y = y + rand.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        z = z + rand.nextGaussian() * 0.007499999832361937D * (double)inaccuracy;
        x = x * (double)velocity;
        y = y * (double)velocity;
        z = z * (double)velocity;
        // Both particles start at the magician's mid-height with the same velocity.
        this.magician.func_130014_f_().func_175688_a(EnumParticleTypes.SPIT, this.magician.field_70165_t, this.magician.field_70163_u + (double)(this.magician.field_70131_O / 2.0F), this.magician.field_70161_v, x, y, z, new int[0]);
        SchoolsOfMagic.proxy.spawnParticle(SOMParticleType.WATER, this.magician.field_70165_t, this.magician.field_70163_u + (double)(this.magician.field_70131_O / 2.0F), this.magician.field_70161_v, x, y, z);
    }

    @Override
    protected SoundEvent getSpellPrepareSound()
    {
        return SoundEvents.field_191248_br;
    }

    @Override
    protected EnumSpellType getSpellType()
    {
        return EnumSpellType.SPLASH;
    }

}
