// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.ai.attributes;

/**
 * Unlike the game, the parent is dropped and the bounds go unchecked.
 */
public class RangedAttribute implements IAttribute {
	private final String name;
	private final double defaultValue;
	private final double minimumValue;
	private final double maximumValue;

	public RangedAttribute(IAttribute parentIn, String nameIn, double defaultValueIn, double minimumValueIn, double maximumValueIn) {
		this.name = nameIn;
		this.defaultValue = defaultValueIn;
		this.minimumValue = minimumValueIn;
		this.maximumValue = maximumValueIn;
	}

	public String func_111108_a() {
		return name;
	}

	public double func_111109_a(double value) {
		return Double.isNaN(value) ? minimumValue : Math.max(minimumValue, Math.min(maximumValue, value));
	}

	public double func_111110_b() {
		return defaultValue;
	}
}
