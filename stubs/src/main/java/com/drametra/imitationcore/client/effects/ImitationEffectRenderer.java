// Stand-in for the author's ImitationCore library, written from this mod's callers: only what it calls, with plain behaviour.
package com.drametra.imitationcore.client.effects;

import com.google.common.collect.Lists;
import java.util.List;

public class ImitationEffectRenderer {
	public static final List<ImitationSpiteEffect> EFFECTS = Lists.newArrayList();

	public static void addEffect(ImitationSpiteEffect effect) { EFFECTS.add(effect); }

	public static void tickEffects() {
		EFFECTS.forEach(ImitationSpiteEffect::tick);
		EFFECTS.removeIf(ImitationSpiteEffect::isExpired);
	}

	public static void renderEffects(float partial) {
		for (ImitationSpiteEffect effect : EFFECTS) effect.render(partial);
	}
}
