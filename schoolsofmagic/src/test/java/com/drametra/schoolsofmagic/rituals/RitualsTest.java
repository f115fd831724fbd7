/*
 * Drives the mod's ritual and crafting content through a running server: the player places and
 * right-clicks blocks, the server is ticked, and the tests then read block states, tile-entity
 * slots, dropped item entities and the player's mana. The player and world fields are set up again
 * for every test, because JUnit builds a new instance for each test method by default. The private
 * helpers share that player and world: use() puts a stack in the main hand and right-clicks a
 * block face at its centre, tick() advances the whole server, and drops() collects item entities
 * around a position. Each test works at its own block positions.
 */
package com.drametra.schoolsofmagic.rituals;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.blocks.BlockBrazier;
import com.drametra.schoolsofmagic.common.blocks.BlockHerbalTwine;
import com.drametra.schoolsofmagic.common.blocks.EnumMetal;
import com.drametra.schoolsofmagic.common.blocks.EnumPlantType;
import com.drametra.schoolsofmagic.common.blocks.EnumStandardOres;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityHerbalTwine;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityRitualCenter;
import com.mojang.authlib.GameProfile;

import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.FurnaceRecipes;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.minecraftforge.oredict.OreDictionary;

// Braziers and ritual crafting, smelting and crafting, charcoal into steel ore, herbal twine.
public class RitualsTest
{
	private final EntityPlayerMP player = TestHost.start();
	private final WorldServer world = TestHost.overworld();

