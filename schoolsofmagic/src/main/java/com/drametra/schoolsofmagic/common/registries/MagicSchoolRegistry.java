package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.MagicSchool;
import com.google.common.collect.Lists;

import java.util.List;

// The six schools; a school's id is its index in SCHOOLS.
public class MagicSchoolRegistry {

	public static final List<MagicSchool> SCHOOLS = Lists.newArrayList();

	public static MagicSchool evocation;
	public static MagicSchool conjuration;
	public static MagicSchool transfiguration;
	public static MagicSchool illusion;
	public static MagicSchool abjuration;
	public static MagicSchool divination;

	// Builds the schools once; a second call keeps the existing instances.
	public static void init() {
		// Without this check, a second call would append six more schools with ids 6 to 11.
		if(!SCHOOLS.isEmpty()) return;
		// Call order fixes the ids, evocation 0 through divination 5.
		evocation = register("evocation");
		conjuration = register("conjuration");
		transfiguration = register("transfiguration");
		illusion = register("illusion");
		abjuration = register("abjuration");
		divination = register("divination");
	}

	private static MagicSchool register(String name) {
		// The id is the list size before the add, so ids stay contiguous from 0.
		MagicSchool school = new MagicSchool(SCHOOLS.size(), name);
		SCHOOLS.add(school);
		return school;
	}

	// Returns null for an id outside the registered range.
	public static MagicSchool getSchoolFromId(int id) {
		return id >= 0 && id < SCHOOLS.size() ? SCHOOLS.get(id) : null;
	}

	// Returns null when no school has that name.
	public static MagicSchool getSchoolFromName(String name) {
		for(MagicSchool school : SCHOOLS) {
			if(school.getName().equals(name)) return school;
		}
		return null;
	}
}
