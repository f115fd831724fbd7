package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.quests.Quest;
import com.google.common.collect.Lists;

import java.util.List;

/**
 * Every quest a scroll can carry. The quests are defined by their givers (DryadQuests.init()
 * runs just before init()), which add them to QUESTS.
 */
public class QuestRegistry {

	public static final List<Quest> QUESTS = Lists.newArrayList();

	public static void init() {
	}
}
