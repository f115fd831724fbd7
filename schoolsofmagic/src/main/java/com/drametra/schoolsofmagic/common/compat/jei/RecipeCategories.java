/*
 * Category uid strings that link each JEI category to its recipes, click areas and transfer
 * handlers.
 */
package com.drametra.schoolsofmagic.common.compat.jei;

public class RecipeCategories
{

	public static final String MORTNPEST = "som.mortnpest";
	
	public static final String CATALYST_BASIN = "som.catalyst_basin";
	
	public static final String RITUAL = "som.ritual_crafting";
	
	public static final String TEA_MAKING = "som.tea_making";

}
