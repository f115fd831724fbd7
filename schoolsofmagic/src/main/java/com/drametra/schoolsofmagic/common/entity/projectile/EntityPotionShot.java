/*
 * Spell shot carrying a list of PotionEffects that addEffect fills before firing. When
 * EntitySpellShot reports a living hit, each effect in the list is given to the target. The list
 * is written under "Effects" and read back, so a shot in flight keeps its effects across a reload.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.potion.PotionEffect;
import net.minecraft.world.World;

// Gives its potion effects to the living thing it hits.
public class EntityPotionShot extends EntitySpellShot
{
    private final List<PotionEffect> effects = Lists.newArrayList();

    public EntityPotionShot(World worldIn)
    {
        super(worldIn);
    }

    public EntityPotionShot(World worldIn, EntityLivingBase shooter)
    {
        super(worldIn, shooter);
    }

    public void addEffect(PotionEffect effect)
    {
        this.effects.add(effect);
    }

    @Override
    protected void onHitLiving(EntityLivingBase target)
    {
        for (PotionEffect effect : this.effects)
        {
            // A new PotionEffect is built from each stored effect; with an empty list, the hit
            // does nothing beyond ending the shot.
            target.func_70690_d(new PotionEffect(effect));
        }
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        NBTTagList list = new NBTTagList();

        for (PotionEffect effect : this.effects)
        {
            list.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
        }
        compound.func_74782_a("Effects", list);
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        // Cleared before reading so the load replaces the list; entries for which func_82722_b
        // returns null are skipped.
        this.effects.clear();
        NBTTagList list = compound.func_150295_c("Effects", 10);

        for (int i = 0; i < list.func_74745_c(); ++i)
        {
            PotionEffect effect = PotionEffect.func_82722_b(list.func_150305_b(i));

            if (effect != null)
            {
                this.effects.add(effect);
            }
        }
    }
}
