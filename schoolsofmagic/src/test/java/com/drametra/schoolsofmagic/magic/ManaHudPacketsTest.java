/*
 * Checks that the five mana-HUD settings messages, sent through PacketHandler.INSTANCE, update the
 * server player's client mana data capability, and that the values survive a round trip through
 * NBT into a new player. The assertions follow the sends directly, so the test expects each
 * message to be handled before the next line runs.
 */
package com.drametra.schoolsofmagic.magic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.entity.capabilities.client_mana_data.CapabilityClientManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.client_mana_data.IClientManaData;
import com.drametra.schoolsofmagic.common.network.PacketHandler;
import com.drametra.schoolsofmagic.common.network.PacketSetIsFancy;
import com.drametra.schoolsofmagic.common.network.PacketSetManaColor;
import com.drametra.schoolsofmagic.common.network.PacketSetManaOrientation;
import com.drametra.schoolsofmagic.common.network.PacketSetManaPosition;
import com.drametra.schoolsofmagic.common.network.PacketSetManaStyle;
import com.mojang.authlib.GameProfile;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.nbt.NBTTagCompound;

// The five mana-HUD messages reach the server player's client mana data.
public class ManaHudPacketsTest
{
	@Test
	public void hudSettingsReachTheServerAndAreSaved()
	{
		EntityPlayerMP player = TestHost.start(true);
		PacketHandler.INSTANCE.sendToServer(new PacketSetManaColor(player, 0x123456));
		PacketHandler.INSTANCE.sendToServer(new PacketSetManaOrientation(player, 1));
		PacketHandler.INSTANCE.sendToServer(new PacketSetManaPosition(player, 12, 34));
		PacketHandler.INSTANCE.sendToServer(new PacketSetManaStyle(player, 2));
		PacketHandler.INSTANCE.sendToServer(new PacketSetIsFancy(player, true));
		IClientManaData data = player.getCapability(CapabilityClientManaData.CLIENT_MANA_DATA_CAPABILITY, null);
		assertTrue(data.isSimpleGui());

		// The NBT compound returned by player.func_189511_e is fed to loaded.func_70020_e on a new
		// player with a random UUID; only the capability on that copy shows the settings were
		// written and read back.
		EntityPlayerMP loaded = new EntityPlayerMP(TestHost.world(), new GameProfile(UUID.randomUUID(), "loaded"));
		loaded.func_70020_e(player.func_189511_e(new NBTTagCompound()));
		IClientManaData saved = loaded.getCapability(CapabilityClientManaData.CLIENT_MANA_DATA_CAPABILITY, null);
		// Both the live capability and the one rebuilt from NBT must hold the same values: colour
		// 0x123456, orientation 1, position (12, 34) and style 2; the fancy flag is not compared
		// after the round trip.
		for (IClientManaData d : new IClientManaData[] {data, saved})
		{
			assertEquals(0x123456, d.getGuiColor());
			assertEquals(1, d.getGuiOrientation());
			assertEquals(12, d.getGuiXPos());
			assertEquals(34, d.getGuiYPos());
			assertEquals(2, d.getGuiStyle());
		}
	}
}
