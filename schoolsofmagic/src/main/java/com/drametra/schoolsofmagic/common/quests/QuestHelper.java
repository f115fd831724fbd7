package com.drametra.schoolsofmagic.common.quests;

import com.drametra.schoolsofmagic.common.registries.QuestRegistry;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.ResourceLocation;

// Makes players' quests from the templates in QuestRegistry.
public class QuestHelper
{
	// A fresh copy of the registered quest with this id, or null when there is none.
	public static Quest getNewInstance(ResourceLocation id)
	{
		// This is a linear search; if two quests share an id, the first one registered wins.
		for (Quest quest : QuestRegistry.QUESTS)
		{
			if (quest.getResourceLocation().equals(id))
			{
				return quest.copy();
			}
		}
		return null;
	}

	// A quest saved with Quest.serializeNBT, or null when its id is no longer registered.
	public static Quest readQuest(NBTTagCompound nbt)
	{
		Quest quest = getNewInstance(new ResourceLocation(nbt.func_74779_i("id")));
		if (quest != null)
		{
			// The task list always comes from the registry; only progress is read from the saved
			// data.
			quest.deserializeNBT(nbt);
		}
		return quest;
	}
}
