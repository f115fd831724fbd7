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
import net.minecraftforge.fml.client.registry.RenderingRegistry;

public class FMLClientHandler {
	private static final FMLClientHandler INSTANCE = new FMLClientHandler();
	public final Map<ModelResourceLocation, IBakedModel> bakedModels = new LinkedHashMap<>();

	public static FMLClientHandler instance() { return INSTANCE; }

	public void finishMinecraftLoading() throws Exception {
		Minecraft mc = Minecraft.func_71410_x();
		MinecraftForge.EVENT_BUS.post(new TextureStitchEvent.Pre(mc.func_147117_R()));
		for (Map<Integer, ModelResourceLocation> byMeta : ModelLoader.ITEM_MODELS.values()) {
			for (ModelResourceLocation location : byMeta.values()) {
				IModel model = ModelLoaderRegistry.getModel(new ResourceLocation(location.func_110624_b(), "models/item/" + location.func_110623_a()));
				if (model != null) bakedModels.put(location, model.bake(TRSRTransformation.identity(), new VertexFormat(), l -> mc.func_147117_R().func_110572_b(l.toString())));
			}
		}
		RenderingRegistry.loadEntityRenderers(mc.func_175598_ae());
	}
}
