/*
 * Checks that a sneaking player can load the spell shown on a podium into the current spell with
 * an apprentice wand, but only while the spell-ring key is held. The test keeps player and world
 * in fields for the use and key helpers, so the helpers may only run after the test has set them.
 * The test places a podium, puts an initialised complete spellbook on it, and clicks the second
 * position with another item. It then compares the wand's result with the key up and with the key
 * down.
 */
package com.drametra.schoolsofmagic.magic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.client.ClientProxy;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.spell_button.CapabilitySpellButton;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.common.gameevent.InputEvent;

// Spell-ring key state, and loading a spell from a podium page.
public class SpellRingTest
{
	/**
	 * Assigned at the start of the test; use and key read them, and they stay null until then.
	 */
	private EntityPlayerMP player;
	private WorldServer world;

	/**
	 * Replaces the main-hand stack with a new one-item stack of item and clicks the top face of
	 * pos at (hitX, 0.8, 0.5); callers vary hitX to hit different parts of the face.
	 */
	private void use(Item item, BlockPos pos, float hitX)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item));
		player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, EnumFacing.UP, hitX, 0.8F, 0.5F);
	}

	/**
	 * Writes the static field_74513_e of ClientProxy.OPEN_SPELL_RING and posts a key-input event,
	 * then checks that the spell-button capability matches down. The key state is static and
	 * outlives the test, which is why the test ends with key(false).
	 */
	private void key(boolean down)
	{
		ClientProxy.OPEN_SPELL_RING.field_74513_e = down;
		MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
		assertEquals(down, player.getCapability(CapabilitySpellButton.SPELL_BUTTON_CAPABILITY, null).isPressed());
	}

	@Test
	public void keyHeldSneakingWandLoadsThePodiumSpell()
	{
		player = TestHost.start(true);
		world = TestHost.world();
		IManaData data = player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		BlockPos left = new BlockPos(3, 64, 3), right = new BlockPos(2, 64, 3);
		use(Item.func_150898_a(BlockRegistry.podium), left.func_177977_b(), 0.5F);
		ItemStack book = new ItemStack(ItemRegistry.complete_spellbook);
		book.func_77973_b().func_77622_d(book, world, player);
		// The book is clicked directly instead of through use, because use builds a new stack and
		// would lose the func_77622_d call just made on this one.
		player.func_184611_a(EnumHand.MAIN_HAND, book);
		player.field_71134_c.func_187251_a(player, world, book, EnumHand.MAIN_HAND, left, EnumFacing.UP, 0.2F, 0.8F, 0.5F);
		use(Items.field_151055_y, right, 0.2F);

		// Sneaking is on for both wand clicks; with the key up the current spell stays null, and
		// with the key down the same click loads som:dry.
		player.func_70095_a(true);
		use(ItemRegistry.wand_apprentice, left, 0.5F);
		assertNull(data.getCurrentSpell());
		key(true);
		use(ItemRegistry.wand_apprentice, left, 0.5F);
		assertEquals("som:dry", data.getCurrentSpell().getResourceLocation().toString());
		key(false);
	}
}
