/*
 * A class with no fields, no methods and no supertype beyond Object.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

public class PotionMidasTouch {
	
}
