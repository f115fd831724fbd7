// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.util;

public class Tuple<A, B> {
	private final A field_76343_a;
	private final B field_76342_b;

	public Tuple(A a, B b) { this.field_76343_a = a; this.field_76342_b = b; }

	public A func_76341_a() { return field_76343_a; }
	public B func_76340_b() { return field_76342_b; }
}
