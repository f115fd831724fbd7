package com.drametra.schoolsofmagic.common.handlers;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.util.Random;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.items.capabilities.spell_notes.CapabilitySpellNotes;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;
import net.minecraft.world.storage.loot.functions.LootFunctionManager;

// B3: the spell-note loot function fills a note with modifier scrolls.
public class SetRandomSpellNoteTest
{
	@Test
	public void fillsASpellNote()
	{
		TestHost.server();
		LootFunction function = LootFunctionManager.func_186583_a(new ResourceLocation("random_spell_note")).func_186530_b(null, null, new LootCondition[0]);
		ItemStack note = function.func_186553_a(new ItemStack(ItemRegistry.spell_note), new Random(7), null);
		java.util.List<?> options = note.getCapability(CapabilitySpellNotes.SPELL_NOTES_CAPABILITY, null).getSpellNotes().getOptions();
		assertEquals(SetRandomSpellNote.OPTIONS, options.size());
		for (Object option : options)
		{
			assertSame(ItemRegistry.spell_modifier_scroll, ((ItemStack) option).func_77973_b());
		}
		ItemStack ingot = new ItemStack(ItemRegistry.ingot);
		assertSame(ingot, function.func_186553_a(ingot, new Random(7), null));
	}
}
