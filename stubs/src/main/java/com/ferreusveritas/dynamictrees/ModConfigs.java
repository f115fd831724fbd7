// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees;

public class ModConfigs {
	public static boolean replaceVanillaSapling = false;
	public static boolean worldGen = true;
}
