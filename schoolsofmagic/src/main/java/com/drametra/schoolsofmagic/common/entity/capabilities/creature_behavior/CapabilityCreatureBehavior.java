/*
 * Registers the ICreatureBehavior capability and attaches a new CreatureBehavior to each
 * EntityLiving. When an EntityCreature carrying it joins a server world, it adds a sleep task and
 * loyalty tasks. A target-setting hook then clears any attack target that is on the side the
 * creature is loyal to. The capability field stays null until Forge injects it, and register()
 * must run first because it also puts the handler on the event bus.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior;

import com.drametra.imitationcore.common.utils.capability.CapabilityProviderSerializable;
import com.drametra.schoolsofmagic.common.entity.ai.EntityAILoyaltyFollowOwner;
import com.drametra.schoolsofmagic.common.entity.ai.EntityAILoyaltyOwnerHurt;
import com.drametra.schoolsofmagic.common.entity.ai.EntityAILoyaltyOwnerTarget;
import com.drametra.schoolsofmagic.common.entity.ai.EntityAISleep;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EntityLiving;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.pathfinding.PathNavigateFlying;
import net.minecraft.pathfinding.PathNavigateGround;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;
import net.minecraftforge.event.entity.living.LivingSetAttackTargetEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

// Loyalty, sitting, sleeping, fear and infatuation of every mob; tasks are added on join.
public class CapabilityCreatureBehavior {

    /**
     * Forge fills this in after registration; before that it is null.
     */
    @CapabilityInject(ICreatureBehavior.class)
    public static final Capability<ICreatureBehavior> CREATURE_BEHAVIOR_CAPABILITY = null;
    /**
     * A null facing means the capability is not tied to any side.
     */
    public static final EnumFacing DEFAULT_FACING = null;
    public static final ResourceLocation ID = new ResourceLocation("som", "CreatureBehavior");

    public static void register() {
        CapabilityManager.INSTANCE.register(ICreatureBehavior.class, new Capability.IStorage<ICreatureBehavior>() {
            @Override
            public NBTBase writeNBT(Capability<ICreatureBehavior> capability, ICreatureBehavior instance, EnumFacing side) {
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<ICreatureBehavior> capability, ICreatureBehavior instance, EnumFacing side, NBTBase nbt) {
                // The cast assumes the stored tag is a compound, as writeNBT produces.
                instance.deserializeNBT((NBTTagCompound) nbt);
            }
        }, CreatureBehavior.class);
        // The handler is registered as an instance because its methods are not static.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    public static ICapabilityProvider createProvider(ICreatureBehavior behavior) {
        return new CapabilityProviderSerializable<>(CREATURE_BEHAVIOR_CAPABILITY, DEFAULT_FACING, behavior);
    }

    @Mod.EventBusSubscriber
    public static class EventHandler {

        @SubscribeEvent
        public void attachCapabilities(AttachCapabilitiesEvent event) {
            // Any EntityLiving gets the data, though joinWorld adds tasks only to an
            // EntityCreature.
            if (event.getObject() instanceof EntityLiving) {
                event.addCapability(ID, createProvider(new CreatureBehavior()));
            }
        }

        // Sleep outranks everything; loyal creatures defend, assist and follow their target.
        @SubscribeEvent
        public void joinWorld(EntityJoinWorldEvent event) {
            // Runs on the server only. The capability check skips creatures that were not given
            // the data.
            if (!event.getWorld().field_72995_K && event.getEntity() instanceof EntityCreature && event.getEntity().hasCapability(CREATURE_BEHAVIOR_CAPABILITY, null)) {
                EntityCreature creature = (EntityCreature) event.getEntity();
                // These tasks are added after the creature's own, so equal priority numbers end up
                // side by side.
                creature.field_70714_bg.func_75776_a(0, new EntityAISleep(creature));
                // Creatures with any other kind of navigator get no follow task.
                if (creature.func_70661_as() instanceof PathNavigateGround || creature.func_70661_as() instanceof PathNavigateFlying)
                    creature.field_70714_bg.func_75776_a(6, new EntityAILoyaltyFollowOwner(creature, 1.0D, 10.0F, 2.0F));
                // The target priorities 1 and 2 can match a creature's own target tasks at those
                // numbers, for example the tarantula's hurt-by-target task at 1 and its
                // player-targeting task at 2.
                creature.field_70715_bh.func_75776_a(1, new EntityAILoyaltyOwnerHurt(creature));
                creature.field_70715_bh.func_75776_a(2, new EntityAILoyaltyOwnerTarget(creature));
            }
        }

        // Whichever task picks it, a loyal creature drops its owner or the owner's team as its attack target.
        @SubscribeEvent
        public void setAttackTarget(LivingSetAttackTargetEvent event) {
            // Entities without the capability give null here and are left alone.
            ICreatureBehavior behavior = event.getEntityLiving().getCapability(CREATURE_BEHAVIOR_CAPABILITY, null);
            // A null target is skipped first, so clearing the target, which fires this event again
            // with null, does not loop.
            if (event.getTarget() != null && behavior != null && behavior.isLoyal() && behavior.isOnTargetTeam(event.getTarget(), behavior.getLoyaltyTargetUUID())) {
                ((EntityLiving) event.getEntityLiving()).func_70624_b(null);
            }
        }
    }
}
