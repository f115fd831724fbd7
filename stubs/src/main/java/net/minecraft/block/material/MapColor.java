// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.block.material;

public class MapColor {
	public static final MapColor field_151668_h = new MapColor();
	public static final MapColor field_151663_o = new MapColor();
	public static final MapColor field_151647_F = new MapColor();

	private MapColor() {}
}
