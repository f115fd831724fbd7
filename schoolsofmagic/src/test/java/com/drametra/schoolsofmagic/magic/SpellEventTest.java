/*
 * Checks that using an apprentice wand on a zombie with the mutate_zombie spell acts only once
 * that zombie is loyal to the caster. The player gets 100 mana, 900 XP, the spell copied from
 * SpellRegistry.SPELLS index 4, and one GRAVEROOT crushed plant. The assertion on the spell's path
 * catches a change in registry order. A loyal zombie is replaced by one mutant that is loyal to
 * the same player, for 25 mana.
 */
package com.drametra.schoolsofmagic.magic;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.blocks.EnumPlantType;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.SpellRegistry;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.WorldServer;

// A wand's interaction effect on a living entity.
public class SpellEventTest
{
	@Test
	public void wandInteractionMutatesLoyalZombie()
	{
		EntityPlayerMP player = TestHost.start();
		WorldServer world = TestHost.world();
		IManaData data = player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		data.setMana(100.0F);
		data.addMagicianXP(900.0F);
		data.setCurrentSpell(SpellRegistry.SPELLS.get(4).copy());
		assertEquals("mutate_zombie", data.getCurrentSpell().getResourceLocation().func_110623_a());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemRegistry.wand_apprentice));
		player.field_71071_by.func_70441_a(new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.GRAVEROOT.getIndex()));

		EntityZombie stranger = new EntityZombie(world);
		stranger.func_70107_b(4.5D, 64.0D, 4.5D);
		world.func_72838_d(stranger);
		// The first interaction, with a zombie that is not loyal, must leave field_70128_L false
		// and mana untouched at 100.
		player.func_190775_a(stranger, EnumHand.MAIN_HAND);
		assertFalse(stranger.field_70128_L);
		assertEquals(100.0F, data.getMana());

		// setLoyalAndUpdate ties the zombie to the player's persistent ID; the same interaction
		// must then set field_70128_L and cost 25 mana (100 to 75).
		stranger.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null).setLoyalAndUpdate(true, player.getPersistentID());
		player.func_190775_a(stranger, EnumHand.MAIN_HAND);
		assertTrue(stranger.field_70128_L);
		assertEquals(75.0F, data.getMana());
		// The box from (4, 63, 4) to (5, 66, 5) encloses the spawn point (4.5, 64, 4.5); the
		// original is removed in case the query still returns it, leaving exactly the one new
		// creature.
		List<EntityCreature> mutants = world.func_72872_a(EntityCreature.class, new AxisAlignedBB(4, 63, 4, 5, 66, 5));
		mutants.remove(stranger);
		assertEquals(1, mutants.size());
		// The class check rejects a plain EntityZombie, so the new creature must be a subclass
		// rather than another ordinary zombie.
		assertTrue(mutants.get(0).getClass() != EntityZombie.class && mutants.get(0) instanceof EntityZombie);
		assertSame(player, mutants.get(0).getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null).getLoyaltyTarget(world));
	}
}
