/*
 * Registers a Forge capability that keeps a set of human appearance and identity features on
 * living entities. Its storage writes every feature into one NBT compound and reads them back
 * under the same keys. register() has to run before the capability is used, because Forge only
 * fills the injected HUMAN_FEATURE_CAPABILITY field once the interface is registered. After that,
 * getHumanFeature looks the capability up on an entity, and createProvider wraps an instance so it
 * can be attached.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.features;

import com.drametra.imitationcore.common.utils.capability.CapabilityProviderSerializable;
import com.drametra.imitationcore.common.utils.capability.CapabilityUtils;

import javax.annotation.Nullable;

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
import net.minecraftforge.fml.common.Mod;

public class CapabilityHumanFeatures {

    /**
     * Declared final and null, but Forge sets it by reflection once IHumanFeatures is registered,
     * so any read before register() runs sees null.
     */
    @CapabilityInject(IHumanFeatures.class)
    public static final Capability<IHumanFeatures> HUMAN_FEATURE_CAPABILITY = null;
    /**
     * A null facing means the capability is requested without a side, both in lookups and in the
     * provider.
     */
    public static final EnumFacing DEFAULT_FACING = null;
    public static final ResourceLocation ID = new ResourceLocation("som","humanFeature");

    public static void register(){

        // HumanFeatures.class is the default implementation Forge creates for this capability, and
        // the anonymous IStorage handles converting it to and from NBT.
        CapabilityManager.INSTANCE.register(IHumanFeatures.class, new Capability.IStorage<IHumanFeatures>() {

            @Override
            public NBTBase writeNBT(net.minecraftforge.common.capabilities.Capability<IHumanFeatures> capability, IHumanFeatures instance, EnumFacing side) {
                // Each feature goes under its own key in one compound; these key strings,
                // including the spelling "sleaves", must match the ones readNBT uses, or a saved
                // value is silently lost on load.
                NBTTagCompound nbt = new NBTTagCompound();
                nbt.func_74778_a("firstName", instance.getFirstName());
                nbt.func_74778_a("lastName", instance.getLastName());
                nbt.func_74768_a("gender", instance.getGender());
                nbt.func_74768_a("sexuality", instance.getSexuality());
                nbt.func_74768_a("skinColor", instance.getSkinColor());
                nbt.func_74768_a("eyeColor", instance.getEyeColor());
                nbt.func_74757_a("eyelashes", instance.hasEyelashes());
                nbt.func_74768_a("mouth", instance.getMouth());
                nbt.func_74757_a("freckles", instance.hasFreckles());
                nbt.func_74757_a("blush", instance.hasBlush());
                nbt.func_74757_a("bald", instance.isBald());
                nbt.func_74757_a("boobs", instance.hasBoobs());
                nbt.func_74768_a("hairColor", instance.getHairColor());
                nbt.func_74768_a("hairStyle", instance.getHairStyle());
                nbt.func_74757_a("hairAlt", instance.isHairAlt());
                nbt.func_74768_a("shirt", instance.getShirt());
                nbt.func_74768_a("pants", instance.getPants());
                nbt.func_74768_a("sleaves", instance.getSleaves());
                nbt.func_74768_a("jacket", instance.getJacket());
                nbt.func_74768_a("boots", instance.getBoots());
                nbt.func_74757_a("generated", instance.hasGenerated());
                return nbt;
            }

            @Override
            public void readNBT(net.minecraftforge.common.capabilities.Capability<IHumanFeatures> capability, IHumanFeatures instance, EnumFacing side, NBTBase nbt) {
                // The cast assumes nbt is the compound that writeNBT produced; a key missing from
                // it yields the compound's default value for that type rather than an error.
                instance.setFirstName(((NBTTagCompound)nbt).func_74779_i("firstName"));
                instance.setLastName(((NBTTagCompound)nbt).func_74779_i("lastName"));
                instance.setGender(((NBTTagCompound)nbt).func_74762_e("gender"));
                instance.setSexuality(((NBTTagCompound)nbt).func_74762_e("sexuality"));
                instance.setSkinColor(((NBTTagCompound)nbt).func_74762_e("skinColor"));
                instance.setEyeColor(((NBTTagCompound)nbt).func_74762_e("eyeColor"));
                instance.setEyelashes(((NBTTagCompound)nbt).func_74767_n("eyelashes"));
                instance.setMouth(((NBTTagCompound)nbt).func_74762_e("mouth"));
                instance.setFreckles(((NBTTagCompound)nbt).func_74767_n("freckles"));
                instance.setBlush(((NBTTagCompound)nbt).func_74767_n("blush"));
                instance.setBald(((NBTTagCompound)nbt).func_74767_n("bald"));
                instance.setBoobs(((NBTTagCompound)nbt).func_74767_n("boobs"));
                instance.setHairColor(((NBTTagCompound)nbt).func_74762_e("hairColor"));
                instance.setHairStyle(((NBTTagCompound)nbt).func_74762_e("hairStyle"));
                instance.setHairAlt(((NBTTagCompound)nbt).func_74767_n("hairAlt"));
                instance.setShirt(((NBTTagCompound)nbt).func_74762_e("shirt"));
                instance.setPants(((NBTTagCompound)nbt).func_74762_e("pants"));
                instance.setSleaves(((NBTTagCompound)nbt).func_74762_e("sleaves"));
                instance.setJacket(((NBTTagCompound)nbt).func_74762_e("jacket"));
                instance.setBoots(((NBTTagCompound)nbt).func_74762_e("boots"));
                instance.setGenerated(((NBTTagCompound)nbt).func_74767_n("generated"));
            }
        }, HumanFeatures.class);

        // Subscribes an EventHandler instance to the Forge event bus as part of the same one-time
        // setup step.
        MinecraftForge.EVENT_BUS.register(new EventHandler());
    }

    @Nullable
    public static IHumanFeatures getHumanFeature(EntityLivingBase entity) {
        return (IHumanFeatures) CapabilityUtils.getCapability(entity, HUMAN_FEATURE_CAPABILITY, DEFAULT_FACING);
    }

    /**
     * Wraps the given instance with this capability and the null facing in a
     * CapabilityProviderSerializable, so it can be attached to an entity.
     */
    public static ICapabilityProvider createProvider(final IHumanFeatures humanFeature) {
        return new CapabilityProviderSerializable(HUMAN_FEATURE_CAPABILITY, DEFAULT_FACING, humanFeature);
    }

    @Mod.EventBusSubscriber
    public static class EventHandler {



    }
}
