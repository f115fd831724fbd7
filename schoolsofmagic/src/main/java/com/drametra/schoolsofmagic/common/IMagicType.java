package com.drametra.schoolsofmagic.common;

// Shared by elements and schools, so recipe requirements can name either one.
public interface IMagicType {

	/**
	 * Elements and schools number their ids separately; nothing shown keeps ids unique across both
	 * kinds.
	 */
	int getId();

	String getName();

	// The translation key of this type's display name.
	String getFormattedName();
}
