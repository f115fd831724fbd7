package com.drametra.schoolsofmagic.common.rituals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.blocks.EnumMetal;
import com.drametra.schoolsofmagic.common.blocks.EnumPlantType;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.CapabilityQuestData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.quests.Quest;
import com.drametra.schoolsofmagic.common.quests.Task;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;
import com.mojang.authlib.GameProfile;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemFlintAndSteel;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

/**
 * R1 and E5: lighting a brazier advances a LIGHT_BRAZIER quest task; offerings and a stick start
 * RitualCrafting, which spends the performer's mana and gives the recipe's output; a potion
 * crystal in a lit desert brazier sheds its effect around it (RitualPotionCrystal).
 */
public class RitualsTest
{
	private static final int X = -3200;

	private final WorldServer world = TestHost.overworld();

	private void use(BlockPos pos, EntityPlayerMP player, ItemStack held)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, held);
		IBlockState state = world.func_180495_p(pos);
		state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
	}

	private void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			world.func_72835_b();
		}
	}

	@Test
	public void braziers()
	{
		EntityPlayerMP player = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "ritualist"));
		player.func_70107_b(X + 0.5D, 64.0D, 0.5D);
		world.func_72838_d(player);
		player.func_71033_a(GameType.SURVIVAL);
		IManaData mana = player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		mana.setMana(150.0F);
		Quest quest = new Quest(new ResourceLocation("som", "test_light_brazier"), new Task(Task.EnumTaskType.LIGHT_BRAZIER, "light_brazier", 1));
		player.getCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null).addQuest(UUID.randomUUID(), quest);

		BlockPos brazier = new BlockPos(X + 3, 64, 3);
		world.func_175656_a(brazier, BlockRegistry.brazier.func_176223_P());
		use(brazier, player, new ItemStack(new ItemFlintAndSteel()));
		assertTrue(quest.isComplete());
		use(brazier, player, new ItemStack(BlockRegistry.metal_block, 1, EnumMetal.STEEL.getIndex()));
		use(brazier, player, new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.SUNFLOWER.getIndex()));
		use(brazier, player, new ItemStack(Items.field_151055_y));
		tick(70);
		EntityItem output = world.func_72872_a(EntityItem.class, new AxisAlignedBB(brazier).func_186662_g(2.0D)).get(0);
		assertSame(Item.func_150898_a(BlockRegistry.catalyst_basin), output.func_92059_d().func_77973_b());
		assertEquals(50.0F, mana.getMana(), 0.01F);
		output.func_70106_y();

		BlockPos desert = new BlockPos(X + 8, 64, 8);
		world.func_175656_a(desert, BlockRegistry.desert_brazier.func_176223_P());
		ItemStack crystal = new ItemStack(ItemRegistry.potion_crystal);
		crystal.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null).setPotionEffects(Arrays.asList(new PotionEffect(PotionRegistry.slowfall, 200, 0)));
		use(desert, player, new ItemStack(new ItemFlintAndSteel()));
		use(desert, player, crystal);
		tick(70);
		assertTrue(player.func_70644_a(PotionRegistry.slowfall));
		player.func_70106_y();
	}
}
