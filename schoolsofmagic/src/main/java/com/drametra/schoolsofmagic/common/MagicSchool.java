/*
 * Holds a school's fixed id and name. Its translation key is school.<name>.name, so herbal gives
 * school.herbal.name, and toString returns the bare name.
 */
package com.drametra.schoolsofmagic.common;

// One school of magic.
public class MagicSchool implements IMagicType {

	private final int id;
	private final String name;

	public MagicSchool(int id, String name) {
		this.id = id;
		this.name = name;
	}

	@Override
	public int getId() {
		return id;
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getFormattedName() {
		return "school." + name + ".name";
	}

	@Override
	public String toString() {
		return name;
	}
}
