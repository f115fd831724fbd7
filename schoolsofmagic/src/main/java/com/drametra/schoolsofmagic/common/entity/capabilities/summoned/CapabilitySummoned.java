/*
 * Marks living entities as summoned and runs their lifecycle. register() registers ISummoned with
 * Summoned as the default type and a storage that passes NBT straight to the instance's own
 * serializeNBT and deserializeNBT. It also puts a handler on the Forge event bus, and that handler
 * attaches a fresh Summoned to every living entity. The handler then reacts to update, death and
 * drop events, but only for entities whose attached instance reports isSummoned; updates count the
 * despawn timer down and call func_70106_y at zero, deaths show smoke on the server and drops are
 * cancelled.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.summoned;

import com.drametra.imitationcore.common.utils.capability.CapabilityProviderSerializable;
import com.drametra.imitationcore.common.utils.capability.CapabilityUtils;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

public class CapabilitySummoned {

    public static int despawnCountdown = 0;
    public static boolean isSummoned = false;
    @CapabilityInject(ISummoned.class)
    public static final Capability<ISummoned> SUMMONED_CAPABILITY = null;
    /**
     * Null facing, so every lookup made through this class asks for the capability without a side.
     */
    public static final EnumFacing DEFAULT_FACING = null;
    /**
     * Key under which attachCapabilities adds the provider to each living entity.
     */
    public static final ResourceLocation ID = new ResourceLocation("som", "Summoned");

    public static void register() {
        CapabilityManager.INSTANCE.register(ISummoned.class, new Capability.IStorage<ISummoned>() {
            @Nullable
            @Override
            public NBTBase writeNBT(Capability<ISummoned> capability, ISummoned instance, EnumFacing side) {
                NBTTagCompound nbt = new NBTTagCompound();
                // The fresh compound is replaced by the instance's own serializeNBT result, so the
                // saved tag is exactly what Summoned writes.
                nbt = instance.serializeNBT();
                return nbt;
            }

            @Override
            public void readNBT(Capability<ISummoned> capability, ISummoned instance, EnumFacing side, NBTBase nbt) {

                // The cast expects the compound that writeNBT produced; any other tag type throws
                // ClassCastException.
                instance.deserializeNBT((NBTTagCompound) nbt);
            }
        }, Summoned.class);
        // Registers an instance rather than the class, which is what the non-static
        // @SubscribeEvent methods need to receive events.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }


    /**
     * The lookup goes through CapabilityUtils with the null facing; the result is annotated
     * nullable, so callers check it before use.
     */
    @Nullable
    public static ISummoned getSummoned(EntityLivingBase entity) {

        return CapabilityUtils.getCapability(entity, SUMMONED_CAPABILITY, DEFAULT_FACING);

    }

    /**
     * Wraps the instance with the injected capability and null facing; the raw provider type is
     * why unchecked warnings are suppressed.
     */
    @SuppressWarnings("unchecked")
    public static ICapabilityProvider createProvider(final ISummoned summoned) {
        return new CapabilityProviderSerializable(SUMMONED_CAPABILITY, DEFAULT_FACING, summoned);
    }


    @Mod.EventBusSubscriber
    public static class EventHandler {



        @SubscribeEvent
        public void onDeath(LivingDeathEvent event) {

            EntityLivingBase living = event.getEntityLiving();

            // hasCapability is checked first so getCapability is only called on entities that
            // carry the summon state.
            if (living.hasCapability(SUMMONED_CAPABILITY, null)) {

                ISummoned cap = living.getCapability(SUMMONED_CAPABILITY, null);

                if (cap.isSummoned()) {

                    // Each velocity value is 0.5 minus nextDouble, so it lies in (-0.5, 0.5].
                    Random rand = new Random();
                    // Particles are only sent from server worlds; on a client world nothing
                    // happens here.
                    if (living.field_70170_p instanceof WorldServer) {
                        ((WorldServer) living.field_70170_p).func_175739_a(EnumParticleTypes.SMOKE_LARGE, living.field_70165_t, living.field_70163_u, living.field_70161_v, 0, 0.5D - rand.nextDouble(), 0.5D - rand.nextDouble(), 0.5D - rand.nextDouble(), 1.0D, new int[0]);
                    }

                }

            }

        }

        @SubscribeEvent
        public void update(LivingEvent.LivingUpdateEvent event) {

            EntityLivingBase living = event.getEntityLiving();

            if (living.hasCapability(SUMMONED_CAPABILITY, null)) {

                ISummoned cap = living.getCapability(SUMMONED_CAPABILITY, null);

                if (cap.isSummoned()) {

                    // Lowered by one per update while summoned. For example, a countdown of 3
                    // becomes 2, 1 and then 0, and func_70106_y runs on that third update.
                    cap.setDespawnCountdown(living, cap.getDespawnCountdown() - 1);

                    // Only an exact zero triggers; a countdown that starts at 0 or below drops
                    // past zero and never matches.
                    if (cap.getDespawnCountdown() == 0) {

                        living.func_70106_y();

                    }

                }

            }

        }

        @SubscribeEvent
        public void attachCapabilities(AttachCapabilitiesEvent event) {

            // Only living entities get the state, each with its own Summoned, so no two entities
            // share a countdown.
            if (event.getObject() instanceof EntityLivingBase) {
                final Summoned summoned = new Summoned();
                event.addCapability(ID, createProvider(summoned));
            }

        }

        @SubscribeEvent
        public void onDrop(LivingDropsEvent event) {

            EntityLivingBase living = event.getEntityLiving();

            if (living.hasCapability(SUMMONED_CAPABILITY, null)) {

                ISummoned cap = living.getCapability(SUMMONED_CAPABILITY, null);

                if (cap.isSummoned()) {

                    // Cancelling the event means summoned entities leave no drops.
                    event.setCanceled(true);

                }

            }

        }

    }


}
