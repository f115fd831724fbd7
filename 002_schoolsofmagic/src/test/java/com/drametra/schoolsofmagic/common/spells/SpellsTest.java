package com.drametra.schoolsofmagic.common.spells;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.blocks.EnumPlantType;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.SpellRegistry;
import com.mojang.authlib.GameProfile;

import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.entity.projectile.EntityLargeFireball;
import net.minecraft.entity.projectile.EntitySmallFireball;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

/**
 * M1: a survival player casts the current spell with an apprentice wand; mana, level and
 * reagents are checked and spent.
 */
public class SpellsTest
{
	private static final double X = -3100.5D;

	private final WorldServer world = TestHost.overworld();

	private EntityPlayerMP caster(Spell spell, float mana)
	{
		EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "caster"));
		player.func_70107_b(X, 64.0D, 0.5D);
		world.func_72838_d(player);
		player.func_71033_a(GameType.SURVIVAL);
		IManaData data = player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		data.setMana(mana);
		data.setCurrentSpell(spell);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemRegistry.wand_apprentice));
		return player;
	}

	private static Spell spell(String path)
	{
		for (Spell spell : SpellRegistry.SPELLS)
		{
			if (spell.getResourceLocation().func_110623_a().equals(path))
			{
				return spell.copy();
			}
		}
		throw new IllegalArgumentException(path);
	}

	private int count(Class<? extends net.minecraft.entity.Entity> type)
	{
		return world.func_72872_a(type, new AxisAlignedBB(X - 16, 0, -16, X + 16, 256, 16)).size();
	}

	@Test
	public void blazeSpendsManaAndChaoticsEnlargesIt()
	{
		EntityPlayerMP player = caster(spell("blaze"), 100.0F);
		IManaData data = player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		assertSame(EnumActionResult.SUCCESS, player.func_184614_ca().func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
		assertEquals(1, count(EntitySmallFireball.class));
		assertTrue(data.getMana() < 100.0F);

		Spell chaotic = spell("blaze");
		assertSame(EnumActionResult.SUCCESS, chaotic.applyModifier(Spell.EnumSpellModifier.CHAOTICS, null).func_188397_a());
		data.setCurrentSpell(chaotic.copy());
		player.func_184614_ca().func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND);
		assertEquals(1, count(EntityLargeFireball.class));

		data.setMana(0.0F);
		assertSame(EnumActionResult.PASS, player.func_184614_ca().func_77973_b().func_77659_a(world, player, EnumHand.MAIN_HAND).func_188397_a());
		for (net.minecraft.entity.Entity e : world.func_72872_a(net.minecraft.entity.Entity.class, new AxisAlignedBB(X - 16, 0, -16, X + 16, 256, 16))) e.func_70106_y();
	}

	@Test
	public void dryAndRaiseZombie()
	{
		EntityPlayerMP player = caster(spell("dry"), 100.0F);
		BlockPos clay = new BlockPos(X + 2, 64, 2);
		world.func_175656_a(clay, Blocks.field_150435_aG.func_176223_P());
		player.func_184614_ca().func_77973_b().func_180614_a(player, world, clay, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		assertSame(Blocks.field_150405_ch, world.func_180495_p(clay).func_177230_c());

		IManaData data = player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		data.setCurrentSpell(spell("raise_zombie"));
		data.addMagicianXP(1000000.0F);
		BlockPos ground = new BlockPos(X + 4, 63, 4);
		assertSame(EnumActionResult.PASS, player.func_184614_ca().func_77973_b().func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F));
		player.field_71071_by.func_70441_a(new ItemStack(Items.field_151078_bh, 4));
		player.field_71071_by.func_70441_a(new ItemStack(Items.field_151103_aS, 4));
		player.field_71071_by.func_70441_a(new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.NECROMANCY.getIndex()));
		assertSame(EnumActionResult.SUCCESS, player.func_184614_ca().func_77973_b().func_180614_a(player, world, ground, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F));
		EntityZombie zombie = world.func_72872_a(EntityZombie.class, new AxisAlignedBB(X - 16, 0, -16, X + 16, 256, 16)).get(0);
		assertSame(player, zombie.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null).getLoyaltyTarget(world));
		for (int i = 0; i < player.field_71071_by.func_70302_i_(); i++)
		{
			assertTrue(player.field_71071_by.func_70301_a(i).func_77973_b() != Items.field_151103_aS);
		}
		zombie.func_70106_y();
		player.func_70106_y();
	}
}
