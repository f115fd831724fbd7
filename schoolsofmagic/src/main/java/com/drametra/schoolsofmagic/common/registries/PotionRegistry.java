/*
 * Declares each custom status effect of the mod as a public static final Potion constant, built
 * from one of several Potion subclasses with a string name, one or two booleans and a trailing int
 * literal. All constants are created together when the class is first initialized, in the order
 * they appear, and other code reaches them through these fields. A public list of Potion sits
 * alongside them for shared access.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.potions.potions.PotionBasic;
import com.drametra.schoolsofmagic.common.potions.potions.PotionCreepersBane;
import com.drametra.schoolsofmagic.common.potions.potions.PotionCursedRising;
import com.drametra.schoolsofmagic.common.potions.potions.PotionCursedSinking;
import com.drametra.schoolsofmagic.common.potions.potions.PotionCursedSpinning;
import com.drametra.schoolsofmagic.common.potions.potions.PotionDemonicPossession;
import com.drametra.schoolsofmagic.common.potions.potions.PotionDislocation;
import com.drametra.schoolsofmagic.common.potions.potions.PotionFatalPoison;
import com.drametra.schoolsofmagic.common.potions.potions.PotionFear;
import com.drametra.schoolsofmagic.common.potions.potions.PotionFlamability;
import com.drametra.schoolsofmagic.common.potions.potions.PotionFlight;
import com.drametra.schoolsofmagic.common.potions.potions.PotionFrogsTongue;
import com.drametra.schoolsofmagic.common.potions.potions.PotionFrostbite;
import com.drametra.schoolsofmagic.common.potions.potions.PotionGreasySkin;
import com.drametra.schoolsofmagic.common.potions.potions.PotionInfatuation;
import com.drametra.schoolsofmagic.common.potions.potions.PotionMana;
import com.drametra.schoolsofmagic.common.potions.potions.PotionManaExhaustion;
import com.drametra.schoolsofmagic.common.potions.potions.PotionManaRegen;
import com.drametra.schoolsofmagic.common.potions.potions.PotionPoisonThorned;
import com.drametra.schoolsofmagic.common.potions.potions.PotionPojectileAttraction;
import com.drametra.schoolsofmagic.common.potions.potions.PotionProjectileRepulsion;
import com.drametra.schoolsofmagic.common.potions.potions.PotionRepellant;
import com.drametra.schoolsofmagic.common.potions.potions.PotionSlowfall;
import com.drametra.schoolsofmagic.common.potions.potions.PotionSpined;
import com.drametra.schoolsofmagic.common.potions.potions.PotionStench;
import com.drametra.schoolsofmagic.common.potions.potions.PotionStunned;
import com.drametra.schoolsofmagic.common.potions.potions.PotionSweatyHands;
import com.drametra.schoolsofmagic.common.potions.potions.PotionUndead;
import com.drametra.schoolsofmagic.common.potions.potions.PotionVulnerability;
import com.drametra.schoolsofmagic.common.potions.potions.PotionWeakling;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.potion.Potion;

public class PotionRegistry {
	/**
	 * Java runs static initializers top to bottom, so because this list is declared ahead of every
	 * potion field it is already non-null while each constant below is built; declared after them,
	 * it would still be null during their construction. The final modifier fixes only the
	 * reference, so any code can add to or read the contents.
	 */
	public static final List<Potion> POTIONS = new ArrayList<Potion>();

	/**
	 * Entries from here down to weakling run in alphabetical order of name, and in every entry of
	 * the class the string argument equals the field name, so a new effect keeps both patterns by
	 * using one name for field and string and slotting in alphabetically.
	 */
	public static final Potion basilisk_venom = new PotionFatalPoison("basilisk_venom",true, 0xA7D853);

	public static final Potion bewilderment = new PotionBasic("bewilderment",true, false, 0xC38BD4);

	public static final Potion blurry_vision = new PotionBasic("blurry_vision",true, false, 0x5C5667);

	/**
	 * PotionFatalPoison backs four constants (basilisk_venom, certain_death, puffer_toxin,
	 * snake_poison) that differ only in name and trailing int, and this is the only constant in
	 * the class whose int is 0.
	 */
	public static final Potion certain_death = new PotionFatalPoison("certain_death",true, 0);

	public static final Potion color_blind = new PotionBasic("color_blind",true, false, 0x414141);

	public static final Potion confusion2 = new PotionBasic("confusion2",true, false, 0xE4E9FD);

	/**
	 * Apart from PotionBasic, PotionFear and PotionInfatuation, which take two booleans, each
	 * subclass here takes a single boolean between name and int.
	 */
	public static final Potion creepers_bane = new PotionCreepersBane("creepers_bane",false, 0xB93B3B);

	public static final Potion cursed_rising = new PotionCursedRising("cursed_rising",true, 0x86C0F3);

	public static final Potion cursed_sinking = new PotionCursedSinking("cursed_sinking",true, 0x7B3D2A);

	public static final Potion cursed_spinning = new PotionCursedSpinning("cursed_spinning",true, 0xCDC862);

	public static final Potion daze = new PotionBasic("daze",true, false, 0x55EB7A);

	public static final Potion demonic_possession = new PotionDemonicPossession("demonic_possession",true, 0x70162C);

	public static final Potion dislocation = new PotionDislocation("dislocation",true, 0x6A326B);

	public static final Potion earth_protection = new PotionBasic("earth_protection",false, false, 0x795530);

	/**
	 * Same trailing int as lucky_wind, sleep and weakling.
	 */
	public static final Potion fear = new PotionFear("fear",true, false, 0x4EEDCF);

	public static final Potion flamability = new PotionFlamability("flamability",true, 0x966D3F);

	/**
	 * Same trailing int as flamability.
	 */
	public static final Potion flight = new PotionFlight("flight",false, 0x966D3F);

	public static final Potion frogs_tongue = new PotionFrogsTongue("frogs_tongue",false, 0xF5B1F3);

	public static final Potion frostbite = new PotionFrostbite("frostbite",true, 0xB5CEF7);

	public static final Potion greasy_skin = new PotionGreasySkin("greasy_skin",true, 0xB19646);

	public static final Potion hallucination = new PotionBasic("hallucination",true, false, 0x5A27C3);

	public static final Potion haze = new PotionBasic("haze",true, false, 0xFFFFFF);

	public static final Potion indestructibility = new PotionBasic("indestructibility",false, false, 0xE1EB55);

	/**
	 * Same booleans and int as indestructibility, differing only in name and class.
	 */
	public static final Potion infatuation = new PotionInfatuation("infatuation",false, false, 0xE1EB55);

	/**
	 * lucky_wind is a PotionProjectileRepulsion and unlucky_wind a PotionPojectileAttraction, so
	 * field names do not follow class names and must be looked up by field.
	 */
	public static final Potion lucky_wind = new PotionProjectileRepulsion("lucky_wind",false, 0x4EEDCF);

	public static final Potion mana = new PotionMana("mana",false, 0x7adeff);

	public static final Potion mana_exhaustion = new PotionManaExhaustion("mana_exhaustion",true, 0x828d3c);

	public static final Potion mana_regen = new PotionManaRegen("mana_regen",false, 0xc180ff);

	/**
	 * obscuration, paralysis and pixelation pass exactly the same booleans and int as confusion2,
	 * so these four PotionBasic instances differ only in their name.
	 */
	public static final Potion obscuration = new PotionBasic("obscuration",true, false, 0xE4E9FD);

	public static final Potion paralysis = new PotionBasic("paralysis",true, false, 0xE4E9FD);

	public static final Potion pixelation = new PotionBasic("pixelation",true, false, 0xE4E9FD);

	public static final Potion poison_thorned = new PotionPoisonThorned("poison_thorned",false, 0x8D4949);

	public static final Potion puffer_toxin = new PotionFatalPoison("puffer_toxin",true, 0x429BBA);

	public static final Potion repellant = new PotionRepellant("repellant",false, 0xAFA36D);

	public static final Potion sleep = new PotionBasic("sleep",true, false, 0x4EEDCF);

	public static final Potion slowfall = new PotionSlowfall("slowfall",false, 0x8894BB);

	public static final Potion snake_poison = new PotionFatalPoison("snake_poison",true, 0x5E713A);

	public static final Potion sneezing = new PotionBasic("sneezing",true, false, 0xB19F4F);

	public static final Potion spider = new PotionBasic("spider",false, false, 0xB8005F);

	public static final Potion spined = new PotionSpined("spined",false, 0x4B3419);

	/**
	 * Same trailing int as mana_exhaustion.
	 */
	public static final Potion stench = new PotionStench("stench",true, 0x828d3c);

	public static final Potion stunned = new PotionStunned("stunned",true, 0x74B5E8);

	public static final Potion sweaty_hands = new PotionSweatyHands("sweaty_hands",true, 0xBDBA55);

	public static final Potion undead = new PotionUndead("undead",true, 0xA3A332);

	public static final Potion unlucky_wind = new PotionPojectileAttraction("unlucky_wind",true, 0xE99696);

	/**
	 * Same trailing int as unlucky_wind.
	 */
	public static final Potion vulnerability = new PotionVulnerability("vulnerability",true, 0xE99696);

	public static final Potion weakling = new PotionWeakling("weakling",true, 0x4EEDCF);

	/**
	 * The sixteen constants from pyromancy to necromancy form a separate block outside the
	 * alphabetical run; each is a PotionBasic with both booleans false and an int no other entry
	 * in the block uses.
	 */
	public static final Potion pyromancy = new PotionBasic("pyromancy",false, false, 0x580000);

	public static final Potion heliomancy = new PotionBasic("heliomancy",false, false, 0x833B07);

	public static final Potion aeromancy = new PotionBasic("aeromancy",false, false, 0x8B6F0F);

	public static final Potion geomancy = new PotionBasic("geomancy",false, false, 0x3F5F00);

	public static final Potion animancy = new PotionBasic("animancy",false, false, 0x223009);

	public static final Potion electromancy = new PotionBasic("electromancy",false, false, 0x1B8080);

	public static final Potion hydromancy = new PotionBasic("hydromancy",false, false, 0x4170A1);

	public static final Potion cryomancy = new PotionBasic("cryomancy",false, false, 0x141A42);

	public static final Potion hieromancy = new PotionBasic("hieromancy",false, false, 0x351C48);

	public static final Potion chaotics = new PotionBasic("chaotics",false, false, 0x711571);

	public static final Potion auramancy = new PotionBasic("auramancy",false, false, 0x904362);

	public static final Potion astromancy = new PotionBasic("astromancy",false, false, 0x9e8e84);

	public static final Potion infernality = new PotionBasic("infernality",false, false, 0x6A5F5D);

	public static final Potion spectromancy = new PotionBasic("spectromancy",false, false, 0x3F3C38);

	public static final Potion umbramancy = new PotionBasic("umbramancy",false, false, 0x161515);

	/**
	 * Last field, so it is the final constant initialized; constants appended below it are built
	 * after all existing ones.
	 */
	public static final Potion necromancy = new PotionBasic("necromancy",false, false, 0x2A1606);

}
