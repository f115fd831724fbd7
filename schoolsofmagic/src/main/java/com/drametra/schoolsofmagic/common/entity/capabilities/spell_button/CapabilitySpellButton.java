package com.drametra.schoolsofmagic.common.entity.capabilities.spell_button;

import com.drametra.imitationcore.common.utils.capability.CapabilityProviderSerializable;
import com.drametra.imitationcore.common.utils.capability.CapabilityUtils;
import com.drametra.schoolsofmagic.client.ClientProxy;
import com.drametra.schoolsofmagic.common.network.PacketHandler;
import com.drametra.schoolsofmagic.common.network.PacketReturnIsPressed;

import javax.annotation.Nullable;

import net.minecraft.client.Minecraft;
import net.minecraft.entity.EntityLivingBase;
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
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class CapabilitySpellButton {

    //Filled in by Forge once the capability is registered
    @CapabilityInject(ISpellButton.class)
    public static final Capability<ISpellButton> SPELL_BUTTON_CAPABILITY = null;

    /**
     * The side used when looking up or providing the capability; null means no particular side.
     */
    public static final EnumFacing DEFAULT_FACING = null;
    public static final ResourceLocation ID = new ResourceLocation("som", "SpellButton");

    /**
     * Registers this capability and its event handler.
     */
    public static void register() {
        // The storage delegates to the instance's own NBT methods, so the saved form is whatever
        // SpellButton writes: one boolean under "isPressed".
        CapabilityManager.INSTANCE.register(ISpellButton.class, new Capability.IStorage<ISpellButton>() {
            @Override
            public NBTBase writeNBT(Capability<ISpellButton> capability, ISpellButton instance, EnumFacing side) {
                return instance.serializeNBT();
            }

            @Override
            public void readNBT(Capability<ISpellButton> capability, ISpellButton instance, EnumFacing side, NBTBase base) {
                // The cast assumes the stored data is a compound tag; any other tag type throws
                // ClassCastException here.
                NBTTagCompound nbt = (NBTTagCompound) base;
                instance.deserializeNBT(nbt);
            }
        }, SpellButton.class);

        // The handler is registered as an instance because its subscriber methods are not static.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    /**
     * Utility method for retrieving the capability implementation instance from an entity.
     *
     * @param entity the entity to get the spell button state from
     * @return null if entity doesn't have the capability, else returns the spell button state
     */
    @Nullable
    public static ISpellButton getSummoned(EntityLivingBase entity) {
        // Returns null when the entity has no such capability, for example a non-living entity or
        // a call before Forge has injected the capability.
        return CapabilityUtils.getCapability(entity, SPELL_BUTTON_CAPABILITY, DEFAULT_FACING);
    }

    /**
     * Utility method for creating the capability provider for the class.
     * <p>
     * For this capability, living entities are getting automatically attached with a new {@link SpellButton} instance using
     * {@link EventHandler#attachCapabilities(AttachCapabilitiesEvent)}, so manual instances are not necessary.
     *
     * @param mana An instance of {@link ISpellButton}
     * @return A new {@link ICapabilityProvider}, with the given instance attached
     */
    public static ICapabilityProvider createProvider(ISpellButton mana) {
        return new CapabilityProviderSerializable<>(CapabilitySpellButton.SPELL_BUTTON_CAPABILITY, DEFAULT_FACING, mana);
    }

    /**
     * Event handlers.
     */
    @Mod.EventBusSubscriber
    public static class EventHandler {

        /**
         * Attaches a {@link SpellButton} to all living entities.
         *
         * @param event Use this event to attach Capabilities
         */
        @SubscribeEvent
        public void attachCapabilities(AttachCapabilitiesEvent event) {
            // Only living entities receive the capability, so getSummoned is meaningful only for
            // EntityLivingBase.
            if (event.getObject() instanceof EntityLivingBase) {
                // Each entity gets its own fresh SpellButton, starting unpressed.
                SpellButton mana = new SpellButton();
                event.addCapability(CapabilitySpellButton.ID, CapabilitySpellButton.createProvider(mana));
            }
        }
        
        // Sends the spell ring key state to the server and stores it on the local player
        @SideOnly(Side.CLIENT)
        @SubscribeEvent
        public void update(InputEvent.KeyInputEvent event) {
            // Runs on every key event, not only for the spell ring key, so the server receives the
            // current state after any key press or release.
            PacketHandler.INSTANCE.sendToServer(new PacketReturnIsPressed(Minecraft.func_71410_x().field_71439_g.func_145782_y(), ClientProxy.OPEN_SPELL_RING.func_151470_d()));
            // The local copy is set directly because the client does not wait for the server; it
            // assumes a local player exists and carries the capability, otherwise this throws.
            Minecraft.func_71410_x().field_71439_g.getCapability(CapabilitySpellButton.SPELL_BUTTON_CAPABILITY, null).setPressed(ClientProxy.OPEN_SPELL_RING.func_151470_d());
        }
    }
}
