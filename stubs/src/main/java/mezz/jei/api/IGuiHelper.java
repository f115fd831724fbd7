// Stand-in for JEI's 1.12 API: only what this mod calls, with plain behaviour.
package mezz.jei.api;

import mezz.jei.api.gui.IDrawable;
import net.minecraft.util.ResourceLocation;

public interface IGuiHelper {
	<V> IDrawable createDrawableIngredient(V ingredient);
	IDrawable createDrawable(ResourceLocation texture, int u, int v, int width, int height);
}
