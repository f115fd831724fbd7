/*
 * Keeps a per-world map of entities set aside as saved tags and brings each one back after a
 * countdown. register() sets up the capability with its NBT storage and puts an EventHandler on
 * the Forge bus. That handler attaches a fresh BanishedEntity to each World and, at the end of
 * every world tick, counts each entry down. When an entry's count runs out, the entity is rebuilt
 * from its tag, spawned, marked with a lightning bolt and dropped from the map.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.banishedentity;

import com.google.common.collect.Maps;
import com.drametra.imitationcore.common.utils.capability.CapabilityProviderSerializable;

import java.util.Map;

import net.minecraft.entity.Entity;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.Vec3i;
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
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.registries.GameData;

public class CapabilityBanishedEntity {

    @CapabilityInject(IBanishedEntity.class)
    public static final Capability<IBanishedEntity> BANISHED_ENTITY_CAPABILITY = null;
    public static final EnumFacing DEFAULT_FACING = null;
    public static final ResourceLocation ID = new ResourceLocation("som", "banished_entity");

    public static void register()
    {
        CapabilityManager.INSTANCE.register(IBanishedEntity.class, new Capability.IStorage<IBanishedEntity>()
        {
            @Override
            public NBTBase writeNBT(Capability<IBanishedEntity> capability, IBanishedEntity instance, EnumFacing side)
            {
                NBTTagCompound nbt = new NBTTagCompound();
                nbt.func_74768_a("banishedEntity_size", instance.getBanishedEntity().size());
                // Each entry's three values share the index suffix i, so entry 0 is written under
                // banishedEntity_tag0, banishedEntity_id0 and banishedEntity_timer0, and readNBT
                // reads them back by the same suffix.
                int i = 0;
                // x of the vector holds the entity registry id, y the remaining ticks
                for (Map.Entry<NBTTagCompound, Vec3i> entry : instance.getBanishedEntity().entrySet()) {
                    nbt.func_74782_a("banishedEntity_tag"+String.valueOf(i), entry.getKey());
                    nbt.func_74768_a("banishedEntity_id"+String.valueOf(i), entry.getValue().func_177958_n());
                    nbt.func_74768_a("banishedEntity_timer"+String.valueOf(i), entry.getValue().func_177956_o());
                    i++;
                }
                return nbt;
            }
            @Override
            public void readNBT(Capability<IBanishedEntity> capability, IBanishedEntity instance, EnumFacing side, NBTBase base)
            {
                NBTTagCompound nbt = (NBTTagCompound)base;
                Map<NBTTagCompound, Vec3i> banishedEntity = Maps.newHashMap();
                for (int i = 0; i < nbt.func_74762_e("banishedEntity_size"); i++){
                    // Only x and y are saved, so the z component is always rebuilt as 0; tags that
                    // compare equal collapse into one key of the HashMap.
                    banishedEntity.put((NBTTagCompound)nbt.func_74781_a("banishedEntity_tag"+String.valueOf(i)), new Vec3i(nbt.func_74762_e("banishedEntity_id"+String.valueOf(i)), nbt.func_74762_e("banishedEntity_timer"+String.valueOf(i)), 0));
                }
                instance.setBanishedEntity(banishedEntity);
            }
        }, BanishedEntity.class);
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    public static ICapabilityProvider createProvider(final IBanishedEntity banishedEntity){ return new CapabilityProviderSerializable(BANISHED_ENTITY_CAPABILITY, DEFAULT_FACING, banishedEntity); }

    @Mod.EventBusSubscriber
    public static class EventHandler{
        @SubscribeEvent
        public void attachCapabilities(AttachCapabilitiesEvent<World> world){
            BanishedEntity curseChords = new BanishedEntity();
            world.addCapability(ID, createProvider(curseChords));
        }
        @SubscribeEvent
        public void update(TickEvent.WorldTickEvent event){
            // World ticks arrive in both START and END phases, and returning on every phase but
            // END makes each countdown step happen once per tick.
            if (event.phase != TickEvent.Phase.END) return;
            World world = event.world;
            IBanishedEntity banished = world.getCapability(BANISHED_ENTITY_CAPABILITY, null);
            for (Map.Entry<NBTTagCompound, Vec3i> entry : banished.getBanishedEntity().entrySet()) {
                int id = entry.getValue().func_177958_n();
                // The count drops by one before it is checked: a stored 3 becomes 2 and then 1 on
                // the next two ticks and reaches 0 on the third, when the entity returns, while a
                // stored 1 returns on the first tick.
                int timer = entry.getValue().func_177956_o()-1;
                NBTTagCompound entityData = entry.getKey();
                // Entries whose tag gives true from func_82582_d are skipped entirely: they are
                // never counted down, spawned or removed.
                if (!entityData.func_82582_d()) {
                    if (timer <= 0) {
                        // The x value is looked up as a registry id to find the entity class, and
                        // a new instance of that class is made in this world.
                        Entity entity = EntityRegistry.getEntry(GameData.getEntityRegistry().getValue(id).getEntityClass()).newInstance(world);
                        if (entity != null){
                            entity.func_70020_e(entityData);
                            // The loaded entity is written to a new tag and read into a second
                            // instance built from the first instance's runtime class, and that
                            // second instance is the one spawned.
                            NBTTagCompound data = entity.func_189511_e(new NBTTagCompound());
                            entity = EntityRegistry.getEntry(entity.getClass()).newInstance(world);
                            entity.func_70020_e(data);
                            // The entity is spawned only when field_72995_K is false, but the bolt
                            // below is added either way.
                            if (!world.field_72995_K) {
                                world.func_72838_d(entity);
                            }
                            world.func_72942_c(new EntityLightningBolt(world, entity.field_70165_t, entity.field_70163_u, entity.field_70161_v, true));
                        }
                        // The entry is removed whether or not an instance was created, so an entry
                        // whose creation gives null is dropped without spawning.
                        banished.removeEntity(entityData);
                    } else {
                        banished.setTimer(id, entityData, timer);
                    }
                }
            }
        }
    }
}
