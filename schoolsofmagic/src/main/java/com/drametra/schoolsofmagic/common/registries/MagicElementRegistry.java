/*
 * Creates one MagicElement per element with a name and colour, keeps them in ELEMENTS, and looks
 * them up by id or by name. init must run before any field or lookup is used. Until then the
 * sixteen fields are null and both lookups return null.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.MagicElement;
import com.google.common.collect.Lists;

import java.util.List;

// The sixteen elements.
public class MagicElementRegistry {

	public static final List<MagicElement> ELEMENTS = Lists.newArrayList();

	public static MagicElement pyromancy;
	public static MagicElement heliomancy;
	public static MagicElement aeromancy;
	public static MagicElement geomancy;
	public static MagicElement animancy;
	public static MagicElement electromancy;
	public static MagicElement hydromancy;
	public static MagicElement cryomancy;
	public static MagicElement hieromancy;
	public static MagicElement chaotics;
	public static MagicElement auramancy;
	public static MagicElement astromancy;
	public static MagicElement infernality;
	public static MagicElement spectromancy;
	public static MagicElement umbramancy;
	public static MagicElement necromancy;

	// Builds the elements once; a second call keeps the existing instances.
	public static void init() {
		// The empty check is the only guard. If ELEMENTS holds anything, init returns without
		// touching the fields.
		if(!ELEMENTS.isEmpty()) return;
		pyromancy = register("pyromancy", 0xE25822);
		heliomancy = register("heliomancy", 0xFFD700);
		aeromancy = register("aeromancy", 0xCFEFF7);
		geomancy = register("geomancy", 0x8B5A2B);
		animancy = register("animancy", 0x4CBB17);
		electromancy = register("electromancy", 0x7DF9FF);
		hydromancy = register("hydromancy", 0x1E64C8);
		cryomancy = register("cryomancy", 0xA5F2F3);
		hieromancy = register("hieromancy", 0xFFF8DC);
		chaotics = register("chaotics", 0x9B30FF);
		auramancy = register("auramancy", 0xFF69B4);
		astromancy = register("astromancy", 0x191970);
		infernality = register("infernality", 0x8B0000);
		spectromancy = register("spectromancy", 0xC0C0C0);
		umbramancy = register("umbramancy", 0x2F2F4F);
		necromancy = register("necromancy", 0x556B2F);
	}

	private static MagicElement register(String name, int color) {
		// The id is the list size before the add, so ids follow call order: pyromancy gets 0,
		// heliomancy 1 and necromancy 15. Moving a line in init renumbers every element after it.
		MagicElement element = new MagicElement(ELEMENTS.size(), name, color);
		ELEMENTS.add(element);
		return element;
	}

	// Returns null for an id outside the registered range.
	public static MagicElement getElementFromId(int id) {
		// Bounds are checked before get, so with sixteen elements an id of 16 or -1 returns null
		// instead of throwing.
		return id >= 0 && id < ELEMENTS.size() ? ELEMENTS.get(id) : null;
	}

	// Returns null when no element has that name.
	public static MagicElement getElementFromName(String name) {
		for(MagicElement element : ELEMENTS) {
			// A linear scan with case-sensitive equals, where the first element whose name matches
			// wins.
			if(element.getName().equals(name)) return element;
		}
		return null;
	}
}
