/*
 * Names the particle kinds that CommonProxy.spawnParticle accepts.
 */
package com.drametra.schoolsofmagic.client.particles;

public enum SOMParticleType {
	EMBER,
	SNORE,
	WATER;
}
