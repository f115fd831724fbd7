// Stand-in for the author's ImitationCore library, written from this mod's callers: only what it calls, with plain behaviour.
package com.drametra.imitationcore.client.effects;

// Draws sprite effects: here it takes them and does nothing.
public class ImitationEffectRenderer {
	public static void addEffect(ImitationSpiteEffect effect) {}
}
