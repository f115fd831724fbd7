/*
 * Checks each crafting station of the mod through its container. A block is set and activated by
 * the player to open its container, stacks are put in or taken out with pickup clicks through the
 * container's held stack, and the server is ticked until the station's work should be done.
 * Results are read straight from the tile entity's handler slots and fields, and from nearby item
 * entities. The last test reads what the jei object recorded when the mod loaded, for four recipe
 * categories. The stations sit at separate x positions along z = 3, and each station test closes
 * the player's screen at the end.
 */
package com.drametra.schoolsofmagic.stations;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.blocks.BlockTeapot;
import com.drametra.schoolsofmagic.common.compat.jei.RecipeCategories;
import com.drametra.schoolsofmagic.common.containers.ContainerCatalystBasin;
import com.drametra.schoolsofmagic.common.containers.ContainerMortNPest;
import com.drametra.schoolsofmagic.common.containers.ContainerSpellForge;
import com.drametra.schoolsofmagic.common.containers.ContainerTeapot;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.RecipeRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCatalystBasin;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityMortNPest;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpellForge;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityTeapot;
import com.drametra.schoolsofmagic.common.util.TeaUtils;

import mezz.jei.JeiStandIn;
import net.minecraft.block.Block;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.inventory.ClickType;
import net.minecraft.inventory.Container;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.GameType;
import net.minecraft.world.WorldServer;

// Placing and using each station; JEI categories get their recipes.
public class StationsTest
{
	private final EntityPlayerMP player = TestHost.start("jei");
	private final WorldServer world = TestHost.world();

