// Stand-in for JEI (1.12): holds what plugins register and plays JEI's calls back to them.
package mezz.jei;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import mezz.jei.api.IGuiHelper;
import mezz.jei.api.IJeiHelpers;
import mezz.jei.api.IModPlugin;
import mezz.jei.api.IModRegistry;
import mezz.jei.api.IStackHelper;
import mezz.jei.api.gui.IDrawable;
import mezz.jei.api.gui.IGuiItemStackGroup;
import mezz.jei.api.gui.IRecipeLayout;
import mezz.jei.api.ingredients.IIngredientRegistry;
import mezz.jei.api.ingredients.IIngredients;
import mezz.jei.api.ingredients.VanillaTypes;
import mezz.jei.api.recipe.IIngredientType;
import mezz.jei.api.recipe.IRecipeCategory;
import mezz.jei.api.recipe.IRecipeCategoryRegistration;
import mezz.jei.api.recipe.IRecipeWrapper;
import mezz.jei.api.recipe.transfer.IRecipeTransferRegistry;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.inventory.GuiContainer;
import net.minecraft.inventory.Container;
import net.minecraft.util.ResourceLocation;

// JEI's start-up for the given plugins: every plugin's registerCategories, then every plugin's
// register; each registered recipe has its ingredients read, as JEI indexes them.
public class JeiStandIn implements IRecipeCategoryRegistration, IModRegistry, IJeiHelpers, IGuiHelper, IStackHelper, IIngredientRegistry, IRecipeTransferRegistry {

	public final Map<String, IRecipeCategory<?>> categories = new LinkedHashMap<>();
	public final Map<String, List<Object>> recipes = new LinkedHashMap<>();
	public final Map<Object, Ingredients> ingredients = new HashMap<>();
	public final List<ClickArea> clickAreas = new ArrayList<>();
	public final List<TransferHandler> transferHandlers = new ArrayList<>();

	public static JeiStandIn run(Collection<IModPlugin> plugins) {
		JeiStandIn jei = new JeiStandIn();
		for(IModPlugin plugin : plugins) plugin.registerCategories(jei);
		for(IModPlugin plugin : plugins) plugin.register(jei);
		return jei;
	}

	// Runs the recipe's category setRecipe on a fresh layout, as JEI does to show the recipe.
	@SuppressWarnings({"unchecked", "rawtypes"})
	public Layout recipeLayout(String uid, int index) {
		Object recipe = recipes.get(uid).get(index);
		Layout layout = new Layout();
		((IRecipeCategory)categories.get(uid)).setRecipe(layout, (IRecipeWrapper)recipe, ingredients.get(recipe));
		return layout;
	}

