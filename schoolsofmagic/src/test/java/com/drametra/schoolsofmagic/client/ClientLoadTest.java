/*
 * Starts TestHost as a client and checks that the client proxy's registrations reached each client
 * registry: the frog renderer, the spell forge's special renderer, the spell ring key binding,
 * block and item colours, a baked wand model, and a model location for every item. It then places
 * a cauldron and uses it to open its screen with a server-side container, drawing the screen once.
 */
package com.drametra.schoolsofmagic.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.client.guis.GuiCauldron;
import com.drametra.schoolsofmagic.common.entity.EntityFrog;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpellForge;

import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.client.registry.ClientRegistry;

// As client, proxy registrations reach the host and block screens open.
public class ClientLoadTest
{
	@Test
	public void clientStartRegisters()
	{
		EntityPlayerMP player = TestHost.start(true);
		Minecraft mc = Minecraft.func_71410_x();

		assertTrue(SchoolsOfMagic.proxy instanceof ClientProxy);
		assertNotNull(mc.func_175598_ae().field_78729_o.get(EntityFrog.class));
		assertTrue(ClientRegistry.SPECIAL_RENDERERS.containsKey(TileEntitySpellForge.class));
		assertTrue(ClientRegistry.KEY_BINDINGS.contains(ClientProxy.OPEN_SPELL_RING));
		assertTrue(mc.func_184125_al().field_186725_a.containsKey(BlockRegistry.bush));
		assertTrue(mc.getItemColors().field_186732_a.containsKey(ItemRegistry.teacup));
		assertNotNull(FMLClientHandler.instance().bakedModels.get(new ModelResourceLocation("som:wand_advanced", "inventory")));
		// every item gets a model location, each meta of a variant item its own
		for (Item item : ItemRegistry.ITEMS)
			assertTrue(ModelLoader.ITEM_MODELS.containsKey(item), item.toString());
		// Variant items get one location per meta; ingredient meta 7 maps to som:ingredient_7.
		assertEquals(new ModelResourceLocation("som:ingredient_7", "inventory"), ModelLoader.ITEM_MODELS.get(ItemRegistry.ingredient).get(7));
		assertEquals(new ModelResourceLocation("som:itemdoor_yew", "inventory"), ModelLoader.ITEM_MODELS.get(ItemRegistry.itemdoor_yew).get(0));

		BlockPos pos = new BlockPos(3, 64, 0);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(BlockRegistry.cauldron));
		// The first use, with hit y 0.0, places the cauldron at pos. The second, with hit y 1.0,
		// uses the placed cauldron and opens its screen.
		player.field_71134_c.func_187251_a(player, TestHost.world(), player.func_184614_ca(), EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 0.0F, 0.5F);
		assertEquals(BlockRegistry.cauldron, TestHost.world().func_180495_p(pos).func_177230_c());
		player.field_71134_c.func_187251_a(player, TestHost.world(), player.func_184614_ca(), EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertTrue(mc.field_71462_r instanceof GuiCauldron);
		assertNotNull(player.field_71070_bA);
		mc.field_71462_r.func_73863_a(0, 0, 0.0F);
	}
}
