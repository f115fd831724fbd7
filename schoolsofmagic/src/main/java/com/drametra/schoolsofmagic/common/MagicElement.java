/*
 * Holds an element's fixed id, name and colour. getFormattedName builds the translation key from
 * the name, so fire gives element.fire.name, and toString returns the bare name.
 */
package com.drametra.schoolsofmagic.common;

// One element of magic.
public class MagicElement implements IMagicType {

	private final int id;
	private final String name;
	private final int color;

	public MagicElement(int id, String name, int color) {
		this.id = id;
		this.name = name;
		this.color = color;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	// The colour as 0xRRGGBB.
	public int getColor() {
		return color;
	}

	@Override
	public String getFormattedName() {
		return "element." + name + ".name";
	}

	@Override
	public String toString() {
		return name;
	}
}
