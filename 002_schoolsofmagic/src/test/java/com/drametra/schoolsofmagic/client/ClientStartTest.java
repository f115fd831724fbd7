package com.drametra.schoolsofmagic.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.client.guis.GuiCauldron;
import com.drametra.schoolsofmagic.client.guis.podium.GuiPodiumRead;
import com.drametra.schoolsofmagic.common.CommonProxy;
import com.drametra.schoolsofmagic.common.handlers.GuiHandler;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCauldron;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityPodium;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpellForge;
import com.mojang.authlib.GameProfile;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.renderer.entity.Render;
import net.minecraft.entity.Entity;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.client.event.ModelRegistryEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.client.registry.RenderingRegistry;

/**
 * L2 and V1: the client proxy's start registers renderers, models, colours, sprites, the key and
 * the TESR; every renderer draws its entity and the GUI handler's screens open and draw. The mod is
 * loaded once per run as a server, so the client's steps (proxy, model event, loading end) are run
 * here on top of it.
 */
public class ClientStartTest
{
	@Test
	@SuppressWarnings({"unchecked", "rawtypes"})
	public void clientStartRegistersAndDraws() throws Exception
	{
		WorldServer world = TestHost.overworld();
		CommonProxy serverProxy = SchoolsOfMagic.proxy;
		SchoolsOfMagic.proxy = new ClientProxy();
		try
		{
			SchoolsOfMagic.proxy.preInit();
			SchoolsOfMagic.proxy.Init();
			SchoolsOfMagic.proxy.registerTileEntityRenders();
			MinecraftForge.EVENT_BUS.post(new ModelRegistryEvent());
			FMLClientHandler.instance().finishMinecraftLoading();
		}
		finally
		{
			SchoolsOfMagic.proxy = serverProxy;
		}
		Minecraft mc = Minecraft.func_71410_x();

		assertEquals(29, RenderingRegistry.FACTORIES.size());
		assertTrue(mc.func_184125_al().field_186725_a.containsKey(BlockRegistry.bush));
		assertTrue(mc.getItemColors().field_186732_a.containsKey(ItemRegistry.teacup));
		assertTrue(ClientRegistry.SPECIAL_RENDERERS.containsKey(TileEntitySpellForge.class));
		assertTrue(ClientRegistry.KEY_BINDINGS.contains(ClientProxy.OPEN_SPELL_RING));
		assertTrue(mc.func_147117_R().field_110574_e.containsKey("som:blocks/water_still"));
		assertNotNull(FMLClientHandler.instance().bakedModels.get(new ModelResourceLocation("som:wand_advanced", "inventory")));

		for (Map.Entry<Class<? extends Entity>, Render<? extends Entity>> entry : mc.func_175598_ae().field_78729_o.entrySet())
		{
			Entity entity = entry.getKey().getConstructor(World.class).newInstance(world);
			((Render) entry.getValue()).func_76986_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.5F);
		}

		EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "viewer"));
		mc.field_71439_g = player;
		BlockPos cauldron = new BlockPos(40, 80, 40);
		BlockPos podium = new BlockPos(42, 80, 40);
		world.func_175690_a(cauldron, new TileEntityCauldron());
		world.func_175690_a(podium, new TileEntityPodium());
		GuiHandler handler = new GuiHandler();
		GuiScreen screen = (GuiScreen) handler.getClientGuiElement(0, player, world, 40, 80, 40);
		assertTrue(screen instanceof GuiCauldron);
		mc.func_147108_a(screen);
		screen.func_73863_a(0, 0, 0.0F);
		screen = (GuiScreen) handler.getClientGuiElement(5, player, world, 42, 80, 40);
		assertTrue(screen instanceof GuiPodiumRead);
		mc.func_147108_a(screen);
		screen.func_73863_a(0, 0, 0.0F);
		mc.func_147108_a(null);
	}
}
