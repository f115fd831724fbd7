/*
 * Stationary area effect whose RADIUS and COLOR live in data parameters, while its timing, growth
 * and effects are plain fields set up before func_72838_d, as EntitySpellShotPollenCloud and
 * EntityThrowablePotion do. Where field_72995_K is set, an update only draws one tinted particle.
 * Elsewhere it waits waitTime, then changes its radius by radiusPerTick, and on every fifth value
 * of field_70173_aa gives new PotionEffects to living entities inside a horizontal circle, holding
 * each target in reapplicationDelayMap until its delay passes. It ends (func_70106_y) once the
 * radius drops below 0.5 or waitTime plus duration is reached.
 */
package com.drametra.schoolsofmagic.common.entity.projectile;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.world.World;

// Lingering potion cloud; hits each target at most once a second, never its owner. Its radius
// and colour, which it is drawn by, are in the data manager.
public class EntityCloud extends Entity
{
    public static final DataParameter<Float> RADIUS = EntityDataManager.func_187226_a(EntityCloud.class, DataSerializers.field_187193_c);
    public static final DataParameter<Integer> COLOR = EntityDataManager.func_187226_a(EntityCloud.class, DataSerializers.field_187192_b);
    private final List<PotionEffect> effects = Lists.newArrayList();
    /**
     * Maps each entity already hit to the field_70173_aa value at which it may be hit again; the
     * keys are entity objects, not UUIDs.
     */
    private final Map<Entity, Integer> reapplicationDelayMap = Maps.newHashMap();
    /**
     * Counts from the end of waitTime, so the defaults end the cloud once field_70173_aa reaches
     * 20 + 600 = 620.
     */
    private int duration = 600;
    private int waitTime = 20;
    private int reapplicationDelay = 20;
    /**
     * Added to the radius on every hit, so a negative value shrinks the cloud per target.
     */
    private float radiusOnUse;
    private float radiusPerTick;
    /**
     * With null, no entity is spared, since the UUID comparison in the update then never matches.
     */
    private UUID ownerUniqueId;

    public EntityCloud(World worldIn)
    {
        super(worldIn);
        this.field_70145_X = true;
        this.field_70178_ae = true;
        this.setRadius(3.0F);
    }

    public EntityCloud(World worldIn, double x, double y, double z)
    {
        this(worldIn);
        this.func_70107_b(x, y, z);
    }

    @Override
    protected void func_70088_a()
    {
        this.func_184212_Q().func_187214_a(RADIUS, 3.0F);
        this.func_184212_Q().func_187214_a(COLOR, 0);
    }

    public void setRadius(float radiusIn)
    {
        this.func_184212_Q().func_187227_b(RADIUS, radiusIn);
        // The first argument is twice the radius, so radius 3 passes 6.0, with 0.5 always passed
        // as the second.
        this.func_70105_a(radiusIn * 2.0F, 0.5F);
    }

    public float getRadius()
    {
        return this.func_184212_Q().func_187225_a(RADIUS);
    }

    public void setDuration(int durationIn)
    {
        this.duration = durationIn;
    }

    public int getDuration()
    {
        return this.duration;
    }

    public void setWaitTime(int waitTimeIn)
    {
        this.waitTime = waitTimeIn;
    }

    public void setRadiusOnUse(float radiusOnUseIn)
    {
        this.radiusOnUse = radiusOnUseIn;
    }

    public void setRadiusPerTick(float radiusPerTickIn)
    {
        this.radiusPerTick = radiusPerTickIn;
    }

    public void setColor(int colorIn)
    {
        this.func_184212_Q().func_187227_b(COLOR, colorIn);
    }

    public void addEffect(PotionEffect effect)
    {
        this.effects.add(effect);
    }

    public void setOwner(@Nullable EntityLivingBase ownerIn)
    {
        this.ownerUniqueId = ownerIn == null ? null : ownerIn.func_110124_au();
    }

