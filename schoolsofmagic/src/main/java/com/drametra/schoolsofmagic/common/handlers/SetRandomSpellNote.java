/*
 * A loot function that gives a spell-notes item a list of randomly rolled modifier scrolls. Each
 * scroll is a fresh stack passed through SetRandomSpellModifier with the same random source and
 * loot context. The finished list replaces the item's options through its spell-notes capability.
 */
package com.drametra.schoolsofmagic.common.handlers;

import com.google.common.collect.Lists;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.drametra.schoolsofmagic.common.items.capabilities.spell_notes.CapabilitySpellNotes;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;

// Fills a spell note with OPTIONS random modifier scrolls; reading it at a podium keeps one.
public class SetRandomSpellNote extends LootFunction
{
    public static final int OPTIONS = 3;

    /**
     * Built with no conditions and called directly, so only the conditions on this function decide
     * whether a note gets filled.
     */
    private final SetRandomSpellModifier modifier;

    protected SetRandomSpellNote(LootCondition[] conditionsIn)
    {
        super(conditionsIn);
        this.modifier = new SetRandomSpellModifier(new LootCondition[0]);
    }

    @Override
    public ItemStack func_186553_a(ItemStack stack, Random rand, LootContext context)
    {
        // Stacks without the spell-notes capability come back unchanged, with nothing rolled.
        if (stack.hasCapability(CapabilitySpellNotes.SPELL_NOTES_CAPABILITY, null))
        {
            List<ItemStack> options = Lists.newArrayList();
            for (int i = 0; i < OPTIONS; i++)
            {
                // With OPTIONS at 3, this makes three modifier calls, each on its own new scroll
                // stack.
                options.add(modifier.func_186553_a(new ItemStack(ItemRegistry.spell_modifier_scroll), rand, context));
            }
            stack.getCapability(CapabilitySpellNotes.SPELL_NOTES_CAPABILITY, null).getSpellNotes().setOptions(options);
        }
        return stack;
    }

    public static class Serializer extends LootFunction.Serializer<SetRandomSpellNote>
    {
        public Serializer()
        {
            super(new ResourceLocation("random_spell_note"), SetRandomSpellNote.class);
        }

        @Override
        public void func_186532_a(JsonObject object, SetRandomSpellNote functionClazz, JsonSerializationContext serializationContext) {}

        @Override
        public SetRandomSpellNote func_186530_b(JsonObject object, JsonDeserializationContext deserializationContext, LootCondition[] conditionsIn)
        {
            // Reads no fields from the JSON object; the conditions passed in are the only input.
            return new SetRandomSpellNote(conditionsIn);
        }
    }
}
