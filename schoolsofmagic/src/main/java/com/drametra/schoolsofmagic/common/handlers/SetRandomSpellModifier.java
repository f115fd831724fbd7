/*
 * Loot function that puts a weighted-random spell modifier on stacks that carry the spell-modifier
 * capability. A static block builds one weight per modifier, in the order of
 * EnumSpellModifier.values(), and sums them into poolSize. Each roll draws a number below poolSize
 * and walks the weights to find the modifier whose slice holds it. The modifier is stored with its
 * default value. The serializer registers the function as "spell_mod_randomly" and reads nothing
 * but the conditions.
 */
package com.drametra.schoolsofmagic.common.handlers;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonObject;
import com.google.gson.JsonSerializationContext;
import com.drametra.schoolsofmagic.common.items.capabilities.spell_modifier.CapabilitySpellModifier;
import com.drametra.schoolsofmagic.common.items.capabilities.spell_modifier.ISpellModifier;
import com.drametra.schoolsofmagic.common.spells.Spell;

import java.util.Random;

import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.storage.loot.LootContext;
import net.minecraft.world.storage.loot.conditions.LootCondition;
import net.minecraft.world.storage.loot.functions.LootFunction;

public class SetRandomSpellModifier extends LootFunction
{
    /**
     * Shares index positions with EnumSpellModifier.values(); the selection loop relies on that
     * order.
     */
    public static int[] weights = new int[Spell.EnumSpellModifier.values().length];
    public static int poolSize = 0;

    static
    {
        for (int i = 0; i < Spell.EnumSpellModifier.values().length; i++)
        {
            Spell.EnumSpellModifier mod = Spell.EnumSpellModifier.values()[i];
            // The modifier with id 16 gets a fixed weight of 1 whatever its level.
            if (mod.id == 16)
            {
                weights[i] = 1;
                poolSize++;
            }
            else
            {
                // Lower levels weigh more: level 1 gives 5 and level 3 gives 3.
                weights[i] = 6 - mod.level;
                poolSize += 6 - mod.level;
            }
        }
    }

    protected SetRandomSpellModifier(LootCondition[] conditionsIn)
    {
        super(conditionsIn);
    }

    @Override
    public ItemStack func_186553_a(ItemStack stack, Random rand, LootContext context)
    {
        if (stack.hasCapability(CapabilitySpellModifier.SPELL_MODIFIER_CAPABILITY, null))
        {
            ISpellModifier data = stack.getCapability(CapabilitySpellModifier.SPELL_MODIFIER_CAPABILITY, null);
            // Worked case: with weights [5, 3, 1] the pool is 9; a roll of 6 is not below 5,
            // leaving 1, which is below 3, so index 1 is chosen.
            int remaining = rand.nextInt(poolSize);
            Spell.EnumSpellModifier mod = null;
            for (int i = 0; i < weights.length; i++)
            {
                if (remaining < weights[i])
                {
                    mod = Spell.EnumSpellModifier.values()[i];
                    break;
                }
                else
                {
                    remaining -= weights[i];
                }
            }
            // The modifier's defaultObj is used as the stored value, so each generated item starts
            // at that modifier's default setting.
            data.setSpellModifier(mod, mod.defaultObj);
            return stack;
        }
        else
        {
            return stack;
        }
    }

    public static class Serializer extends LootFunction.Serializer<SetRandomSpellModifier>
    {
        public Serializer()
        {
            super(new ResourceLocation("spell_mod_randomly"),  SetRandomSpellModifier.class);
        }


        @Override
        public void func_186532_a(JsonObject object, SetRandomSpellModifier functionClazz, JsonSerializationContext serializationContext) {}

        @Override
        public SetRandomSpellModifier func_186530_b(JsonObject object, JsonDeserializationContext deserializationContext, LootCondition[] conditionsIn)
        {
            // As with the other loot function, only the parsed conditions are needed to build an
            // instance.
            return new SetRandomSpellModifier(conditionsIn);
        }
    }
}
