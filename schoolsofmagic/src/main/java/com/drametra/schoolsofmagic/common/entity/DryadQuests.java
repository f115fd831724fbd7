/*
 * Keeps the dryad quest list. init() refills it, and after that a quest is referred to by its
 * index in the list.
 */
package com.drametra.schoolsofmagic.common.entity;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.quests.Quest;
import com.drametra.schoolsofmagic.common.quests.Task;
import com.drametra.schoolsofmagic.common.util.References;

import java.util.List;
import java.util.Random;

import net.minecraft.util.ResourceLocation;

// Quests a dryad can hand out; QuestRegistry.init() registers them.
public class DryadQuests
{
	public static final List<Quest> QUESTS = Lists.newArrayList();

	public static void init()
	{
		// Clearing first means a second init() does not add the quests twice.
		QUESTS.clear();
		QUESTS.add(new Quest(new ResourceLocation(References.MODID, "dryad_breed_frogs"), new Task(Task.EnumTaskType.EVENT, "breed_frogs", 2)));
		QUESTS.add(new Quest(new ResourceLocation(References.MODID, "dryad_light_brazier"), new Task(Task.EnumTaskType.LIGHT_BRAZIER, "light_brazier", 1)));
	}

	// -1 while there are no quests.
	public static int getRandomQuest(Random rand)
	{
		// Returns an index from 0 to size - 1, so with the two quests from init() it is 0 or 1.
		return QUESTS.isEmpty() ? -1 : rand.nextInt(QUESTS.size());
	}

	public static ResourceLocation getQuest(int id)
	{
		// Any id out of range, including the -1 from getRandomQuest, gives null.
		return id >= 0 && id < QUESTS.size() ? QUESTS.get(id).getResourceLocation() : null;
	}
}
