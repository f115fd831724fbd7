/*
 * Keeps quests in a LinkedHashMap keyed by giver UUID, so getQuests, serializeNBT and loading all
 * follow insertion order. serializeNBT writes each quest's own compound, with a "giver" UUID
 * added, into one "quests" list. deserializeNBT rebuilds the map from that list through
 * QuestHelper.readQuest.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.quests;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.drametra.schoolsofmagic.common.quests.Quest;
import com.drametra.schoolsofmagic.common.quests.QuestHelper;

import java.util.List;
import java.util.Map;
import java.util.UUID;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;

// Saved quests whose id is no longer registered are dropped on load.
public class QuestData implements IQuestData {

    private final Map<UUID, Quest> quests = Maps.newLinkedHashMap();

    @Override
    public List<Quest> getQuests() {
        // Returns a new list on each call, so changing that list leaves the map untouched.
        return Lists.newArrayList(this.quests.values());
    }

    @Override
    public boolean hasQuest(UUID questGiver) {
        return this.quests.containsKey(questGiver);
    }

    @Override
    public Quest getQuestbyQuestGiver(UUID questGiver) {
        return this.quests.get(questGiver);
    }

    @Override
    public void addQuest(UUID questGiver, Quest quest) {
        // A second quest for the same giver replaces the first and keeps the first one's place in
        // the order.
        this.quests.put(questGiver, quest);
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        NBTTagList list = new NBTTagList();
        for (Map.Entry<UUID, Quest> entry : this.quests.entrySet()) {
            NBTTagCompound tag = entry.getValue().serializeNBT();
            tag.func_186854_a("giver", entry.getKey());
            list.func_74742_a(tag);
        }
        nbt.func_74782_a("quests", list);
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        // Clearing first makes a load replace whatever was held rather than merge with it.
        this.quests.clear();
        NBTTagList list = nbt.func_150295_c("quests", 10);
        for (int i = 0; i < list.func_74745_c(); ++i) {
            NBTTagCompound tag = list.func_150305_b(i);
            Quest quest = QuestHelper.readQuest(tag);
            // Entries without a "giver" key are skipped, and a later entry for the same giver
            // overwrites an earlier one.
            if (quest != null && tag.func_186855_b("giver")) {
                this.quests.put(tag.func_186857_a("giver"), quest);
            }
        }
    }
}
