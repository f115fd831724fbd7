// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.network.datasync;

// A key into an entity's data manager.
public class DataParameter<T> {
	final int id;

	DataParameter(int id) { this.id = id; }
}
