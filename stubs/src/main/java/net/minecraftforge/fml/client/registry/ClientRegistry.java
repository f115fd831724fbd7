// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.client.registry;

import com.google.common.collect.Lists;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import net.minecraft.client.renderer.tileentity.TileEntitySpecialRenderer;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.tileentity.TileEntity;

public class ClientRegistry {
	public static final Map<Class<? extends TileEntity>, TileEntitySpecialRenderer<? extends TileEntity>> SPECIAL_RENDERERS = new LinkedHashMap<>();
	public static final List<KeyBinding> KEY_BINDINGS = Lists.newArrayList();

	public static <T extends TileEntity> void bindTileEntitySpecialRenderer(Class<T> tileEntityClass, TileEntitySpecialRenderer<? super T> specialRenderer) {
		SPECIAL_RENDERERS.put(tileEntityClass, specialRenderer);
	}

	public static void registerKeyBinding(KeyBinding key) { KEY_BINDINGS.add(key); }
}
