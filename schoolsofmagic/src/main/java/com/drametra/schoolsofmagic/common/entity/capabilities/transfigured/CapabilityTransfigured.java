/*
 * Keeps, for each living entity, the registry id and saved NBT of another entity, and brings that
 * entity back when its summon ends. register() registers the capability with Transfigured as the
 * default type, using a storage that mirrors Transfigured's own NBT rules, and puts the handler on
 * the event bus. The handlers act only on entities that carry both this capability and
 * CapabilitySummoned's, are summoned, and have entity data for which func_82582_d is false.
 * Updates restore only when the summon countdown reads exactly zero, while death restores at any
 * countdown. A restore builds an entity of the stored registry id in the summon's world, loads the
 * saved data into it, places it at the summon's position and adds a lightning bolt there.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.transfigured;

import com.drametra.imitationcore.common.utils.capability.CapabilityProviderSerializable;
import com.drametra.imitationcore.common.utils.capability.CapabilityUtils;
import com.drametra.schoolsofmagic.common.entity.capabilities.summoned.CapabilitySummoned;
import com.drametra.schoolsofmagic.common.entity.capabilities.summoned.ISummoned;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.registries.GameData;

public class CapabilityTransfigured {
    /**
     * Injected by Forge after registration; it stays null until then.
     */
    @CapabilityInject(ITransfigured.class)
    public static final Capability<ITransfigured> TRANSFIGURED_CAPABILITY = null;
    public static final EnumFacing DEFAULT_FACING = null;
    /**
     * Key under which each living entity gets its Transfigured provider.
     */
    public static final ResourceLocation ID = new ResourceLocation("som", "Transfigured");

    public static void register() {
        CapabilityManager.INSTANCE.register(ITransfigured.class, new Capability.IStorage<ITransfigured>() {
            @Nullable
            @Override
            public NBTBase writeNBT(Capability<ITransfigured> capability, ITransfigured instance, EnumFacing side) {
                NBTTagCompound nbt = new NBTTagCompound();
                // entityId is always written, but entityData only when func_82582_d reports false,
                // so a default instance saves just the id.
                nbt.func_74768_a("entityId", instance.getEntityId());
                if (!instance.getEntityData().func_82582_d()) {
                    nbt.func_74782_a("entityData", instance.getEntityData());
                }
                return nbt;
            }

            @Override
            public void readNBT(Capability<ITransfigured> capability, ITransfigured instance, EnumFacing side, NBTBase nbt) {
                // The tag must be a compound. entityData is replaced only when the key is present;
                // otherwise the instance keeps the compound it already has.
                instance.setEntityId(((NBTTagCompound) nbt).func_74762_e("entityId"));
                if (((NBTTagCompound) nbt).func_74764_b("entityData")) {
                    instance.setEntityData((NBTTagCompound) ((NBTTagCompound) nbt).func_74781_a("entityData"));
                }
            }
        }, Transfigured.class);
        // An instance is registered because the subscriber methods are not static.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }


    /**
     * Returns the ITransfigured capability through CapabilityUtils with the null facing; it is
     * nullable per the annotation.
     */
    @Nullable
    public static ITransfigured getSummoned(EntityLivingBase entity) {

        return CapabilityUtils.getCapability(entity, TRANSFIGURED_CAPABILITY, DEFAULT_FACING);

    }

    @SuppressWarnings("unchecked")
    public static ICapabilityProvider createProvider(final ITransfigured transfigured) {
        return new CapabilityProviderSerializable(TRANSFIGURED_CAPABILITY, DEFAULT_FACING, transfigured);
    }


    @Mod.EventBusSubscriber
    public static class EventHandler {

        @SubscribeEvent
        public void attachCapabilities(AttachCapabilitiesEvent event) {

            // Each living entity starts with an empty-data Transfigured, so nothing is restored
            // until setEntityData supplies a compound for which func_82582_d is false.
            if (event.getObject() instanceof EntityLivingBase) {
                final Transfigured transfigured = new Transfigured();
                event.addCapability(ID, createProvider(transfigured));
            }

        }

        @SubscribeEvent
        public void update(LivingEvent.LivingUpdateEvent event) {

            EntityLivingBase living = event.getEntityLiving();

            // Both capabilities are needed: the summoned flag and countdown come from
            // CapabilitySummoned, and the stored entity comes from here.
            if (living.hasCapability(TRANSFIGURED_CAPABILITY, null) && living.hasCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null)) {

                ISummoned cap = living.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null);
                ITransfigured transfigured = living.getCapability(TRANSFIGURED_CAPABILITY, null);

                // This handler only reads the countdown, which CapabilitySummoned's update handler
                // lowers and acts on at zero; a restore happens on any update where the value is
                // exactly zero.
                if (cap.isSummoned() && (!transfigured.getEntityData().func_82582_d()) && cap.getDespawnCountdown() == 0) {

                    // The stored int id is looked up in the entity registry, its class is mapped
                    // to an EntityRegistry entry, and a new instance is made in the summon's
                    // world; the id must belong to a registered entity type.
                    Entity entity = EntityRegistry.getEntry(GameData.getEntityRegistry().getValue(transfigured.getEntityId()).getEntityClass()).newInstance(event.getEntityLiving().func_130014_f_());

                    if (entity != null) {
                        // restore the original entity from its stored data and put it where the summon stands
                        entity.func_70020_e(transfigured.getEntityData());
                        // The loaded entity is written back to a tag and a second instance of the
                        // same class is built from it, so the entity that gets placed is a new
                        // object carrying that state.
                        NBTTagCompound data = entity.func_189511_e(new NBTTagCompound());
                        entity = EntityRegistry.getEntry(entity.getClass()).newInstance(event.getEntityLiving().func_130014_f_());
                        entity.func_70020_e(data);
                        // The new entity is positioned at the summon's coordinates.
                        entity.func_70107_b(event.getEntityLiving().field_70165_t, event.getEntityLiving().field_70163_u, event.getEntityLiving().field_70161_v);
                        // The entity is added to the world only when field_72995_K is false; the
                        // bolt below is added either way.
                        if (!event.getEntityLiving().func_130014_f_().field_72995_K) {
                            event.getEntityLiving().func_130014_f_().func_72838_d(entity);
                        }

                        // A lightning bolt is placed at the restored entity's coordinates, with
                        // the last constructor flag set to true.
                        event.getEntityLiving().func_130014_f_().func_72942_c(new EntityLightningBolt(event.getEntityLiving().func_130014_f_(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, true));
                    }

                }

            }

        }

        @SubscribeEvent
        public void onDeath(LivingDeathEvent event) {

            EntityLivingBase living = event.getEntityLiving();

            if (living.hasCapability(TRANSFIGURED_CAPABILITY, null) && living.hasCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null)) {

                ISummoned cap = living.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null);
                ITransfigured transfigured = living.getCapability(TRANSFIGURED_CAPABILITY, null);

                // Same conditions as update except for the countdown, so a summon that dies early
                // still restores its stored entity.
                if (cap.isSummoned() && (!transfigured.getEntityData().func_82582_d())) {

                    // This follows the same restore sequence as the update handler.
                    Entity entity = EntityRegistry.getEntry(GameData.getEntityRegistry().getValue(transfigured.getEntityId()).getEntityClass()).newInstance(event.getEntityLiving().func_130014_f_());

                    if (entity != null) {
                        // restore the original entity from its stored data and put it where the summon stands
                        entity.func_70020_e(transfigured.getEntityData());
                        NBTTagCompound data = entity.func_189511_e(new NBTTagCompound());
                        entity = EntityRegistry.getEntry(entity.getClass()).newInstance(event.getEntityLiving().func_130014_f_());
                        entity.func_70020_e(data);
                        entity.func_70107_b(event.getEntityLiving().field_70165_t, event.getEntityLiving().field_70163_u, event.getEntityLiving().field_70161_v);
                        if (!event.getEntityLiving().func_130014_f_().field_72995_K) {
                            event.getEntityLiving().func_130014_f_().func_72838_d(entity);
                        }


                        event.getEntityLiving().func_130014_f_().func_72942_c(new EntityLightningBolt(event.getEntityLiving().func_130014_f_(), entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, true));
                    }

                }

            }

        }

    }

}
