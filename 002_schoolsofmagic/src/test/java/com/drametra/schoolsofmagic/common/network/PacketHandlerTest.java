package com.drametra.schoolsofmagic.common.network;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.entity.capabilities.client_mana_data.CapabilityClientManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.client_mana_data.IClientManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.spell_button.CapabilitySpellButton;
import com.drametra.schoolsofmagic.common.entity.capabilities.spell_button.ISpellButton;
import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.network.NetworkRegistry;

/**
 * M5/M6 through the mod's channel: a message the client sends reaches its server handler, which
 * updates the sending player's capability.
 */
public class PacketHandlerTest
{
	@AfterEach
	public void disconnect()
	{
		NetworkRegistry.INSTANCE.localPlayer = null;
	}

	@Test
	public void clientMessagesReachTheServerPlayer()
	{
		WorldServer world = TestHost.overworld();
		EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "net"));
		player.func_70012_b(0.5D, 64D, 40.5D, 0F, 0F);
		world.func_72838_d(player);
		NetworkRegistry.INSTANCE.localPlayer = player;

		PacketHandler.INSTANCE.sendToServer(new PacketSetManaColor(player, 0x123456));
		assertEquals(0x123456, ((IClientManaData) player.getCapability(CapabilityClientManaData.CLIENT_MANA_DATA_CAPABILITY, null)).getGuiColor());

		PacketHandler.INSTANCE.sendToServer(new PacketReturnIsPressed(player.func_145782_y(), true));
		assertTrue(((ISpellButton) player.getCapability(CapabilitySpellButton.SPELL_BUTTON_CAPABILITY, null)).isPressed());
	}
}
