package com.drametra.schoolsofmagic.common.registries;

import com.drametra.schoolsofmagic.common.MagicElement;
import com.drametra.schoolsofmagic.common.books.BookPage;
import com.drametra.schoolsofmagic.common.books.BookPageSpell;
import com.drametra.schoolsofmagic.common.compat.SOMConfig;
import com.drametra.schoolsofmagic.common.spells.Spell;
import com.google.common.collect.Lists;

import java.util.List;

// The pages of the three magic books, split by the spells' minimum levels against the arcana levels in
// SOMConfig, and the potion effect pages. init() runs after SpellRegistry.init().
public class BookPageRegistry {

	public static final List<BookPage> BASIC_MAGIC_BOOK = Lists.newArrayList();
	public static final List<BookPage> INTERMEDIATE_MAGIC_BOOK = Lists.newArrayList();
	public static final List<BookPage> ADVANCED_MAGIC_BOOK = Lists.newArrayList();
	public static final List<BookPage> POTION_EFFECT_PAGES = Lists.newArrayList();

	public static void init() {
		BASIC_MAGIC_BOOK.clear();
		INTERMEDIATE_MAGIC_BOOK.clear();
		ADVANCED_MAGIC_BOOK.clear();
		for(Spell spell : SpellRegistry.SPELLS) {
			if(spell.getMinLevel() < SOMConfig.intermediateArcanaLevel) {
				BASIC_MAGIC_BOOK.add(new BookPageSpell(spell));
			} else if(spell.getMinLevel() < SOMConfig.advancedArcanaLevel) {
				INTERMEDIATE_MAGIC_BOOK.add(new BookPageSpell(spell));
			} else {
				ADVANCED_MAGIC_BOOK.add(new BookPageSpell(spell));
			}
		}
	}

	// A new list of all the potion effect pages: no page holds an element to pick them by.
	public static List<BookPage> getPotionEffectPages(MagicElement element) {
		return Lists.newArrayList(POTION_EFFECT_PAGES);
	}
}
