// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.network.datasync;

// The kind of value a data parameter holds.
public interface DataSerializer<T> {
}
