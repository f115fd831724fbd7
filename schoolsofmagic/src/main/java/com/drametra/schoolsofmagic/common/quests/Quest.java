package com.drametra.schoolsofmagic.common.quests;

import com.google.common.collect.Lists;

import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ResourceLocation;

// A quest handed out by a quest giver: a list of tasks, done when every task is done. The quests
// in QuestRegistry are templates; players get copies from QuestHelper.
public class Quest
{
	private final ResourceLocation id;
	public final List<Task> tasks;

	public Quest(ResourceLocation id, Task... tasks)
	{
		this.id = id;
		// The tasks are put in a new ArrayList, so copy() can append to a quest built with no
		// tasks.
		this.tasks = Lists.newArrayList(tasks);
	}

	public ResourceLocation getResourceLocation()
	{
		return id;
	}

	public boolean isComplete()
	{
		for (Task task : tasks)
		{
			if (!task.isComplete())
			{
				return false;
			}
		}
		return true;
	}

	public Quest copy()
	{
		// The copy starts empty and then gets Task.copy() of each task, so every task starts at
		// progress 0 and the template's tasks are never shared.
		Quest quest = new Quest(id);
		for (Task task : tasks)
		{
			quest.tasks.add(task.copy());
		}
		return quest;
	}

	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("id", id.toString());
		NBTTagList list = new NBTTagList();
		for (Task task : tasks)
		{
			list.func_74742_a(task.serializeNBT());
		}
		nbt.func_74782_a("tasks", list);
		return nbt;
	}

	public void deserializeNBT(NBTTagCompound nbt)
	{
		// 10 is the NBT compound tag type. A missing key gives an empty list, so no progress is
		// loaded.
		NBTTagList list = nbt.func_150295_c("tasks", 10);
		// Saved entries are matched to tasks by position only. Extra saved entries are ignored,
		// and extra tasks keep progress 0.
		for (int i = 0; i < list.func_74745_c() && i < tasks.size(); i++)
		{
			tasks.get(i).deserializeNBT(list.func_150305_b(i));
		}
	}
}
