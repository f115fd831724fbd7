/*
 * Attaches a meteor-data capability to falling-block entities and, on every world tick event,
 * drives those blocks from it. register() must run first: it registers NBT storage that delegates
 * to the instance's serializeNBT and deserializeNBT, names MeteoricData as the default
 * implementation, and subscribes EventHandler. The handler gives each EntityFallingBlock its own
 * MeteoricData, then on each world tick reads that data back from every matched falling block.
 * Meteor blocks may have their motion reset, spawn gray puffs, and on contact either call
 * world.func_72876_a with the stored explosion size or deal damage, sparing the entity whose
 * persistent ID equals getCreator(). Non-meteor blocks marked to fall back are written back to
 * their start position.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.meteoric_data;

import com.google.common.base.Predicates;
import com.drametra.imitationcore.common.utils.capability.CapabilityProviderSerializable;
import com.drametra.imitationcore.common.utils.capability.CapabilityUtils;
import com.drametra.schoolsofmagic.client.effects.EffectHelper;

import java.awt.Color;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityFallingBlock;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EntitySelectors;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;

public class CapabilityMeteoricData
{
    @CapabilityInject(IMeteoricData.class)
    public static final Capability<IMeteoricData> METEORIC_DATA_CAPABILITY = null;
    /**
     * The side passed by getEffectVariables and createProvider; it is null, so lookups and the
     * provider share one side-independent slot.
     */
    public static final EnumFacing DEFAULT_FACING = null;
    public static final ResourceLocation ID = new ResourceLocation("som", "MeteoricData");

    /**
     * Call once during setup, before any falling block is created, or new blocks get no data
     * attached.
     */
    public static void register() {
        CapabilityManager.INSTANCE.register(IMeteoricData.class, new Capability.IStorage<IMeteoricData>()
        {
            @Override
            public NBTBase writeNBT(Capability<IMeteoricData> capability, IMeteoricData instance, EnumFacing side)
            {
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<IMeteoricData> capability, IMeteoricData instance, EnumFacing side, NBTBase nbt)
            {
                // The cast expects a compound tag, matching what the storage writes; any other
                // NBTBase here throws ClassCastException.
                instance.deserializeNBT((NBTTagCompound)nbt);
            }
        }, MeteoricData.class);
        MinecraftForge.EVENT_BUS.register(new CapabilityMeteoricData.EventHandler());
    }

    /**
     * May return null, so callers must check before use.
     */
    public static @Nullable IMeteoricData getEffectVariables(EntityLivingBase living)
    {
        return CapabilityUtils.getCapability(living, METEORIC_DATA_CAPABILITY, DEFAULT_FACING);
    }

    /**
     * Binds the given instance to this capability and DEFAULT_FACING, so the entity's NBT save and
     * load go through the storage registered above.
     */
    public static ICapabilityProvider createProvider(IMeteoricData meteoric)
    {
        return new CapabilityProviderSerializable(CapabilityMeteoricData.METEORIC_DATA_CAPABILITY, CapabilityMeteoricData.DEFAULT_FACING, meteoric);
    }

    @Mod.EventBusSubscriber
    public static class EventHandler
    {

        @SubscribeEvent
        public void attachCapabilities(AttachCapabilitiesEvent event)
        {
            // Only falling blocks get data, and each gets its own new MeteoricData under ID, so no
            // state is shared between blocks.
            if(event.getObject() instanceof EntityFallingBlock)
            {
                IMeteoricData meteoricdata = new MeteoricData();
                event.addCapability(ID, CapabilityMeteoricData.createProvider(meteoricdata));
            }
        }

        @SubscribeEvent
        public void update(TickEvent.WorldTickEvent event)
        {
            World world = event.world;
            for (EntityFallingBlock fallingBlock : world.func_175644_a(EntityFallingBlock.class, Predicates.and(EntitySelectors.field_94557_a))) {
                if(fallingBlock.hasCapability(CapabilityMeteoricData.METEORIC_DATA_CAPABILITY, null))
                {
                    IMeteoricData data = fallingBlock.getCapability(CapabilityMeteoricData.METEORIC_DATA_CAPABILITY, null);
                    // Meteor blocks take this branch; all other blocks only reach the fall-back
                    // check below.
                    if(data.isMeteor())
                    {
                        Random rand = new Random();
                        // While func_189652_ae() holds, the stored motion vector is copied into
                        // the block's three motion fields each tick, so the block keeps the vector
                        // it was given.
                        if(fallingBlock.func_189652_ae())
                        {
                            fallingBlock.field_70159_w = data.getMotion().field_72450_a;
                            fallingBlock.field_70181_x = data.getMotion().field_72448_b;
                            fallingBlock.field_70179_y = data.getMotion().field_72449_c;
                        }
                        if(data.isSmokey())
                        {
                            // Each offset is (nextDouble - nextDouble), within -1 to 1, times the
                            // block's field_70130_N or field_70131_O; for example, draws of 0.7
                            // and 0.2 with a value of 0.98 give an offset of +0.49.
                            EffectHelper.createColoredPuffParticle(world, fallingBlock.field_70165_t + (rand.nextDouble() - rand.nextDouble()) * fallingBlock.field_70130_N, fallingBlock.field_70163_u + (rand.nextDouble() - rand.nextDouble()) * fallingBlock.field_70131_O, fallingBlock.field_70161_v + (rand.nextDouble() - rand.nextDouble()) * fallingBlock.field_70130_N, Color.GRAY);
                        }
                        if(data.doesExplode())
                        {
                            float explosion = data.getExplosionSize();
                            // The box grown by 3 only gathers candidates; a hit needs an entity's
                            // box to touch the block's box grown by just 0.1. The block itself and
                            // the creator are skipped.
                            if(!fallingBlock.field_70128_L) for(Entity entity : world.func_72872_a(Entity.class, fallingBlock.func_174813_aQ().func_186662_g(3.0D)))
                            {
                                if(entity.func_174813_aQ().func_72326_a(fallingBlock.func_174813_aQ().func_186662_g(0.1D)) && entity != fallingBlock && !fallingBlock.field_70128_L && !entity.getPersistentID().equals(data.getCreator()))
                                {
                                    // Only when world.field_72995_K is false; the y is raised by
                                    // height/16, e.g. 0.98 gives +0.06125. func_70106_y and the
                                    // damage below run either way.
                                    if(!world.field_72995_K) world.func_72876_a(fallingBlock, fallingBlock.field_70165_t, fallingBlock.field_70163_u + (double) (fallingBlock.field_70131_O / 16.0F), fallingBlock.field_70161_v, explosion, true);
                                    fallingBlock.func_70106_y();
                                    // Damage from getDamage is applied after func_70106_y, with
                                    // DamageSource.field_188406_j.
                                    entity.func_70097_a(DamageSource.field_188406_j, data.getDamage());
                                }
                            }
                            // Explode on hitting a block, unless it is the block the meteor started from
                            AxisAlignedBB aabb = fallingBlock.func_174813_aQ().func_72317_d(data.getMotion().field_72450_a, data.getMotion().field_72448_b, data.getMotion().field_72449_c).func_186662_g(0.15D);
                            // BlockPos.field_177992_a counts as having no start block. The test uses the
                            // box moved one tick ahead by the motion and grown by 0.15, so the
                            // meteor explodes before it enters the block.
                            if((data.getStartPos() == BlockPos.field_177992_a || !aabb.func_72326_a(new AxisAlignedBB(data.getStartPos()))) && !fallingBlock.field_70128_L && world.func_184143_b(aabb))
                            {
                                // Centered one motion step ahead, where the look-ahead box was
                                // tested; for example, x 10 with motion x 0.5 gives x 10.5.
                                if(!world.field_72995_K) world.func_72876_a(fallingBlock, fallingBlock.field_70165_t + data.getMotion().field_72450_a, fallingBlock.field_70163_u + (double) (fallingBlock.field_70131_O / 16.0F) + data.getMotion().field_72448_b, fallingBlock.field_70161_v + data.getMotion().field_72449_c, explosion, true);
                                fallingBlock.func_70106_y();
                            }
                        }
                        else if(!fallingBlock.field_70128_L) for(Entity entity : world.func_72872_a(Entity.class, fallingBlock.func_174813_aQ().func_186662_g(4.0D)))
                        {
                            // Non-exploding meteors search a box grown by 4 but hit only entities
                            // touching the box grown by 0.1. The block is not removed, so an
                            // entity takes getDamage with DamageSource.field_82729_p on each tick
                            // it stays in contact.
                            if(entity.func_174813_aQ().func_72326_a(fallingBlock.func_174813_aQ().func_186662_g(0.1D)) && entity != fallingBlock && !fallingBlock.field_70128_L && !entity.getPersistentID().equals(data.getCreator()))
                            {
                                entity.func_70097_a(DamageSource.field_82729_p, data.getDamage());
                            }
                        }
                    }
                    else if(data.getFallBack() && fallingBlock.field_70173_aa > 10)
                    {
                        // Put the block back once it falls onto its starting position
                        if(fallingBlock.func_174813_aQ().func_72326_a(new AxisAlignedBB(data.getStartPos())))
                        {
                            // The field_70173_aa > 10 guard keeps this overlap test, which is true
                            // while the block is still at its start position, from firing at once.
                            // The write to the start position is skipped when world.field_72995_K
                            // is true, but the entity is removed either way.
                            if(!world.field_72995_K) world.func_175656_a(data.getStartPos(), fallingBlock.func_175131_l());
                            fallingBlock.func_70106_y();
                        }
                    }
                }
            }
        }
    }
}
