// Stand-in for Minecraft Forge 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraftforge.fml.client;

import java.util.LinkedHashMap;
import java.util.Map;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.IBakedModel;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.vertex.VertexFormat;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.client.event.TextureStitchEvent;
import net.minecraftforge.client.model.IModel;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.model.TRSRTransformation;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();
	public final Map<ModelResourceLocation, IBakedModel> bakedModels = new LinkedHashMap<>();
	private final Map<Object, IModGuiFactory> guiFactories = new LinkedHashMap<>();

	public static FMLClientHandler instance() { return INSTANCE; }

	public void finishMinecraftLoading() throws Exception {
		Minecraft mc = Minecraft.func_71410_x();
		MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(mc.func_147117_R()));
		for (Map<Integer, ModelResourceLocation> byMeta : ModelLoader.ITEM_MODELS.values()) {
			for (ModelResourceLocation location : byMeta.values()) {
				IModel model = ModelLoaderRegistry.getModel(new ResourceLocation(location.func_110624_b(), "models/item/" + location.func_110623_a()));
				// Forge bakes item models with the item vertex format; this stub passes a new
				// default VertexFormat.
				if (model != null) bakedModels.put(location, model.bake(TRSRTransformation.identity(), new VertexFormat(), l -> mc.func_147117_R().func_110572_b(l.toString())));
			}
		}
		RenderingRegistry.loadEntityRenderers(mc.func_175598_ae());
	}

	// The mod list's Config button for a loaded mod: the factory its @Mod(guiFactory) names, made and initialised once,
	// opens its config screen over the current one when it has one.
	public boolean showConfigGui(Object mod) throws ReflectiveOperationException {
		String name = mod.getClass().getAnnotation(Mod.class).guiFactory();
		if (name.isEmpty()) return false;
		Minecraft mc = Minecraft.func_71410_x();
		IModGuiFactory factory = guiFactories.get(mod);
		if (factory == null) {
			factory = (IModGuiFactory)Class.forName(name, true, mod.getClass().getClassLoader()).getDeclaredConstructor().newInstance();
			factory.initialize(mc);
			guiFactories.put(mod, factory);
		}
		if (!factory.hasConfigGui()) return false;
		mc.func_147108_a(factory.createConfigGui(mc.field_71462_r));
		return true;
	}
}
