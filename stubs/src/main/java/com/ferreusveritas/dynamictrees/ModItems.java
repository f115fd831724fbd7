// Stand-in for Dynamic Trees (1.12): only what this mod calls, with plain behaviour.
package com.ferreusveritas.dynamictrees;

import com.ferreusveritas.dynamictrees.items.DendroPotion;

public class ModItems {
	public static final DendroPotion dendroPotion = new DendroPotion();
}
