package com.drametra.schoolsofmagic.common.quests;

import com.drametra.schoolsofmagic.common.entity.capabilities.quests.CapabilityQuestData;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.text.TextComponentString;

// One step of a quest: an event (of a type, or named) to happen a number of times. The code where
// the event happens calls checkEvent on the player's matching tasks.
public class Task
{
	public final EnumTaskType taskType;
	private final String name;
	private final int required;
	private int progress;

	public Task(EnumTaskType taskType, String name, int required)
	{
		this.taskType = taskType;
		this.name = name;
		this.required = required;
	}

	public String getName()
	{
		return name;
	}

	public int getProgress()
	{
		return progress;
	}

	public int getRequired()
	{
		return required;
	}

	public boolean isComplete()
	{
		return progress >= required;
	}

	// Counts one occurrence for the player; the source is whatever caused it (a block, or null).
	public void checkEvent(EntityPlayer player, Object source)
	{
		// Progress never goes past required, so events after completion are neither counted nor
		// sent.
		if (isComplete())
		{
			return;
		}
		progress++;
		// Progress still counts with a null player or when field_72995_K is set; only the send and
		// the message are skipped.
		if (player != null && !player.field_70170_p.field_72995_K)
		{
			CapabilityQuestData.sendToClient(player);
			// This is checked after the increment, so the message goes out once, on the event that
			// reaches required. A required of 0 or less is complete from the start and never sends
			// it.
			if (isComplete())
			{
				player.func_145747_a(new TextComponentString("Task complete: " + name));
			}
		}
	}

	public Task copy()
	{
		// Progress is not carried over; the copy starts at 0.
		return new Task(taskType, name, required);
	}

	public NBTTagCompound serializeNBT()
	{
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("progress", progress);
		return nbt;
	}

	public void deserializeNBT(NBTTagCompound nbt)
	{
		progress = nbt.func_74762_e("progress");
	}

	public enum EnumTaskType
	{
		LIGHT_BRAZIER,
		EVENT;
	}
}
