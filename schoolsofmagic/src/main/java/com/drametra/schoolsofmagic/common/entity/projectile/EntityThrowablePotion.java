/*
 * Thrown potion that holds the stack returned by func_77946_l and reads its effects, radius and
 * length through the potion-data capability when it lands. An ItemPotionLingering stack spawns an
 * EntityCloud owned by the thrower, with effect durations quartered. Any other stack that has
 * effects applies them to nearby living entities, with durations scaled by distance. In both cases
 * the entity then ends (func_70106_y). The stack is saved under "Potion", so a reloaded throw
 * keeps its brew.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.items.ItemPotionLingering;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.IPotionData;

import java.util.List;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.projectile.EntityThrowable;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.math.RayTraceResult;
import net.minecraft.world.World;

// Lingering: leaves a cloud; otherwise splashes 4 blocks (unless brewed wider), weaker with distance.
public class EntityThrowablePotion extends EntityThrowable
{
    private ItemStack potion = ItemStack.field_190927_a;

    public EntityThrowablePotion(World worldIn)
    {
        super(worldIn);
    }

    public EntityThrowablePotion(World worldIn, EntityLivingBase thrower, ItemStack potionIn)
    {
        super(worldIn, thrower);
        this.potion = potionIn.func_77946_l();
    }

    public ItemStack getPotion()
    {
        return this.potion;
    }

    @Override
    protected float func_70185_h()
    {
        return 0.05F;
    }

    private List<PotionEffect> getEffects()
    {
        IPotionData data = this.potion.hasCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null) ? this.potion.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null) : null;
        // A stack without the capability, or data with a null list, gives a fresh empty list;
        // otherwise the data's own list is returned.
        return data == null || data.getPotionEffects() == null ? Lists.<PotionEffect>newArrayList() : data.getPotionEffects();
    }

    @Override
    protected void func_70184_a(RayTraceResult result)
    {
        if (this.field_70170_p.field_72995_K) return;

        List<PotionEffect> effects = this.getEffects();
        // The brew's splash radius and cloud length, where the potion carries them.
        IPotionData data = CapabilityPotionData.getCapability(this.potion);
        // Missing or non-positive values fall back to the defaults, so a potion without them
        // splashes with radius 4.0 and lingers for 600.
        float radius = data != null && data.getRadius() > 0.0F ? data.getRadius() : 4.0F;
        int length = data != null && data.getLength() > 0 ? data.getLength() : 600;

        // This branch runs even with an empty effect list, which gives a cloud that hits no one;
        // only the splash branch requires at least one effect.
        if (this.potion.func_77973_b() instanceof ItemPotionLingering)
        {
            EntityCloud cloud = new EntityCloud(this.field_70170_p, this.field_70165_t, this.field_70163_u, this.field_70161_v);
            cloud.setOwner(this.func_85052_h());
            cloud.setRadius(radius);
            cloud.setRadiusOnUse(-0.5F);
            cloud.setWaitTime(10);
            cloud.setDuration(length);
            // Set after the radius and duration: radius 4 over 600 gives about -0.0067 per active
            // update.
            cloud.setRadiusPerTick(-cloud.getRadius() / (float)cloud.getDuration());
            cloud.setColor(PotionUtils.func_185181_a(effects));

            for (PotionEffect effect : effects)
            {
                // Integer division quarters each duration, so 600 becomes 150 and 3 becomes 0;
                // amplifiers are kept as they are.
                cloud.addEffect(new PotionEffect(effect.func_188419_a(), effect.func_76459_b() / 4, effect.func_76458_c()));
            }
            this.field_70170_p.func_72838_d(cloud);
        }
        else if (!effects.isEmpty())
        {
            // The func_174813_aQ box goes through func_72314_b with radius, 2.0, radius; the
            // distanceSq test below is what actually limits hits to the radius.
            for (EntityLivingBase living : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ().func_72314_b(radius, 2.0D, radius)))
            {
                double distanceSq = this.func_70068_e(living);

                if (distanceSq < radius * radius && living.func_184603_cC())
                {
                    // The scale falls linearly from 1 at the centre to 0 at the radius: with
                    // radius 4, an entity 2 away gets 0.5.
                    double scale = 1.0D - Math.sqrt(distanceSq) / radius;

                    if (living == result.field_72308_g)
                    {
                        // The entity the potion struck gets the full duration however far its
                        // centre lies from the impact.
                        scale = 1.0D;
                    }

                    for (PotionEffect effect : effects)
                    {
                        // Adding 0.5 rounds to the nearest whole number. With a duration of 200
                        // and radius 4, distance 3.5 gives 25 and the effect is applied; distance
                        // 3.8 gives 10 and is skipped by the limit of 20.
                        int duration = (int)(scale * (double)effect.func_76459_b() + 0.5D);

                        if (duration > 20)
                        {
                            living.func_70690_d(new PotionEffect(effect.func_188419_a(), duration, effect.func_76458_c()));
                        }
                    }
                }
            }
        }

        this.func_70106_y();
    }

    @Override
    public void func_70014_b(NBTTagCompound compound)
    {
        super.func_70014_b(compound);
        compound.func_74782_a("Potion", this.potion.func_77955_b(new NBTTagCompound()));
    }

    @Override
    public void func_70037_a(NBTTagCompound compound)
    {
        super.func_70037_a(compound);
        this.potion = new ItemStack(compound.func_74775_l("Potion"));
    }
}
