/*
 * Keeps one instance of each spell in SPELLS and builds spell book pages from them. init fills the
 * list only once, and before it runs both page methods return empty lists.
 */
package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.MagicElement;
import com.drametra.schoolsofmagic.common.books.BookPage;
import com.drametra.schoolsofmagic.common.books.BookPageSpell;
import com.drametra.schoolsofmagic.common.spells.Spell;
import com.drametra.schoolsofmagic.common.spells.spells.SpellBlaze;
import com.drametra.schoolsofmagic.common.spells.spells.SpellDry;
import com.drametra.schoolsofmagic.common.spells.spells.SpellMeteorStrike;
import com.drametra.schoolsofmagic.common.spells.spells.SpellMutateSkeleton;
import com.drametra.schoolsofmagic.common.spells.spells.SpellMutateZombie;
import com.drametra.schoolsofmagic.common.spells.spells.SpellPhantomFire;
import com.drametra.schoolsofmagic.common.spells.spells.SpellPollenCloud;
import com.drametra.schoolsofmagic.common.spells.spells.SpellRaiseZombie;
import com.google.common.collect.Lists;

import java.util.List;

// One instance of every spell.
public class SpellRegistry {

	public static final List<Spell> SPELLS = Lists.newArrayList();

	public static void init() {
		if(!SPELLS.isEmpty()) return;
		// Add order is page order, so SpellBlaze comes first in getPages and SpellRaiseZombie
		// last.
		SPELLS.add(new SpellBlaze());
		SPELLS.add(new SpellDry());
		SPELLS.add(new SpellMeteorStrike());
		SPELLS.add(new SpellMutateSkeleton());
		SPELLS.add(new SpellMutateZombie());
		SPELLS.add(new SpellPhantomFire());
		SPELLS.add(new SpellPollenCloud());
		SPELLS.add(new SpellRaiseZombie());
	}

	// A new page for every spell, in registry order.
	public static List<BookPage> getPages() {
		List<BookPage> pages = Lists.newArrayList();
		for(Spell spell : SPELLS) {
			// Each call makes new BookPageSpell objects, so every caller gets its own list and
			// pages.
			pages.add(new BookPageSpell(spell));
		}
		return pages;
	}

	// A new page for every spell of that element.
	public static List<BookPage> getPagesByElement(MagicElement element) {
		List<BookPage> pages = Lists.newArrayList();
		for(Spell spell : SPELLS) {
			// A spell is kept when its element collection contains the given element. A spell that
			// lists two elements therefore appears in both elements' lists, and an element no
			// spell lists gives an empty list.
			if(spell.getElements().contains(element)) {
				pages.add(new BookPageSpell(spell));
			}
		}
		return pages;
	}
}
