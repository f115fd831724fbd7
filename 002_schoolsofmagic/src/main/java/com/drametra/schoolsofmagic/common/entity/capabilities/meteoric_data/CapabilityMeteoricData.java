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
    /**
     * Forge fills this in once IMeteoricData is registered; it stays null until then, so nothing
     * may read it before register() has run.
     */
    @CapabilityInject(IMeteoricData.class)
    public static final Capability<IMeteoricData> METEORIC_DATA_CAPABILITY = null;
    /**
     * A null facing means the capability is the same from every side.
     */
    public static final EnumFacing DEFAULT_FACING = null;
    public static final ResourceLocation ID = new ResourceLocation("som", "MeteoricData");

    /**
     * Registers the storage and the tick and attach handler; it must run before any falling block
     * is created, or no data gets attached.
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
                // The cast expects the NBT to be the compound that writeNBT produced.
                instance.deserializeNBT((NBTTagCompound)nbt);
            }
        }, MeteoricData.class);
        MinecraftForge.EVENT_BUS.register(new CapabilityMeteoricData.EventHandler());
    }

    /**
     * Returns null when the entity has no meteoric data attached.
     */
    public static @Nullable IMeteoricData getEffectVariables(EntityLivingBase living)
    {
        return CapabilityUtils.getCapability(living, METEORIC_DATA_CAPABILITY, DEFAULT_FACING);
    }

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
            // Only falling block entities get the data, and each one gets its own fresh
            // MeteoricData instance.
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
            for (EntityFallingBlock fallingBlock : world.getEntities(EntityFallingBlock.class, Predicates.and(EntitySelectors.IS_ALIVE))) {
                if(fallingBlock.hasCapability(CapabilityMeteoricData.METEORIC_DATA_CAPABILITY, null))
                {
                    IMeteoricData data = fallingBlock.getCapability(CapabilityMeteoricData.METEORIC_DATA_CAPABILITY, null);
                    if(data.isMeteor())
                    {
                        Random rand = new Random();
                        // With gravity off, the stored motion overwrites the entity's motion every
                        // tick, so the meteor keeps a straight line at a constant speed.
                        if(fallingBlock.hasNoGravity())
                        {
                            fallingBlock.motionX = data.getMotion().x;
                            fallingBlock.motionY = data.getMotion().y;
                            fallingBlock.motionZ = data.getMotion().z;
                        }
                        if(data.isSmokey())
                        {
                            // The difference of two random doubles lies between -1 and 1, so a
                            // block 0.98 wide puffs up to 0.98 either side of its centre.
                            EffectHelper.createColoredPuffParticle(world, fallingBlock.posX + (rand.nextDouble() - rand.nextDouble()) * fallingBlock.width, fallingBlock.posY + (rand.nextDouble() - rand.nextDouble()) * fallingBlock.height, fallingBlock.posZ + (rand.nextDouble() - rand.nextDouble()) * fallingBlock.width, Color.GRAY);
                        }
                        if(data.doesExplode())
                        {
                            float explosion = data.getExplosionSize();
                            // The grown box only narrows the search; a hit still needs overlap
                            // with the box grown by 0.1.
                            if(!fallingBlock.isDead) for(Entity entity : world.getEntitiesWithinAABB(Entity.class, fallingBlock.getEntityBoundingBox().grow(3.0D)))
                            {
                                // The creator is never hit, and the isDead check stops a second
                                // hit once the meteor has exploded this tick.
                                if(entity.getEntityBoundingBox().intersects(fallingBlock.getEntityBoundingBox().grow(0.1D)) && entity != fallingBlock && !fallingBlock.isDead && !(entity.getPersistentID() == data.getCreator()))
                                {
                                    // Only the server makes the explosion, while both sides mark
                                    // the entity dead so the client stops drawing it.
                                    if(!world.isRemote) world.createExplosion(fallingBlock, fallingBlock.posX, fallingBlock.posY + (double) (fallingBlock.height / 16.0F), fallingBlock.posZ, explosion, true);
                                    fallingBlock.setDead();
                                    entity.attackEntityFrom(DamageSource.FLY_INTO_WALL, data.getDamage());
                                }
                            }
                            // Explode on hitting a block, unless it is the block the meteor started from
                            AxisAlignedBB aabb = fallingBlock.getEntityBoundingBox().offset(data.getMotion().x, data.getMotion().y, data.getMotion().z).grow(0.15D);
                            // BlockPos.ORIGIN counts as having no start block. The test uses the
                            // box moved one tick ahead by the motion and grown by 0.15, so the
                            // meteor explodes before it enters the block.
                            if((data.getStartPos() == BlockPos.ORIGIN || !aabb.intersects(new AxisAlignedBB(data.getStartPos()))) && !fallingBlock.isDead && world.collidesWithAnyBlock(aabb))
                            {
                                // The explosion is placed where the meteor would be next tick,
                                // next to the block it hit.
                                if(!world.isRemote) world.createExplosion(fallingBlock, fallingBlock.posX + data.getMotion().x, fallingBlock.posY + (double) (fallingBlock.height / 16.0F) + data.getMotion().y, fallingBlock.posZ + data.getMotion().z, explosion, true);
                                fallingBlock.setDead();
                            }
                        }
                        else if(!fallingBlock.isDead) for(Entity entity : world.getEntitiesWithinAABB(Entity.class, fallingBlock.getEntityBoundingBox().grow(4.0D)))
                        {
                            // A meteor that does not explode stays alive and damages every
                            // overlapping entity again on each tick.
                            if(entity.getEntityBoundingBox().intersects(fallingBlock.getEntityBoundingBox().grow(0.1D)) && entity != fallingBlock && !fallingBlock.isDead && !(entity.getPersistentID() == data.getCreator()))
                            {
                                entity.attackEntityFrom(DamageSource.FALLING_BLOCK, data.getDamage());
                            }
                        }
                    }
                    else if(data.getFallBack() && fallingBlock.ticksExisted > 10)
                    {
                        // Put the block back once it falls onto its starting position
                        if(fallingBlock.getEntityBoundingBox().intersects(new AxisAlignedBB(data.getStartPos())))
                        {
                            // Because of the ten-tick wait, a block that still overlaps its start
                            // position right after launch is not put straight back; only the
                            // server sets the block.
                            if(!world.isRemote) world.setBlockState(data.getStartPos(), fallingBlock.getBlock());
                            fallingBlock.setDead();
                        }
                    }
                }
            }
        }
    }
}
