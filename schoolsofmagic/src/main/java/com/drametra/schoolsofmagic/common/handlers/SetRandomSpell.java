/*
 * Loot function that gives a generated page stack a random spell. When the stack carries the page
 * capability, one spell is drawn uniformly from the spell registry and set as the page's book
 * content. Stacks without the capability come back unchanged. The nested serializer registers the
 * function under "random_spell" and carries no settings of its own, only the loot conditions.
 */
package com.drametra.schoolsofmagic.common.handlers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.drametra.schoolsofmagic.common.books.BookPageSpell;
import com.drametra.schoolsofmagic.common.items.capabilities.page.CapabilityPage;
import com.drametra.schoolsofmagic.common.items.capabilities.page.IPage;
import com.drametra.schoolsofmagic.common.registries.SpellRegistry;
import com.drametra.schoolsofmagic.common.spells.Spell;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;

public class SetRandomSpell extends LootFunction
{

    protected SetRandomSpell(LootCondition[] conditionsIn)
    {
        super(conditionsIn);
    }

    @Override
    public ItemStack func_186553_a(ItemStack stack, Random rand, LootContext context)
    {
        if (stack.hasCapability(CapabilityPage.PAGE_CAPABILITY, null))
        {
            IPage data = stack.getCapability(CapabilityPage.PAGE_CAPABILITY, null);
            // nextInt(size) yields an index in [0, size), so each registered spell is equally
            // likely; an empty registry makes nextInt throw IllegalArgumentException.
            Spell spell = SpellRegistry.SPELLS.get(rand.nextInt(SpellRegistry.SPELLS.size()));
            // The page is built from spell.copy() rather than from the registry entry itself.
            data.setBookPage(new BookPageSpell(spell.copy()));
        }
        return stack;
    }

    public static class Serializer extends LootFunction.Serializer<SetRandomSpell>
    {
        public Serializer()
        {
            super(new ResourceLocation("random_spell"),  SetRandomSpell.class);
        }


        @Override
        public void func_186532_a(JsonObject object, SetRandomSpell functionClazz, JsonSerializationContext serializationContext) {}

        @Override
        public SetRandomSpell func_186530_b(JsonObject object, JsonDeserializationContext deserializationContext, LootCondition[] conditionsIn)
        {
            // Deserialization reads nothing from the JSON object and only passes the parsed
            // conditions through.
            return new SetRandomSpell(conditionsIn);
        }
    }
}
