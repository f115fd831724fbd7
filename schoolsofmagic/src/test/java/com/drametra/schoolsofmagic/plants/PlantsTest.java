/*
 * Drives the mod's plants through the running test host, as a player would: each test places
 * blocks and uses items through the shared player and world. It forces random ticks until growth
 * happens, then checks block properties, drops, inventory and spawned entities. All tests share
 * one world, so each builds in its own strip of z coordinates (about 3, 8, 14, 20, 26 and 40) to
 * stay clear of another test's blocks. randomTicks rereads the block state on every turn, so a
 * block that changes kind partway through a loop is ticked as its new kind from then on.
 */
package com.drametra.schoolsofmagic.plants;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;
import java.util.Random;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.blocks.BlockConnectedBush;
import com.drametra.schoolsofmagic.common.blocks.BlockFrogSpawn;
import com.drametra.schoolsofmagic.common.blocks.BlockGoldCoins;
import com.drametra.schoolsofmagic.common.blocks.BlockMagicPlant;
import com.drametra.schoolsofmagic.common.blocks.BlockPlantBush;
import com.drametra.schoolsofmagic.common.blocks.BlockPlantGrowingBush;
import com.drametra.schoolsofmagic.common.blocks.EnumBushGrowth;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicType;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood1;
import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood2;
import com.drametra.schoolsofmagic.common.blocks.SOMCrop;
import com.drametra.schoolsofmagic.common.blocks.SOMLeaves1;
import com.drametra.schoolsofmagic.common.blocks.SOMLog1;
import com.drametra.schoolsofmagic.common.blocks.SOMLog2;
import com.drametra.schoolsofmagic.common.blocks.SOMSapling;
import com.drametra.schoolsofmagic.common.entity.EntityNobleTree;
import com.drametra.schoolsofmagic.common.entity.EntityTadpole;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.block.Block;
import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockLog;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;

// Seeds, bushes, palms, water plants, beans, noble-tree placer, leaves, gold coins.
public class PlantsTest
{
	/**
	 * Field initialisers run in declaration order, so TestHost.start() is called before
	 * TestHost.world() for every test instance.
	 */
	private final EntityPlayerMP player = TestHost.start();
	private final WorldServer world = TestHost.world();
	/**
	 * A fixed seed makes the ticks this class drives repeat from run to run, so tick bounds such
	 * as 300 or 2000 give the same outcome each time.
	 */
	private final Random rand = new Random(3);

