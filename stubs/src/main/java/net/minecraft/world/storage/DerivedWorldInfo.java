// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.world.storage;

import net.minecraft.world.GameRules;

// The info of a dimension other than the overworld: it reads the overworld's info, and its setters change nothing.
public class DerivedWorldInfo extends WorldInfo {
	private final WorldInfo delegate;

	public DerivedWorldInfo(WorldInfo worldInfoIn) { this.delegate = worldInfoIn; }

	@Override public GameRules func_82574_x() { return delegate.func_82574_x(); }
	@Override public String func_82571_y() { return delegate.func_82571_y(); }
	@Override public boolean func_76059_o() { return delegate.func_76059_o(); }
	@Override public void func_76084_b(boolean isRaining) {}
	@Override public int func_76083_p() { return delegate.func_76083_p(); }
	@Override public void func_76080_g(int time) {}
	@Override public boolean func_76061_m() { return delegate.func_76061_m(); }
	@Override public void func_76069_a(boolean isThundering) {}
	@Override public int func_76071_n() { return delegate.func_76071_n(); }
	@Override public void func_76090_f(int time) {}
	@Override public int func_176133_A() { return delegate.func_176133_A(); }
	@Override public void func_176142_i(int time) {}
}
