/*
 * Appends DryadQuests' quests to QUESTS, with no guard, so each init call adds them again.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.entity.DryadQuests;
import com.drametra.schoolsofmagic.common.quests.Quest;
import com.google.common.collect.Lists;

import java.util.List;

// Every quest a scroll can carry.
public class QuestRegistry {

	public static final List<Quest> QUESTS = Lists.newArrayList();

	public static void init() {
		QUESTS.addAll(DryadQuests.QUESTS);
	}
}