	/**
	 * Sets survival mode, places the block's default state and calls its activation directly with
	 * a hit on the top face. It then requires the player's open container to be of the given type.
	 * The container it returns is the one that later clicks go through.
	 */
	private Container open(BlockPos pos, Block block, Class<? extends Container> type)
	{
		player.func_71033_a(GameType.SURVIVAL);
		world.func_175656_a(pos, block.func_176223_P());
		IBlockState state = world.func_180495_p(pos);
		state.func_177230_c().func_180639_a(world, pos, state, player, EnumHand.MAIN_HAND, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		assertTrue(type.isInstance(player.field_71070_bA));
		return player.field_71070_bA;
	}

	// Puts a stack into a slot with a click, or takes the slot's stack when given an empty one; gives what the hand keeps.
	private ItemStack click(Container container, int slot, ItemStack stack)
	{
		container.setHeldStack(stack);
		container.func_184996_a(slot, 0, ClickType.PICKUP, player);
		ItemStack held = container.getHeldStack();
		// Clearing the held stack keeps anything from carrying over into the next click.
		container.setHeldStack(ItemStack.field_190927_a);
		return held;
	}

	private void tick(int n)
	{
		// Ticks the whole server, so every placed station's tile entity advances.
		for (int i = 0; i < n; i++)
		{
			TestHost.server().tick();
		}
	}

	@Test
	public void teapotBrewsTeaIntoACup()
	{
		BlockPos pos = new BlockPos(3, 64, 3);
		Container container = open(pos, BlockRegistry.teapot, ContainerTeapot.class);
		TileEntityTeapot teapot = (TileEntityTeapot) world.func_175625_s(pos);
		click(container, 0, new ItemStack(ItemRegistry.item, 1, 0));
		// a held ingredient goes in one at a time by right-clicking the pot
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151102_aT, 2));
		// Right-clicking the pot while holding two sugar moves only one into slot 1 and leaves one
		// in the hand.
		player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 0.5F, 0.5F);
		assertSame(Items.field_151102_aT, teapot.handler.getStackInSlot(1).func_77973_b());
		assertEquals(1, player.func_184614_ca().func_190916_E());
		// With no water, 120 ticks leave the sugar where it is.
		tick(120);
		assertEquals(1, teapot.handler.getStackInSlot(1).func_190916_E(), "no water, no brew");

		// A water bucket put in slot 3 starts the boil by the next tick, and the slot hands back
		// an empty bucket.
		click(container, 3, new ItemStack(Items.field_151131_as));
		tick(1);
		assertTrue(world.func_180495_p(pos).func_177229_b(BlockTeapot.BOILING));
		assertSame(Items.field_151133_ar, click(container, 3, ItemStack.field_190927_a).func_77973_b());
		// Brewing finishes 101 ticks after the water went in (1 + 99 + 1). After 100 ticks the tea
		// field is still null; on the next tick both ingredient slots are empty.
		tick(99);
		assertTrue(teapot.tea == null);
		tick(1);
		assertTrue(teapot.handler.getStackInSlot(0).func_190926_b() && teapot.handler.getStackInSlot(1).func_190926_b());
		// An empty teacup put in slot 3 is filled on the next tick with a speed-effect tea, which
		// leaves waterLevel at 2.
		click(container, 3, new ItemStack(ItemRegistry.teacup_empty));
		tick(1);
		ItemStack cup = click(container, 3, ItemStack.field_190927_a);
		assertSame(ItemRegistry.teacup, cup.func_77973_b());
		assertSame(MobEffects.field_76424_c, TeaUtils.getEffect(cup).func_188419_a());
		assertEquals(2, teapot.waterLevel);

		// Wrong ingredients are left alone.
		teapot.tea = null;
		// 120 ticks is longer than one brew, so a bone still in slot 0 afterwards shows that it
		// was not used.
		click(container, 0, new ItemStack(Items.field_151103_aS));
		tick(120);
		assertSame(Items.field_151103_aS, teapot.handler.getStackInSlot(0).func_77973_b());
		player.func_71053_j();
	}

	@Test
	public void mortarGrindsItsInput()
	{
		BlockPos pos = new BlockPos(6, 64, 3);
		Container container = open(pos, BlockRegistry.mortnpest, ContainerMortNPest.class);
		TileEntityMortNPest mortar = (TileEntityMortNPest) world.func_175625_s(pos);
		// A stick has no mortar recipe, so it is still in slot 0 after 150 ticks; the next click
		// takes it back out.
		click(container, 0, new ItemStack(Items.field_151055_y));
		tick(150);
		assertSame(Items.field_151055_y, mortar.handler.getStackInSlot(0).func_77973_b(), "no recipe, nothing ground");
		click(container, 0, ItemStack.field_190927_a);
		// Two items with metadata 0 go in. After 100 ticks one is left, and exactly one item
		// entity has appeared within 1.0 of the mortar.
		click(container, 0, new ItemStack(ItemRegistry.item, 2, 0));
		tick(100);
		assertEquals(1, mortar.handler.getStackInSlot(0).func_190916_E());
		List<EntityItem> popped = world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1.0D));
		assertEquals(1, popped.size());
		// Another 100 ticks leave two crushed plants with metadata 1 in slot 0.
		tick(100);
		ItemStack ground = mortar.handler.getStackInSlot(0);
		assertSame(ItemRegistry.crushed_plant, ground.func_77973_b());
		assertEquals(1, ground.func_77960_j());
		assertEquals(2, ground.func_190916_E());
		popped.get(0).func_70106_y();
		player.func_71053_j();
	}

	@Test
	public void catalystBasinNeedsManaAndLevel()
	{
		BlockPos pos = new BlockPos(9, 64, 3);
		player.func_70107_b(9.5D, 64.0D, 1.5D);
		Container container = open(pos, BlockRegistry.catalyst_basin, ContainerCatalystBasin.class);
		TileEntityCatalystBasin basin = (TileEntityCatalystBasin) world.func_175625_s(pos);
		// Four inputs fill slots 0 to 3. The checks below show that slot 0 becomes the output,
		// slot 3 is used up and slot 2 keeps its water bucket.
		click(container, 0, new ItemStack(ItemRegistry.gem_chunk, 1, 0));
		click(container, 1, new ItemStack(Items.field_151114_aO));
		click(container, 2, new ItemStack(Items.field_151131_as));
		click(container, 3, new ItemStack(Items.field_151137_ax));
		IManaData mana = player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		mana.setMana(100.0F);
		// With 100 mana but no experience in element 0, nothing happens in 120 ticks.
		tick(120);
		assertSame(ItemRegistry.gem_chunk, basin.handler.getStackInSlot(0).func_77973_b(), "no element level");
		// 100000 experience in element 0 meets the level requirement, but 10 mana is then too
		// little.
		mana.addElementXP(MagicElementRegistry.getElementFromId(0), 100000.0F);
		mana.setMana(10.0F);
		tick(120);
		assertSame(ItemRegistry.gem_chunk, basin.handler.getStackInSlot(0).func_77973_b(), "too little mana");
		// With the level reached and 100 mana, the work finishes within 100 ticks and costs 20
		// mana: 100 - 20 = 80.
		mana.setMana(100.0F);
		tick(100);
		assertSame(ItemRegistry.gem_dust, basin.handler.getStackInSlot(0).func_77973_b());
		assertEquals(2, basin.handler.getStackInSlot(0).func_190916_E());
		assertTrue(basin.handler.getStackInSlot(3).func_190926_b());
		assertSame(Items.field_151131_as, basin.handler.getStackInSlot(2).func_77973_b());
		assertEquals(80.0F, mana.getMana(), 0.01F);
		player.func_71053_j();
	}

	@Test
	public void spellForgeHoldsItsGridAndDropsItWhenBroken()
	{
		BlockPos pos = new BlockPos(12, 64, 3);
		Container container = open(pos, BlockRegistry.spell_forge, ContainerSpellForge.class);
		TileEntitySpellForge forge = (TileEntitySpellForge) world.func_175625_s(pos);
		// A stick put into slot 8 through the container shows up in the tile entity's handler, so
		// the container's slots are the handler's slots.
		click(container, 8, new ItemStack(Items.field_151055_y));
		assertSame(Items.field_151055_y, forge.handler.getStackInSlot(8).func_77973_b());
		// Breaking the forge as the player must drop the handler's contents as item entities.
		player.field_71134_c.func_180237_b(player, world, pos);
		assertTrue(world.func_72872_a(EntityItem.class, new AxisAlignedBB(pos).func_186662_g(1.0D)).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == Items.field_151055_y));
		player.func_71053_j();
	}

	@Test
	public void jeiGetsTheFourCategoriesWithTheirRecipes()
	{
		// The cast gives access to what the jei object recorded when the mod registered with it.
		JeiStandIn jei = (JeiStandIn) TestHost.loader.jei;
		assertEquals(4, jei.categories.size());
		// Each category must hold every recipe from its registry list; the lists are compared by
		// size.
		assertEquals(RecipeRegistry.mortnpestRecipes.size(), jei.recipes.get(RecipeCategories.MORTNPEST).size());
		assertEquals(RecipeRegistry.catalystRecipes.size(), jei.recipes.get(RecipeCategories.CATALYST_BASIN).size());
		assertEquals(RecipeRegistry.teaRecipes.size(), jei.recipes.get(RecipeCategories.TEA_MAKING).size());
		assertEquals(RecipeRegistry.ritualRecipes.size(), jei.recipes.get(RecipeCategories.RITUAL).size());
		for (String uid : jei.categories.keySet())
		{
			// The first layout of each category must contain at least one ingredient; the uid is
			// the failure message.
			assertFalse(jei.recipeLayout(uid, 0).contents.isEmpty(), uid);
		}
		JeiStandIn.Layout basin = jei.recipeLayout(RecipeCategories.CATALYST_BASIN, 0);
		// The basin's first recipe lists gem dust among its stacks, the same output that the basin
		// test sees.
		assertTrue(basin.contents.values().stream().anyMatch(l -> l.stream().anyMatch(s -> ((ItemStack) s).func_77973_b() == ItemRegistry.gem_dust)));
		// Two click areas and two transfer handlers were registered, and the second handler is for
		// the catalyst basin container.
		assertEquals(2, jei.clickAreas.size());
		assertEquals(2, jei.transferHandlers.size());
		assertSame(ContainerCatalystBasin.class, jei.transferHandlers.get(1).container);
	}
}
