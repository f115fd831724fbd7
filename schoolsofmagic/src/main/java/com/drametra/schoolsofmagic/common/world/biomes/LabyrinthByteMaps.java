package com.drametra.schoolsofmagic.common.world.biomes;

import java.util.Random;

// 8x8 cells per chunk, a byte a row (high bit = cell 0, set = path); all open at cell 3 of each edge.
public class LabyrinthByteMaps {
	/**
	 * The (byte) casts are needed on rows whose high bit is set, as those literals exceed the byte
	 * range.
	 */
	private static final byte[][] MAPS = {
		{0b00010000, 0b01111100, 0b01000100, (byte)0b11110111, 0b01010100, 0b01011100, 0b01000100, 0b00011111},
		{0b00010000, 0b01111110, 0b01000010, (byte)0b11111011, 0b00001010, 0b01111011, 0b01000001, 0b01111111},
		{0b00011110, 0b01110010, 0b01000010, (byte)0b11011111, 0b01010000, 0b01011110, 0b01000010, 0b01111110},
		{0b00010000, 0b01110111, 0b00010101, (byte)0b11110101, 0b00000101, 0b01111101, 0b01000001, 0b01111111}
	};

	// 64 cells indexed x + z * 8.
	public static boolean[] getLabyrinthMap(Random rand) {
		// One map is picked uniformly and used as it stands, with no rotation or mirroring.
		byte[] map = MAPS[rand.nextInt(MAPS.length)];
		boolean[] cells = new boolean[64];

		for (int i = 0; i < 64; ++i) {
			// Row is i / 8 and column i % 8, read from bit 7 down; for example i = 11 reads bit 4
			// of row 1.
			cells[i] = (map[i / 8] >> (7 - i % 8) & 1) == 1;
		}
		return cells;
	}
}
