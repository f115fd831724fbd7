// Stand-in for the author's ImitationCore library, written from this mod's callers: only what it calls, with plain behaviour.
package com.drametra.imitationcore.client;

public class AnimationUtils {
	public static double interpolate(double prev, double cur, float partial) {
		return prev + (cur - prev) * partial;
	}
}
