/*
 * Adapts one RecipeTea into the wrapper that JEI displays. The constructor turns each recipe
 * ingredient into a list of its matching stacks and builds the result teacup once. getIngredients
 * then hands those cached lists and the output to JEI, which places them in the slots the category
 * lays out.
 */
package com.drametra.schoolsofmagic.common.compat.jei.tea;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.drametra.schoolsofmagic.common.IMagicType;
import com.drametra.schoolsofmagic.common.recipes.RecipeTea;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.util.TeaUtils;

import java.util.List;
import java.util.Map;

import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IRecipeWrapper;

import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;

public class TeapotRecipe implements IRecipeWrapper
{
    public final RecipeTea recipe;
    private final List<List<ItemStack>> inputs;
    public final ItemStack output;
    public final Map<IMagicType, Integer> map = Maps.<IMagicType, Integer>newHashMap();

    public TeapotRecipe(RecipeTea recipe)
    {
        this.recipe = recipe;
        List<List<ItemStack>> list = Lists.<List<ItemStack>>newArrayList();
        // Builds one list per ingredient, in recipe order, so JEI can cycle through every stack
        // that satisfies that ingredient. Position i in this list fills input slot i of the
        // layout.
        for (Ingredient ing : recipe.getInputs())
        {
            list.add(Lists.newArrayList(ing.func_193365_a()));
        }
        inputs = list;
        // The output is a new teacup stack passed, together with the recipe's effect, through
        // TeaUtils.appendEffects.
        output = TeaUtils.appendEffects(new ItemStack(ItemRegistry.teacup), recipe.getEffect());
    }

    @Override
    public void getIngredients(IIngredients ingredients)
    {
        ingredients.setInputLists(VanillaTypes.ITEM, inputs);
        ingredients.setOutputs(VanillaTypes.ITEM, Lists.newArrayList(output));
    }

}
