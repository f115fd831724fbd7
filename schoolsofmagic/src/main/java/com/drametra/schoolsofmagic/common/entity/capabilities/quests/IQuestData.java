/*
 * Declares per-player quest storage keyed by the quest giver's UUID, holding one Quest per giver,
 * which is saved and loaded as an NBTTagCompound.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.quests;

import com.drametra.schoolsofmagic.common.quests.Quest;

import java.util.List;
import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraftforge.common.util.INBTSerializable;

// The quests a player holds, one per quest giver.
public interface IQuestData extends INBTSerializable<NBTTagCompound> {

    List<Quest> getQuests();

    boolean hasQuest(UUID questGiver);

    /**
     * Returns null when no quest is held for that giver.
     */
    @Nullable
    Quest getQuestbyQuestGiver(UUID questGiver);

    void addQuest(UUID questGiver, Quest quest);
}
