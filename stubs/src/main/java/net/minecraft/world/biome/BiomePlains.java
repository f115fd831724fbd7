// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.biome;

public class BiomePlains extends Biome {
	public BiomePlains(boolean sunflowers, Biome.BiomeProperties properties) {
		super(properties);
		// Extra trees stay 1 in 10 here; Minecraft's plains use 1 in 20.
		this.field_76760_I.field_76832_z = 0;
		this.field_76760_I.field_76802_A = sunflowers ? 4 : 2;
		this.field_76760_I.field_76803_B = 10;
	}
}
