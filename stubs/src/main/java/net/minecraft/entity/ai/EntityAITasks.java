// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.ai;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The tick cycle and mutex rules follow the game, but there is no profiler and no way to disable
 * control flags, so canUse never blocks a task on those.
 */
public class EntityAITasks {
	public final Set<EntityAITaskEntry> field_75782_a = new LinkedHashSet<>();
	private final Set<EntityAITaskEntry> executingTaskEntries = new LinkedHashSet<>();
	private int tickCount;

	public void func_75776_a(int priority, EntityAIBase task) {
		this.field_75782_a.add(new EntityAITaskEntry(priority, task));
	}

	public void func_85156_a(EntityAIBase task) {
		Iterator<EntityAITaskEntry> iterator = this.field_75782_a.iterator();
		while (iterator.hasNext()) {
			EntityAITaskEntry entry = iterator.next();
			if (entry.field_75733_a == task) {
				if (entry.using) {
					entry.using = false;
					entry.field_75733_a.func_75251_c();
					this.executingTaskEntries.remove(entry);
				}
				iterator.remove();
				return;
			}
		}
	}

	public void func_75774_a() {
		if (this.tickCount++ % 3 == 0) {
			for (EntityAITaskEntry entry : new java.util.ArrayList<>(this.field_75782_a)) {
				if (entry.using) {
					if (!this.canUse(entry) || !entry.field_75733_a.func_75253_b()) {
						entry.using = false;
						entry.field_75733_a.func_75251_c();
						this.executingTaskEntries.remove(entry);
					}
				} else if (this.canUse(entry) && entry.field_75733_a.func_75250_a()) {
					entry.using = true;
					entry.field_75733_a.func_75249_e();
					this.executingTaskEntries.add(entry);
				}
			}
		} else {
			Iterator<EntityAITaskEntry> iterator = this.executingTaskEntries.iterator();
			while (iterator.hasNext()) {
				EntityAITaskEntry entry = iterator.next();
				if (!entry.field_75733_a.func_75253_b()) {
					entry.using = false;
					entry.field_75733_a.func_75251_c();
					iterator.remove();
				}
			}
		}
		for (EntityAITaskEntry entry : new java.util.ArrayList<>(this.executingTaskEntries)) {
			entry.field_75733_a.func_75246_d();
		}
	}

	private boolean canUse(EntityAITaskEntry taskEntry) {
		if (this.executingTaskEntries.isEmpty()) return true;
		for (EntityAITaskEntry entry : this.field_75782_a) {
			if (entry != taskEntry && entry.using) {
				if (taskEntry.field_75731_b >= entry.field_75731_b) {
					if ((taskEntry.field_75733_a.func_75247_h() & entry.field_75733_a.func_75247_h()) != 0) return false;
				} else if ((taskEntry.field_75733_a.func_75247_h() & entry.field_75733_a.func_75247_h()) != 0 && !entry.field_75733_a.func_75252_g()) {
					return false;
				}
			}
		}
		return true;
	}

	public class EntityAITaskEntry {
		public final EntityAIBase field_75733_a;
		public final int field_75731_b;
		public boolean using;

		public EntityAITaskEntry(int priorityIn, EntityAIBase task) {
			this.field_75731_b = priorityIn;
			this.field_75733_a = task;
		}
	}
}
