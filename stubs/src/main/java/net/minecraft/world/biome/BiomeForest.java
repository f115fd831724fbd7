// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.biome;

public class BiomeForest extends Biome {
}