	/**
	 * Puts a fresh one-item stack of item with metadata meta in the main hand and applies it to
	 * the face of pos, hitting at (0.5, 1.0, 0.5) inside the block. The result is returned so
	 * callers can assert SUCCESS or FAIL.
	 */
	private EnumActionResult use(Item item, int meta, BlockPos pos, EnumFacing face)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, 1, meta));
		return player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos, face, 0.5F, 1.0F, 0.5F);
	}

	/**
	 * Moves the player to (x, y, z) with the given yaw and pitch first, then uses the held stack
	 * with no target block, so the item works from where the player looks. Pitch 90 looks straight
	 * down, as the seed and bean calls use.
	 */
	private EnumActionResult useAimed(Item item, int meta, double x, double y, double z, float yaw, float pitch)
	{
		player.func_70012_b(x, y, z, yaw, pitch);
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(item, 1, meta));
		return player.field_71134_c.func_187250_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND);
	}

	private void set(BlockPos pos, Block block)
	{
		world.func_175656_a(pos, block.func_176223_P());
	}

	private Block block(BlockPos pos)
	{
		return world.func_180495_p(pos).func_177230_c();
	}

	/**
	 * Calls the current block's random tick handler n times, fetching the state anew each turn,
	 * and returns the state left at pos. For example, once a sapling becomes a log, the remaining
	 * ticks go to the log.
	 */
	private IBlockState randomTicks(BlockPos pos, int n)
	{
		for (int i = 0; i < n; i++)
		{
			IBlockState state = world.func_180495_p(pos);
			state.func_177230_c().func_180645_a(world, pos, state, rand);
		}
		return world.func_180495_p(pos);
	}

	/**
	 * Asks the block at pos for its drops with 0 as the last argument, without breaking the block.
	 */
	private List<ItemStack> drops(BlockPos pos)
	{
		IBlockState state = world.func_180495_p(pos);
		return state.func_177230_c().getDrops(world, pos, state, 0);
	}

	/**
	 * Matches on both item and metadata, so a brambleberry with another meta would not count.
	 */
	private boolean inventoryHas(Item item, int meta)
	{
		return player.field_71071_by.field_70462_a.stream().anyMatch(s -> s.func_77973_b() == item && s.func_77960_j() == meta);
	}

	@Test
	public void seedsPlantCropsThatGrowAndGive()
	{
		// The crop is planted in, and later read from, the block above this one.
		BlockPos farmland = new BlockPos(3, 63, 3);
		set(farmland, Blocks.field_150458_ak);
		assertEquals(EnumActionResult.SUCCESS, use(ItemRegistry.seed_magic_plant, EnumMagicType.PYROMANCY.getIndex(), farmland, EnumFacing.UP));
		// 300 ticks bring the crop to its last AGE, 7. The drops are then expected in a fixed
		// order: the seed first, then the magic plant item carrying the pyromancy metadata.
		IBlockState crop = randomTicks(farmland.func_177984_a(), 300);
		assertSame(BlockRegistry.crop_pyromancy, crop.func_177230_c());
		assertEquals(7, crop.func_177229_b(SOMCrop.AGE).intValue());
		List<ItemStack> drops = drops(farmland.func_177984_a());
		assertSame(ItemRegistry.seed_magic_plant, drops.get(0).func_77973_b());
		assertSame(Item.func_150898_a(BlockRegistry.magic_plant), drops.get(1).func_77973_b());
		assertEquals(EnumMagicType.PYROMANCY.getIndex(), drops.get(1).func_77960_j());

		// hydromancy is planted by aiming at still water over ground
		set(new BlockPos(0, 63, -5), Blocks.field_150355_j);
		// The player stands at (0.5, 65, -4.5) looking straight down onto the block set at (0, 63,
		// -5). The crop must appear one block higher, at (0, 64, -5).
		assertEquals(EnumActionResult.SUCCESS, useAimed(ItemRegistry.seed_magic_plant, EnumMagicType.HYDROMANCY.getIndex(), 0.5D, 65.0D, -4.5D, 0.0F, 90.0F));
		assertSame(BlockRegistry.crop_hydromancy, block(new BlockPos(0, 64, -5)));

		// The result is not asserted here; only the mushroom crop appearing one block up is
		// checked.
		use(ItemRegistry.seed_mushroom_pink, 0, new BlockPos(5, 63, 3), EnumFacing.UP);
		assertSame(BlockRegistry.mushroom_crop_pink, block(new BlockPos(5, 64, 3)));

		// The magic plant's block item takes its metadata into the placed plant's TYPE property.
		use(Item.func_150898_a(BlockRegistry.magic_plant), EnumMagicType.CRYOMANCY.getIndex(), new BlockPos(7, 63, 3), EnumFacing.UP);
		assertSame(EnumMagicType.CRYOMANCY, world.func_180495_p(new BlockPos(7, 64, 3)).func_177229_b(BlockMagicPlant.TYPE));
	}

	@Test
	public void bushesFlowerAndAreHarvested()
	{
		BlockPos bush = new BlockPos(3, 64, 8);
		// The bush is placed by using the block below, so it lands at y 64.
		use(Item.func_150898_a(BlockRegistry.bush), 0, bush.func_177977_b(), EnumFacing.UP);
		// a placed bush has no leaves; shears wrap it round to full leaves, and then it flowers
		use(Items.field_151097_aZ, 0, bush, EnumFacing.UP);
		assertEquals(2, world.func_180495_p(bush).func_177229_b(BlockConnectedBush.LEAVES).intValue());
		// Ticks one at a time, for at most 200 ticks, and stops as soon as FLOWERING turns true.
		// This keeps the harvest below acting on a flowering bush.
		for (int i = 0; i < 200 && !world.func_180495_p(bush).func_177229_b(BlockConnectedBush.FLOWERING); i++)
			randomTicks(bush, 1);
		// Using field_190931_a on the flowering bush must put a brambleberry in the inventory and
		// clear FLOWERING.
		use(Items.field_190931_a, 0, bush, EnumFacing.UP);
		assertTrue(inventoryHas(ItemRegistry.brambleberry, 0));
		assertFalse(world.func_180495_p(bush).func_177229_b(BlockConnectedBush.FLOWERING));

		EntityPig pig = new EntityPig(world);
		world.func_72838_d(pig);
		// The pig is put back on the bush and given 0.2 along that motion field every world tick.
		// The loop ends on the first tick the pig's health drops below its maximum, or after 3000
		// ticks. The assertion then needs both the motion damped under 0.01 and the health lost.
		for (int i = 0; i < 3000 && pig.func_110143_aJ() == pig.func_110138_aP(); i++)
		{
			pig.func_70107_b(3.5D, 64.0D, 8.5D);
			pig.field_70159_w = 0.2D;
			world.func_72835_b();
		}
		assertTrue(pig.field_70159_w < 0.01D && pig.func_110143_aJ() < pig.func_110138_aP());

		BlockPos shrub = new BlockPos(6, 64, 8);
		set(shrub.func_177977_b(), Blocks.field_150354_m);
		// Placed with the GROWN metadata so the shears have a grown shrub to cut. Cutting it
		// leaves it DEAD and drops at least one item entity inside its block.
		use(Item.func_150898_a(BlockRegistry.plant_creosote), EnumBushGrowth.GROWN.getIndex(), shrub.func_177977_b(), EnumFacing.UP);
		use(Items.field_151097_aZ, 0, shrub, EnumFacing.UP);
		assertSame(EnumBushGrowth.DEAD, world.func_180495_p(shrub).func_177229_b(BlockPlantBush.GROWN));
		assertFalse(world.func_72872_a(EntityItem.class, new AxisAlignedBB(shrub)).isEmpty());
		set(shrub.func_177977_b().func_177974_f(), Blocks.field_150355_j);
		// Only after a block is set beside the shrub's ground do 400 ticks bring it back to GROWN.
		assertSame(EnumBushGrowth.GROWN, randomTicks(shrub, 400).func_177229_b(BlockPlantBush.GROWN));

		BlockPos ocotillo = new BlockPos(9, 64, 8);
		set(ocotillo.func_177977_b(), Blocks.field_150354_m);
		use(Item.func_150898_a(BlockRegistry.plant_ocotillo), 0, ocotillo.func_177977_b(), EnumFacing.UP);
		// Each of the 12 rounds ticks every ocotillo block in the three-high column, from the
		// bottom up. A segment grown during a round can therefore be ticked in that same round.
		for (int i = 0; i < 12; i++)
			for (int y = 0; y < 3; y++)
				if (block(ocotillo.func_177981_b(y)) == BlockRegistry.plant_ocotillo)
					randomTicks(ocotillo.func_177981_b(y), 1);
		BlockPos top = ocotillo.func_177981_b(2);
		// The third block reaches AGE 3 with nothing above it, so the column stops at three
		// blocks. Using field_190931_a on it afterwards resets the age to 0.
		assertEquals(3, world.func_180495_p(top).func_177229_b(BlockPlantGrowingBush.AGE).intValue());
		assertSame(Blocks.field_150350_a, block(top.func_177984_a()));
		use(Items.field_190931_a, 0, top, EnumFacing.UP);
		assertEquals(0, world.func_180495_p(top).func_177229_b(BlockPlantGrowingBush.AGE).intValue());
	}

	@Test
	public void palmsClimbAndWaterPlantsFloat()
	{
		BlockPos sapling = new BlockPos(3, 64, 14);
		set(sapling.func_177977_b(), Blocks.field_150354_m);
		use(Item.func_150898_a(BlockRegistry.sapling_palm), 0, sapling.func_177977_b(), EnumFacing.UP);
		// For 2000 rounds, ticks every sapling or palm_top found in the 16 blocks above the base.
		// This follows the top as it climbs.
		for (int i = 0; i < 2000; i++)
			for (int y = 0; y < 16; y++)
				if (block(sapling.func_177981_b(y)) == BlockRegistry.sapling_palm || block(sapling.func_177981_b(y)) == BlockRegistry.palm_top)
					randomTicks(sapling.func_177981_b(y), 1);
		// Counts palm logs upward from the base. The first non-log block is taken as the top, and
		// the trunk must be between 1 and 14 logs tall.
		int top = 0;
		while (block(sapling.func_177981_b(top)) == BlockRegistry.log_palm)
			top++;
		BlockPos palmTop = sapling.func_177981_b(top);
		assertTrue(top >= 1 && top <= 14);
		assertSame(BlockRegistry.palm_top, block(palmTop));
		assertSame(BlockLog.EnumAxis.Y, world.func_180495_p(sapling).func_177229_b(BlockLog.field_176299_a));
		// Each of the four horizontal sides of the top must hold palm leaves, and the ring one
		// block lower must hold coconuts.
		for (EnumFacing side : EnumFacing.Plane.HORIZONTAL)
		{
			assertSame(BlockRegistry.leaves_palm, block(palmTop.func_177972_a(side)));
			assertSame(BlockRegistry.coconut, block(palmTop.func_177977_b().func_177972_a(side)));
		}
		// each step turns the old top to log only after its sapling and leaves are gone: nothing drops
		assertTrue(world.func_72872_a(EntityItem.class, new AxisAlignedBB(sapling.func_177982_a(-2, 0, -2), sapling.func_177982_a(3, 17, 3))).isEmpty());
		// a sapling on a built trunk of 15 tops it without a new sapling
		BlockPos tall = new BlockPos(-3, 64, 14);
		// Logs fill y 0 to 13 above the base, the top sits at 14 and the sapling at 15. Ticking
		// stops once the sapling changes, or after 200 ticks.
		for (int y = 0; y < 14; y++)
			set(tall.func_177981_b(y), BlockRegistry.log_palm);
		set(tall.func_177981_b(14), BlockRegistry.palm_top);
		set(tall.func_177981_b(15), BlockRegistry.sapling_palm);
		for (int i = 0; i < 200 && block(tall.func_177981_b(15)) == BlockRegistry.sapling_palm; i++)
			randomTicks(tall.func_177981_b(15), 1);
		// The sapling must become the top itself, with only field_150350_a above it: no further
		// sapling is planted.
		assertSame(BlockRegistry.palm_top, block(tall.func_177981_b(15)));
		assertSame(Blocks.field_150350_a, block(tall.func_177981_b(16)));

		BlockPos water = new BlockPos(8, 63, 14);
		set(water, Blocks.field_150355_j);
		set(water.func_177982_a(1, 1, 0), Blocks.field_150348_b);
		// The WEST face of the block at (9, 64, 14) looks toward (8, 64, 14). That is the block
		// above the one set at (8, 63, 14), where the cattail must land.
		use(Item.func_150898_a(BlockRegistry.plant_cattail), 0, water.func_177982_a(1, 1, 0), EnumFacing.WEST);
		assertSame(BlockRegistry.plant_cattail, block(water.func_177984_a()));

		BlockPos spawn = new BlockPos(10, 64, 14);
		set(spawn.func_177977_b(), Blocks.field_150355_j);
		// Frog type 5 is set on the spawn block. Every tadpole found in the spawn's box, grown by
		// one block each way, must carry that same type.
		world.func_175656_a(spawn, ((BlockFrogSpawn)BlockRegistry.frog_spawn).withFrogType(5));
		for (int i = 0; i < 200 && block(spawn) == BlockRegistry.frog_spawn; i++)
			randomTicks(spawn, 1);
		List<EntityTadpole> tadpoles = world.func_72872_a(EntityTadpole.class, new AxisAlignedBB(spawn).func_186662_g(1.0D));
		assertFalse(tadpoles.isEmpty());
		assertTrue(tadpoles.stream().allMatch(t -> t.getFrogType() == 5));
	}

	@Test
	public void beanstalksNobleTreesLeavesAndCoins()
	{
		// From (3.5, 64, 20.5), looking straight down, the bean must succeed. It must leave a
		// beanstalk at (3, 84, 20), 20 blocks up, and empty the held stack.
		assertEquals(EnumActionResult.SUCCESS, useAimed(ItemRegistry.magic_bean, 0, 3.5D, 64.0D, 20.5D, 0.0F, 90.0F));
		assertSame(BlockRegistry.plant_beanstalk, block(new BlockPos(3, 84, 20)));
		assertTrue(player.func_184614_ca().func_190926_b());
		// The player's height field must read 85, one above the stalk block checked.
		assertEquals(85.0D, player.field_70163_u, 0.001D);

		BlockPos log = new BlockPos(6, 64, 20);
		use(Item.func_150898_a(BlockRegistry.magic_log1), EnumMagicWood1.ASH.getIndex(), log.func_177977_b(), EnumFacing.UP);
		// The player stands at (8.5, 63, 20.5) with yaw 90 and pitch 0, level with the ash log
		// placed at (6, 64, 20). Exactly one noble tree entity of type 0 must turn up in the block
		// east of the log.
		useAimed(ItemRegistry.noble_tree_placer, 0, 8.5D, 63.0D, 20.5D, 90.0F, 0.0F);
		List<EntityNobleTree> trees = world.func_72872_a(EntityNobleTree.class, new AxisAlignedBB(log.func_177974_f()));
		assertEquals(1, trees.size());
		assertEquals(0, trees.get(0).getTreeType());

		BlockPos leaves = new BlockPos(-8, 80, -8);
		int saplings = 0, treeItems = 0;
		// Each of the 300 rounds puts back fresh pine leaves with both boolean leaf properties
		// true, ticks them once and counts the item entities within one block. Every drop must
		// carry pine's metadata. Each counted drop is removed so the next round cannot count it
		// again. Both a sapling and a tree_item must turn up at least once over the run.
		for (int i = 0; i < 300; i++)
		{
			world.func_175656_a(leaves, BlockRegistry.magic_leaves1.func_176223_P().func_177226_a(SOMLeaves1.TYPE, EnumMagicWood.PINE).func_177226_a(BlockLeaves.field_176237_a, true).func_177226_a(BlockLeaves.field_176236_b, true));
			randomTicks(leaves, 1);
			for (EntityItem drop : world.func_72872_a(EntityItem.class, new AxisAlignedBB(leaves).func_186662_g(1.0D)))
			{
				ItemStack stack = drop.func_92059_d();
				assertEquals(EnumMagicWood.PINE.getIndex(), stack.func_77960_j());
				saplings += stack.func_77973_b() == Item.func_150898_a(BlockRegistry.magic_sapling) ? 1 : 0;
				treeItems += stack.func_77973_b() == ItemRegistry.tree_item ? 1 : 0;
				drop.func_70106_y();
			}
			world.func_72835_b();
		}
		assertTrue(saplings > 0 && treeItems > 0);
		// a hanging branch re-armed by a neighbour keeps its flags through the chunk's meta
		BlockPos branch = new BlockPos(-8, 80, -12);
		set(branch.func_177984_a(), Blocks.field_150348_b);
		// Using the DOWN face of the block above hangs the willow leaves under it, at branch. A
		// block is then set on one side of the branch.
		use(Item.func_150898_a(BlockRegistry.leaves_hanging_willow), 0, branch.func_177984_a(), EnumFacing.DOWN);
		set(branch.func_177978_c(), Blocks.field_150348_b);
		IBlockState hanging = world.func_180495_p(branch);
		assertTrue(hanging.func_177229_b(BlockLeaves.field_176236_b));
		// Turning the state into metadata and back must give the same state, so the flag checked
		// just before survives that encoding.
		assertEquals(hanging, hanging.func_177230_c().func_176203_a(hanging.func_177230_c().func_176201_c(hanging)));

		BlockPos pile = new BlockPos(9, 64, 20);
		Item coins = Item.func_150898_a(BlockRegistry.block_gold_coins);
		// The first use places a coin pile on the block below. The second, on the pile itself,
		// adds a layer: LAYERS reads 2, and the drop is one stack of count 2.
		use(coins, 0, pile.func_177977_b(), EnumFacing.UP);
		use(coins, 0, pile, EnumFacing.UP);
		assertEquals(2, world.func_180495_p(pile).func_177229_b(BlockGoldCoins.LAYERS).intValue());
		assertEquals(2, drops(pile).get(0).func_190916_E());
	}

	@Test
	public void magicSaplingsGrowTheTreeOfTheirWood()
	{
		Item sapling = Item.func_150898_a(BlockRegistry.magic_sapling);
		BlockPos pine = new BlockPos(-8, 64, 40);
		// The sapling's metadata picks its TYPE, and its drop carries the same metadata back.
		use(sapling, EnumMagicWood.PINE.getIndex(), pine.func_177977_b(), EnumFacing.UP);
		assertSame(EnumMagicWood.PINE, world.func_180495_p(pine).func_177229_b(SOMSapling.TYPE));
		assertEquals(EnumMagicWood.PINE.getIndex(), drops(pine).get(0).func_77960_j());
		for (int i = 0; i < 300 && block(pine) == BlockRegistry.magic_sapling; i++)
			randomTicks(pine, 1);
		// The grown log's TYPE comes from a separate enum, EnumMagicWood1, so the test compares
		// against that enum's PINE.
		assertSame(EnumMagicWood1.PINE, world.func_180495_p(pine).func_177229_b(SOMLog1.TYPE));
		// with no room for the tree the sapling stays
		BlockPos roofed = new BlockPos(0, 64, 40);
		use(sapling, EnumMagicWood.ASH.getIndex(), roofed.func_177977_b(), EnumFacing.UP);
		set(roofed.func_177981_b(2), Blocks.field_150348_b);
		// A block set two above the ash sapling keeps it a sapling through all 300 ticks.
		assertSame(BlockRegistry.magic_sapling, randomTicks(roofed, 300).func_177230_c());

		// bone meal grows a willow
		BlockPos willow = new BlockPos(8, 64, 40);
		use(sapling, EnumMagicWood.WILLOW.getIndex(), willow.func_177977_b(), EnumFacing.UP);
		// Stops as soon as the sapling is gone, with at most 50 uses of field_151100_aR at
		// metadata 15. The log left behind is read through SOMLog2's TYPE.
		for (int i = 0; i < 50 && block(willow) == BlockRegistry.magic_sapling; i++)
			use(Items.field_151100_aR, 15, willow, EnumFacing.UP);
		assertSame(EnumMagicWood2.WILLOW, world.func_180495_p(willow).func_177229_b(SOMLog2.TYPE));
	}

	@Test
	public void refusedWithoutSoilRoomOrATakenLog()
	{
		BlockPos stone = new BlockPos(3, 63, 26);
		set(stone, Blocks.field_150348_b);
		// The block at y 63 is set to field_150348_b here, unlike the farmland used for planting.
		// Both seed types fail on it, and nothing appears above it.
		assertEquals(EnumActionResult.FAIL, use(ItemRegistry.seed_magic_plant, EnumMagicType.PYROMANCY.getIndex(), stone, EnumFacing.UP));
		// hydromancy seeds refuse the block path and take only the aimed one
		assertEquals(EnumActionResult.FAIL, use(ItemRegistry.seed_magic_plant, EnumMagicType.HYDROMANCY.getIndex(), stone, EnumFacing.UP));
		assertSame(Blocks.field_150350_a, block(stone.func_177984_a()));

		set(new BlockPos(6, 65, 26), Blocks.field_150348_b);
		// With a block set at (6, 65, 26), a bean aimed from (6.5, 64, 25.5) at pitch 60 must fail
		// and leave (6, 64, 26) empty.
		assertEquals(EnumActionResult.FAIL, useAimed(ItemRegistry.magic_bean, 0, 6.5D, 64.0D, 25.5D, 0.0F, 60.0F));
		assertSame(Blocks.field_150350_a, block(new BlockPos(6, 64, 26)));

		BlockPos sideways = new BlockPos(9, 64, 26);
		// The log lies along the X axis, and a block is set two blocks away from it. Neither of
		// the two aimed placer uses may leave a noble tree entity within three blocks of the log.
		world.func_175656_a(sideways, BlockRegistry.magic_log1.func_176223_P().func_177226_a(BlockLog.field_176299_a, BlockLog.EnumAxis.X));
		set(sideways.func_177970_e(2), Blocks.field_150348_b);
		useAimed(ItemRegistry.noble_tree_placer, 0, 11.5D, 63.0D, 26.5D, 90.0F, 0.0F);
		useAimed(ItemRegistry.noble_tree_placer, 0, 11.5D, 63.0D, 28.5D, 90.0F, 0.0F);
		assertTrue(world.func_72872_a(EntityNobleTree.class, new AxisAlignedBB(sideways).func_186662_g(3.0D)).isEmpty());
	}
}