	/**
	 * Runs whole server ticks, so tile entities, ritual timers and held effects all advance
	 * together; the rituals here are given 60 ticks to finish.
	 */
	private void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			TestHost.server().tick();
		}
	}

	/**
	 * The stack is set as the main-hand item before the click because the right-click works on
	 * what the hand holds. The hit point 0.5,0.5,0.5 is the block's centre. Clicking the top face
	 * of the block below a position is how these tests place a block at that position.
	 */
	private void use(EntityPlayerMP by, BlockPos pos, EnumFacing face, ItemStack held)
	{
		by.func_184611_a(EnumHand.MAIN_HAND, held);
		by.field_71134_c.func_187251_a(by, world, held, EnumHand.MAIN_HAND, pos, face, 0.5F, 0.5F, 0.5F);
	}

	/**
	 * The test player clicks the top face.
	 */
	private void use(BlockPos pos, ItemStack held)
	{
		use(player, pos, EnumFacing.UP, held);
	}

	/**
	 * Searches the block's box grown by 1.5 on every side, a 4x4x4 region. Drops stay in the world
	 * until they are killed, so later counts include earlier leftovers.
	 */
	private List<EntityItem> drops(BlockPos pos)
	{
		return world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1.5D));
	}

	@Test
	public void braziersPerformRituals()
	{
		// In survival, used and offered stacks shrink, which the empty-hand check after the wand
		// upgrade relies on.
		player.func_71033_a(GameType.SURVIVAL);
		player.func_70107_b(12.5D, 64.0D, 8.5D);
		IManaData mana = player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		// 200 mana pays for both rituals below: the first leaves 100 and the wand upgrade leaves
		// 50.
		mana.setMana(200.0F);
		BlockPos pos = new BlockPos(10, 64, 10);
		// Placing the brazier this way makes the placing player the ritual center's owner.
		use(pos.func_177977_b(), new ItemStack(BlockRegistry.brazier));
		TileEntityRitualCenter center = (TileEntityRitualCenter)world.func_175625_s(pos);
		assertSame(player, center.getOwner());
		// The three offerings go into the center's handler in order, so the third one, dirt, ends
		// up in slot 2.
		use(pos, new ItemStack(BlockRegistry.metal_block, 1, EnumMetal.STEEL.getIndex()));
		use(pos, new ItemStack(ItemRegistry.crushed_plant, 1, EnumPlantType.SUNFLOWER.getIndex()));
		use(pos, new ItemStack(Blocks.field_150346_d));
		// Sneaking with an empty hand takes back the last offering, which leaves slot 2 empty.
		// Sneaking is then turned off so that later empty-hand clicks do the unsneaked action.
		player.func_70095_a(true);
		use(pos, ItemStack.field_190927_a);
		player.func_70095_a(false);
		assertTrue(center.handler.getStackInSlot(2).func_190926_b());
		// Flint and steel lights the brazier and sets FLAME to 1.
		use(pos, new ItemStack(Items.field_151033_d));
		assertEquals(1, (int)world.func_180495_p(pos).func_177229_b(BlockBrazier.FLAME));

		// Only the owner starts the ritual or puts the fire out.
		EntityPlayerMP other = new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "stranger"));
		// The stranger is added to the world before it clicks and is killed afterwards, so it
		// plays no part in later steps.
		other.func_70107_b(12.5D, 64.0D, 12.5D);
		world.func_72838_d(other);
		use(other, pos, EnumFacing.UP, new ItemStack(Items.field_151055_y));
		use(other, pos, EnumFacing.UP, ItemStack.field_190927_a);
		assertFalse(center.isActivated());
		assertEquals(1, (int)world.func_180495_p(pos).func_177229_b(BlockBrazier.FLAME));
		other.func_70106_y();

		// The owner's stick starts the ritual. After 60 ticks it has dropped a catalyst basin and
		// taken 100 of the 200 mana.
		use(pos, new ItemStack(Items.field_151055_y));
		tick(60);
		assertSame(Item.func_150898_a(BlockRegistry.catalyst_basin), drops(pos).get(0).func_92059_d().func_77973_b());
		assertEquals(100.0F, mana.getMana(), 0.01F);
		// Killing these drops makes drops(pos).get(0) below the upgrade's result.
		drops(pos).forEach(EntityItem::func_70106_y);

		// The held apprentice wand is the old wand of an upgrade ritual; a diamond is the offering.
		use(pos, new ItemStack(Items.field_151045_i));
		// The held wand is used up (the hand is asserted empty afterwards) and comes back with
		// metadata 1. The upgrade costs 50 mana: 100 - 50 = 50.
		use(pos, new ItemStack(ItemRegistry.wand_apprentice, 1, 0));
		tick(60);
		ItemStack upgraded = drops(pos).get(0).func_92059_d();
		assertSame(ItemRegistry.wand_apprentice, upgraded.func_77973_b());
		assertEquals(1, upgraded.func_77960_j());
		assertTrue(player.func_184614_ca().func_190926_b());
		assertEquals(50.0F, mana.getMana(), 0.01F);

		// Refused: offerings that make no recipe; the owner's empty hand puts the fire out.
		use(pos, new ItemStack(Blocks.field_150346_d));
		use(pos, new ItemStack(Items.field_151055_y));
		tick(60);
		assertFalse(center.isActivated());
		// The one item found is the upgraded wand still lying there, so the refused ritual dropped
		// nothing.
		assertEquals(1, drops(pos).size());
		use(pos, ItemStack.field_190927_a);
		assertEquals(0, (int)world.func_180495_p(pos).func_177229_b(BlockBrazier.FLAME));

		BlockPos desert = new BlockPos(16, 64, 10);
		// It has no item: placed the way the host's setblock places it.
		world.func_175656_a(desert, BlockRegistry.desert_brazier.func_176223_P());
		// Calling the placement hook directly with the player gives the desert brazier an owner,
		// as placing a brazier by hand does above.
		BlockRegistry.desert_brazier.func_180633_a(world, desert, world.func_180495_p(desert), player, ItemStack.field_190927_a);
		ItemStack crystal = new ItemStack(ItemRegistry.potion_crystal);
		CapabilityPotionData.getCapability(crystal).setPotionEffects(Arrays.asList(new PotionEffect(PotionRegistry.slowfall, 200, 0)));
		// While the brazier is unlit, the crystal offering does not start a ritual.
		use(desert, crystal);
		assertFalse(((TileEntityRitualCenter)world.func_175625_s(desert)).isActivated());
		use(desert, new ItemStack(Items.field_151033_d));
		// Once the brazier is lit, the same crystal starts a ritual that gives the player the
		// crystal's slowfall effect within 60 ticks.
		use(desert, crystal);
		tick(60);
		assertTrue(player.func_70644_a(PotionRegistry.slowfall));
		player.func_70107_b(0.5D, 64.0D, 0.5D);
	}

	@Test
	public void smeltingAndCraftingRecipes()
	{
		ItemStack ingot = new ItemStack(ItemRegistry.ingot, 1, EnumMetal.STEEL.getIndex());
		ItemStack ore = new ItemStack(BlockRegistry.gypsum_ore, 1, EnumStandardOres.COPPER.getIndex());
		// Copper-variant gypsum ore smelts to the shared ingot item with copper metadata, so the
		// test checks both the item and the metadata.
		ItemStack smelted = FurnaceRecipes.func_77602_a().func_151395_a(ore);
		assertSame(ItemRegistry.ingot, smelted.func_77973_b());
		assertEquals(EnumMetal.COPPER.getIndex(), smelted.func_77960_j());
		assertTrue(OreDictionary.getOres("ingotSteel").stream().anyMatch(s -> s.func_77973_b() == ItemRegistry.ingot && s.func_77960_j() == EnumMetal.STEEL.getIndex()));
		// Nine steel ingots fill the 3x3 grid, which is passed as nine stacks in row order.
		ItemStack[] grid = new ItemStack[9];
		Arrays.fill(grid, ingot);
		ItemStack block = GameRegistry.craft(grid);
		assertSame(Item.func_150898_a(BlockRegistry.metal_block), block.func_77973_b());
		assertEquals(EnumMetal.STEEL.getIndex(), block.func_77960_j());
		ItemStack e = ItemStack.field_190927_a;
		// The stick, gold ingot and diamond lie on the anti-diagonal (slots 2, 4 and 6), and every
		// other slot is empty.
		ItemStack wand = GameRegistry.craft(e, e, new ItemStack(Items.field_151055_y), e, new ItemStack(Items.field_151043_k), e, new ItemStack(Items.field_151045_i), e, e);
		assertSame(ItemRegistry.wand_apprentice, wand.func_77973_b());
		// The same shape with a steel ingot in place of the gold gives an empty result, so the
		// middle ingredient must be gold.
		assertTrue(GameRegistry.craft(e, e, new ItemStack(Items.field_151055_y), e, ingot, e, new ItemStack(Items.field_151045_i), e, e).func_190926_b());
	}

	@Test
	public void burningCharcoalMakesSteelOre()
	{
		BlockPos pos = new BlockPos(30, 64, 30);
		use(pos.func_177977_b(), new ItemStack(BlockRegistry.block_charcoal));
		// Three iron ingots sit just above the charcoal block, whose top is at y 65, where the
		// block's tick looks for them.
		EntityItem iron = new EntityItem(world, 30.5D, 65.1D, 30.5D, new ItemStack(Items.field_151042_j, 3));
		world.func_72838_d(iron);
		BlockPos beside = pos.func_177974_f();
		// With air to the east, a random tick leaves the charcoal unchanged.
		world.func_175656_a(beside, Blocks.field_150350_a.func_176223_P());
		// The block's random tick is called directly with the world's random generator instead of
		// waiting for the game to pick the block.
		world.func_180495_p(pos).func_177230_c().func_180645_a(world, pos, world.func_180495_p(pos), world.field_73012_v);
		assertSame(BlockRegistry.block_charcoal, world.func_180495_p(pos).func_177230_c());
		// With magma to the east, the same tick turns the block into steel ore and takes one
		// ingot: 3 - 1 = 2.
		world.func_175656_a(beside, Blocks.field_189877_df.func_176223_P());
		world.func_180495_p(pos).func_177230_c().func_180645_a(world, pos, world.func_180495_p(pos), world.field_73012_v);
		assertSame(BlockRegistry.ore_steel, world.func_180495_p(pos).func_177230_c());
		assertEquals(2, iron.func_92059_d().func_190916_E());
	}

	@Test
	public void herbalTwineDriesAHerb()
	{
		player.func_71033_a(GameType.SURVIVAL);
		BlockPos roof = new BlockPos(40, 67, 40);
		world.func_175656_a(roof, Blocks.field_150348_b.func_176223_P());
		// Clicking the underside of the stone roof hangs the twine below it, at y 66.
		use(player, roof, EnumFacing.DOWN, new ItemStack(BlockRegistry.herbal_twine));
		BlockPos pos = roof.func_177977_b();
		TileEntityHerbalTwine twine = (TileEntityHerbalTwine)world.func_175625_s(pos);
		// A stick is refused and the twine stays empty.
		use(pos, new ItemStack(Items.field_151055_y));
		assertTrue(twine.getStack().func_190926_b());
		// Only one of the two sunflowers goes onto the twine; survival mode makes the hand count
		// drop from 2 to 1.
		use(pos, new ItemStack(Blocks.field_150398_cm, 2, 0));
		assertEquals(1, player.func_184614_ca().func_190916_E());
		// AGE tracks elapsed DRY_STAGE periods: 2 periods give 2, and 4 periods give 4, the age at
		// which the herb can be taken off as a dried herb.
		tick(TileEntityHerbalTwine.DRY_STAGE * 2);
		assertEquals(2, (int)world.func_180495_p(pos).func_177229_b(BlockHerbalTwine.AGE));
		tick(TileEntityHerbalTwine.DRY_STAGE * 2);
		assertEquals(4, (int)world.func_180495_p(pos).func_177229_b(BlockHerbalTwine.AGE));
		// An empty hand takes the dried herb, which arrives in the inventory as crushed sunflower,
		// and empties the twine.
		use(pos, ItemStack.field_190927_a);
		assertTrue(player.field_71071_by.field_70462_a.stream().anyMatch(s -> s.func_77973_b() == ItemRegistry.crushed_plant && s.func_77960_j() == EnumPlantType.SUNFLOWER.getIndex()));
		assertTrue(twine.getStack().func_190926_b());
		// broken while it holds a herb, the herb drops with the twine
		use(pos, new ItemStack(Blocks.field_150398_cm, 1, 0));
		// Harvesting as the player breaks the twine; the search box grows by 1.0 on each side.
		player.field_71134_c.func_180237_b(player, world, pos);
		assertTrue(world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1.0D)).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Item.func_150898_a(Blocks.field_150398_cm)));
	}
}
