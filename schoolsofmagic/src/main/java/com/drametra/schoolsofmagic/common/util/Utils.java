package com.drametra.schoolsofmagic.common.util;

import java.util.Random;

import net.minecraft.util.math.BlockPos;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

// Small helpers shared across the mod.
public class Utils {

	private static final Logger LOGGER = LogManager.getLogger(References.MODID);

	private static final String[] NAME_STARTS = {"Al", "Bel", "Cor", "Dra", "El", "Fen", "Gal", "Hes", "Is", "Jor", "Kel", "Lys", "Mor", "Nim", "Or", "Per", "Quen", "Ros", "Syl", "Thal", "Ul", "Val", "Wen", "Xan", "Yr", "Zel"};
	private static final String[] NAME_MIDDLES = {"", "a", "e", "i", "o", "u", "ar", "en", "is", "or"};
	private static final String[] NAME_ENDS = {"dor", "wyn", "ric", "mir", "las", "thea", "ion", "ara", "us", "wen", "ix", "orn"};

	public static Logger getLogger() {
		return LOGGER;
	}

	// Straight-line distance between the two block positions.
	public static double getDistance(BlockPos a, BlockPos b) {
		// The int coordinates widen to double; (0,0,0) to (1,1,0) gives about 1.414.
		return getDistanceDouble(a.func_177958_n(), a.func_177956_o(), a.func_177952_p(), b.func_177958_n(), b.func_177956_o(), b.func_177952_p());
	}

	public static double getDistanceDouble(double x1, double y1, double z1, double x2, double y2, double z2) {
		double dx = x1 - x2;
		double dy = y1 - y2;
		double dz = z1 - z2;
		return Math.sqrt(dx * dx + dy * dy + dz * dz);
	}

	// A made-up name for a magician, built from three syllables; the same random state gives the same
	// name.
	public static String getRandomName(Random rand) {
		// Three nextInt calls in this order. Changing the order or any array changes the name a
		// seed gives. There are 26 * 10 * 12 = 3120 names, and the empty middle gives forms like
		// "Aldor".
		return NAME_STARTS[rand.nextInt(NAME_STARTS.length)] + NAME_MIDDLES[rand.nextInt(NAME_MIDDLES.length)] + NAME_ENDS[rand.nextInt(NAME_ENDS.length)];
	}
}