    @Override
    public void func_70071_h_()
    {
        super.func_70071_h_();

        if (this.field_70170_p.field_72995_K)
        {
            // Unpacks COLOR as 0xRRGGBB into three values from 0 to 1; for example 0xFF8000 gives
            // 1.0, about 0.502 and 0.0. The particle is placed at a random offset of up to half
            // the radius on x and z.
            int color = this.func_184212_Q().func_187225_a(COLOR);
            this.field_70170_p.func_175688_a(EnumParticleTypes.SPELL_MOB, this.field_70165_t + (this.field_70146_Z.nextDouble() - 0.5D) * this.getRadius(), this.field_70163_u, this.field_70161_v + (this.field_70146_Z.nextDouble() - 0.5D) * this.getRadius(), (double)((color >> 16 & 255) / 255.0F), (double)((color >> 8 & 255) / 255.0F), (double)((color & 255) / 255.0F));
            return;
        }

        // This is tested before the wait, so with waitTime 10 and duration 300 the cloud ends at
        // 310 whatever its radius.
        if (this.field_70173_aa >= this.waitTime + this.duration)
        {
            this.func_70106_y();
            return;
        }

        if (this.field_70173_aa < this.waitTime)
        {
            return;
        }

        // The radius changes only after the wait; for example 3.0 with radiusPerTick -0.01 is
        // about 2.5 fifty updates later.
        if (this.radiusPerTick != 0.0F)
        {
            this.setRadius(this.getRadius() + this.radiusPerTick);
        }

        // Any radius under 0.5 ends the cloud, whether it came from shrinking, a setter or a load.
        if (this.getRadius() < 0.5F)
        {
            this.func_70106_y();
            return;
        }

        // Purging and hitting happen only on multiples of 5, so a reapplication delay of 20 is
        // honoured in steps of 5.
        if (this.field_70173_aa % 5 == 0)
        {
            Iterator<Map.Entry<Entity, Integer>> iterator = this.reapplicationDelayMap.entrySet().iterator();

            while (iterator.hasNext())
            {
                // An entry is dropped once its stored value is reached; a target hit at 40 is
                // stored as 60 and can be hit again at 60.
                if (this.field_70173_aa >= iterator.next().getValue())
                {
                    iterator.remove();
                }
            }

            // With no effects, nobody is hit, but the timers and radius changes still run.
            if (this.effects.isEmpty())
            {
                this.reapplicationDelayMap.clear();
                return;
            }

            for (EntityLivingBase living : this.field_70170_p.func_72872_a(EntityLivingBase.class, this.func_174813_aQ()))
            {
                if (this.reapplicationDelayMap.containsKey(living) || !living.func_184603_cC() || living.func_110124_au().equals(this.ownerUniqueId))
                {
                    continue;
                }

                double dx = living.field_70165_t - this.field_70165_t;
                double dz = living.field_70161_v - this.field_70161_v;

                // Distance is measured on x and z only, which cuts the square box down to a
                // circle: with radius 3, an entity at dx 2 and dz 2.5 gives 10.25 > 9 and is
                // missed.
                if (dx * dx + dz * dz <= (double)(this.getRadius() * this.getRadius()))
                {
                    this.reapplicationDelayMap.put(living, this.field_70173_aa + this.reapplicationDelay);

                    for (PotionEffect effect : this.effects)
                    {
                        living.func_70690_d(new PotionEffect(effect));
                    }

                    if (this.radiusOnUse != 0.0F)
                    {
                        // Each target hit shrinks the cloud by radiusOnUse, so a crowd can push it
                        // under 0.5 partway through the loop, and the remaining entities are then
                        // not reached.
                        this.setRadius(this.getRadius() + this.radiusOnUse);

                        if (this.getRadius() < 0.5F)
                        {
                            this.func_70106_y();
                            return;
                        }
                    }
                }
            }
        }
    }

    @Override
    protected void func_70037_a(NBTTagCompound compound)
    {
        // The counter is restored too, so a loaded cloud resumes its wait and duration instead of
        // starting them again.
        this.field_70173_aa = compound.func_74762_e("Age");
        this.duration = compound.func_74762_e("Duration");
        this.waitTime = compound.func_74762_e("WaitTime");
        this.reapplicationDelay = compound.func_74762_e("ReapplicationDelay");
        this.radiusOnUse = compound.func_74760_g("RadiusOnUse");
        this.radiusPerTick = compound.func_74760_g("RadiusPerTick");
        this.setRadius(compound.func_74760_g("Radius"));
        this.setColor(compound.func_74762_e("Color"));
        this.ownerUniqueId = compound.func_186855_b("Owner") ? compound.func_186857_a("Owner") : null;
        // Cleared first so the load replaces the list; entries for which func_82722_b returns null
        // are skipped.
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

    @Override
    protected void func_70014_b(NBTTagCompound compound)
    {
        compound.func_74768_a("Age", this.field_70173_aa);
        compound.func_74768_a("Duration", this.duration);
        compound.func_74768_a("WaitTime", this.waitTime);
        compound.func_74768_a("ReapplicationDelay", this.reapplicationDelay);
        compound.func_74776_a("RadiusOnUse", this.radiusOnUse);
        compound.func_74776_a("RadiusPerTick", this.radiusPerTick);
        compound.func_74776_a("Radius", this.getRadius());
        compound.func_74768_a("Color", this.func_184212_Q().func_187225_a(COLOR));

        if (this.ownerUniqueId != null)
        {
            compound.func_186854_a("Owner", this.ownerUniqueId);
        }

        // reapplicationDelayMap is not written, so after a load every target can be hit again on
        // the next multiple of 5.
        NBTTagList list = new NBTTagList();

        for (PotionEffect effect : this.effects)
        {
            list.func_74742_a(effect.func_82719_a(new NBTTagCompound()));
        }

        compound.func_74782_a("Effects", list);
    }
}
