/*
 * registerCapabilities calls each capability class's own register method in a fixed order, then
 * registers Worker directly with CapabilityManager, giving it a storage and a default factory.
 * Forge fills CAPABILITY_WORKER through @CapabilityInject once Worker is registered. Code that
 * reads the field must run after this method.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.entity.capabilities.banishedentity.CapabilityBanishedEntity;
import com.drametra.schoolsofmagic.common.entity.capabilities.client_mana_data.CapabilityClientManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.features.CapabilityHumanFeatures;
import com.drametra.schoolsofmagic.common.entity.capabilities.magic_tracker.CapabilityPlayerMagicTracker;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.meteoric_data.CapabilityMeteoricData;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.CapabilityQuestData;
import com.drametra.schoolsofmagic.common.entity.capabilities.spell_button.CapabilitySpellButton;
import com.drametra.schoolsofmagic.common.entity.capabilities.summoned.CapabilitySummoned;
import com.drametra.schoolsofmagic.common.entity.capabilities.transfigured.CapabilityTransfigured;
import com.drametra.schoolsofmagic.common.items.capabilities.book.CapabilityBook;
import com.drametra.schoolsofmagic.common.items.capabilities.page.CapabilityPage;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.items.capabilities.spell_modifier.CapabilitySpellModifier;
import com.drametra.schoolsofmagic.common.items.capabilities.spell_notes.CapabilitySpellNotes;
import com.drametra.schoolsofmagic.common.items.capabilities.wanddata.CapabilityWandData;
import com.drametra.schoolsofmagic.common.tileentity.capabilities.entitystorage.CapabilityEntityStorage;
import com.drametra.schoolsofmagic.common.tileentity.capabilities.worker.Worker;

import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;

// Registers every capability of the mod.
public class CapabilityRegistry {

	@CapabilityInject(Worker.class)
	public static final Capability<Worker> CAPABILITY_WORKER = null;

	public static void registerCapabilities() {
		CapabilityManaData.register();
		CapabilityClientManaData.register();
		CapabilityPlayerMagicTracker.register();
		CapabilityQuestData.register();
		CapabilitySpellButton.register();
		CapabilityCreatureBehavior.register();
		CapabilityHumanFeatures.register();
		CapabilityBanishedEntity.register();
		CapabilityMeteoricData.register();
		// The transfigured handler restores entities when the summoned countdown ends,
		// so the summoned handler has to be registered first.
		CapabilitySummoned.register();
		CapabilityTransfigured.register();
		CapabilityBook.register();
		CapabilityPage.register();
		CapabilityPotionData.register();
		CapabilitySpellModifier.register();
		CapabilitySpellNotes.register();
		CapabilityWandData.register();
		CapabilityEntityStorage.register();
		// Capability storage for Worker: writeNBT returns instance.serializeNBT, and readNBT hands
		// the tag to instance.deserializeNBT.
		CapabilityManager.INSTANCE.register(Worker.class, new Capability.IStorage<Worker>() {
			@Override
			public NBTBase writeNBT(Capability<Worker> capability, Worker instance, EnumFacing side) {
				return instance.serializeNBT();
			}

			@Override
			public void readNBT(Capability<Worker> capability, Worker instance, EnumFacing side, NBTBase nbt) {
				// The cast throws ClassCastException for any tag that is not an NBTTagCompound.
				instance.deserializeNBT((NBTTagCompound) nbt);
			}
		}, () -> new Worker(20, false, () -> {}, () -> {}));
	}
}
