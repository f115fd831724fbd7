// Stand-in for the author's ImitationCore library, written from this mod's callers: only what it calls, with plain behaviour.
package com.drametra.imitationcore.common.utils;

import java.util.Collection;
import java.util.Collections;
import net.minecraft.block.properties.PropertyHelper;

public class DummyBlockProperty extends PropertyHelper<Boolean> {
	protected DummyBlockProperty(String name) { super(name, Boolean.class); }

	public static DummyBlockProperty create(String name) { return new DummyBlockProperty(name); }
	@Override public Collection<Boolean> func_177700_c() { return Collections.singletonList(Boolean.FALSE); }
	@Override public String func_177702_a(Boolean value) { return value.toString(); }
}