	@Override public IJeiHelpers getJeiHelpers() { return this; }
	@Override public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) { for(IRecipeCategory<?> c : recipeCategories) categories.put(c.getUid(), c); }
	@Override public IIngredientRegistry getIngredientRegistry() { return this; }
	@Override public IRecipeTransferRegistry getRecipeTransferRegistry() { return this; }
	@Override public IGuiHelper getGuiHelper() { return this; }
	@Override public IStackHelper getStackHelper() { return this; }

	@Override
	public void addRecipes(Collection<?> list, String recipeCategoryUid) {
		if(!categories.containsKey(recipeCategoryUid))
			throw new IllegalArgumentException("No recipe category registered for " + recipeCategoryUid);
		for(Object recipe : list) {
			Ingredients ing = new Ingredients();
			((IRecipeWrapper)recipe).getIngredients(ing);
			ingredients.put(recipe, ing);
			recipes.computeIfAbsent(recipeCategoryUid, k -> new ArrayList<>()).add(recipe);
		}
	}

	@Override
	public void addRecipeClickArea(Class<? extends GuiContainer> guiContainerClass, int xPos, int yPos, int width, int height, String... recipeCategoryUids) {
		clickAreas.add(new ClickArea(guiContainerClass, xPos, yPos, width, height, Arrays.asList(recipeCategoryUids)));
	}

	@Override
	public void addRecipeTransferHandler(Class<? extends Container> containerClass, String recipeCategoryUid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) {
		transferHandlers.add(new TransferHandler(containerClass, recipeCategoryUid, recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount));
	}

	@Override public <V> IDrawable createDrawableIngredient(V ingredient) { return new Drawable(16, 16, ingredient); }
	/**
	 * The u and v offsets are ignored here, unlike JEI, which takes that region of the texture;
	 * only width and height are kept.
	 */
	@Override public IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height) { return new Drawable(width, height, texture); }

	public static class Drawable implements IDrawable {
		public final int width, height;
		public final Object content;
		Drawable(int width, int height, Object content) { this.width = width; this.height = height; this.content = content; }
		@Override public int getWidth() { return width; }
		@Override public int getHeight() { return height; }
		/**
		 * Draws nothing, where JEI renders the texture or the ingredient.
		 */
		@Override public void draw(Minecraft minecraft) {}
	}

	public static class Ingredients implements IIngredients {
		private final Map<IIngredientType<?>, List<?>> inputs = new HashMap<>();
		private final Map<IIngredientType<?>, List<?>> outputs = new HashMap<>();
		@Override public <T> void setInputLists(IIngredientType<T> type, List<List<T>> input) { inputs.put(type, input); }
		@Override public <T> void setOutputs(IIngredientType<T> type, List<T> out) { List<List<T>> l = new ArrayList<>(); for(T t : out) l.add(Arrays.asList(t)); outputs.put(type, l); }
		@SuppressWarnings("unchecked") @Override public <T> List<List<T>> getInputs(IIngredientType<T> type) { return (List<List<T>>)inputs.getOrDefault(type, new ArrayList<>()); }
		@SuppressWarnings("unchecked") @Override public <T> List<List<T>> getOutputs(IIngredientType<T> type) { return (List<List<T>>)outputs.getOrDefault(type, new ArrayList<>()); }
	}

	// Slots in init order; set fills inputs into the input slots and outputs into the others, in
	// order, as JEI does.
	public static class Layout implements IRecipeLayout, IGuiItemStackGroup {
		public final Map<Integer, Boolean> isInput = new TreeMap<>();
		public final Map<Integer, List<?>> contents = new TreeMap<>();
		@Override public IGuiItemStackGroup getItemStacks() { return this; }
		/**
		 * The x and y positions are dropped, since nothing is drawn; JEI places the slot there.
		 */
		@Override public void init(int slotIndex, boolean input, int xPosition, int yPosition) { isInput.put(slotIndex, input); }
		@Override
		public void set(IIngredients ing) {
			List<? extends List<?>> in = ing.getInputs(VanillaTypes.ITEM), out = ing.getOutputs(VanillaTypes.ITEM);
			int i = 0, o = 0;
			for(Map.Entry<Integer, Boolean> slot : isInput.entrySet()) {
				if(slot.getValue() && i < in.size()) contents.put(slot.getKey(), in.get(i++));
				else if(!slot.getValue() && o < out.size()) contents.put(slot.getKey(), out.get(o++));
			}
		}
	}

	public static class ClickArea {
		public final Class<? extends GuiContainer> gui;
		public final int x, y, width, height;
		public final List<String> uids;
		ClickArea(Class<? extends GuiContainer> gui, int x, int y, int width, int height, List<String> uids) { this.gui = gui; this.x = x; this.y = y; this.width = width; this.height = height; this.uids = uids; }
	}

	public static class TransferHandler {
		public final Class<? extends Container> container;
		public final String uid;
		public final int recipeSlotStart, recipeSlotCount, inventorySlotStart, inventorySlotCount;
		TransferHandler(Class<? extends Container> container, String uid, int recipeSlotStart, int recipeSlotCount, int inventorySlotStart, int inventorySlotCount) { this.container = container; this.uid = uid; this.recipeSlotStart = recipeSlotStart; this.recipeSlotCount = recipeSlotCount; this.inventorySlotStart = inventorySlotStart; this.inventorySlotCount = inventorySlotCount; }
	}
}
