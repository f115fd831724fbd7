/*
 * Mod-wide constants: the mod id, name and version, the proxy and config GUI factory classes given
 * as name strings, and a set of integer entity ids.
 */
package com.drametra.schoolsofmagic.common.util;

public class References
{
	/**
	 * MODID is the namespace for resource locations such as CapabilityEntityStorage.ID.
	 */
	public static final String MODID = "som";
	public static final String NAME = "Schools of Magic Mod";
	public static final String VERSION = "1.0.19-mc1.12.2";
	/**
	 * These are plain strings that the compiler does not check. Each must match its class's fully
	 * qualified name exactly, so renaming or moving a class needs the same change here.
	 */
	public static final String COMMON = "com.drametra.schoolsofmagic.common.CommonProxy";
	public static final String CLIENT = "com.drametra.schoolsofmagic.client.ClientProxy";
	public static final String FACTORY = "com.drametra.schoolsofmagic.common.compat.SOMConfigGuiFactory";
	/**
	 * The values form two runs, 130 to 143 and 190 to 206, and none repeats. A new constant needs
	 * a value outside both runs to stay distinct.
	 */
	public static final int ENTITY_HUMAN = 130;
	public static final int ENTITY_FROG = 131;
	public static final int ENTITY_TADPOLE = 132;
	public static final int ENTITY_LION = 133;
	public static final int ENTITY_UNICORN = 134;
	public static final int ENTITY_PHEONIX = 135;
	public static final int ENTITY_DRYAD = 136;
	public static final int ENTITY_NOBLE_TREE = 137;
	public static final int ENTITY_TARANTULA = 138;
	public static final int ENTITY_PET_SPIDER = 139;
	public static final int ENTITY_FLOWER_FAE = 140;
	public static final int ENTITY_SQUEAKARD = 141;
	public static final int ENTITY_SPHINX = 142;
	public static final int ENTITY_DEMON = 143;
	public static final int ENTITY_JUMPINGCACTUS = 190;
	public static final int ENTITY_MAGICCIRCLE = 191;
	public static final int ENTITY_POTION = 192;
	public static final int ENTITY_COCOON = 193;
	public static final int ENTITY_WEB_PROJECTILE = 194;
	public static final int ENTITY_WISP = 195;
	public static final int ENTITY_CLOUD = 196;
	public static final int ENTITY_POTION_SHOT = 197;
	public static final int ENTITY_THORN_RING = 198;
	public static final int ENTITY_SPELL_ICE_SHELL = 199;
	public static final int ENTITY_SPELL_POLLEN_CLOUD = 200;
	public static final int ENTITY_SPELL_CACTUS = 201;
	public static final int ENTITY_SPELL_NIGHTSHADE = 202;
	public static final int ENTITY_CIRCLE_WHISPERS = 203;
	public static final int ENTITY_CIRCLE_SHRIEK = 204;
	public static final int ENTITY_CIRCLE_ALARM = 205;
	public static final int ENTITY_SHADOW_EYE = 206;
}
