/*
 * Tests the mod's creatures by spawning them into the real overworld from TestHost and ticking the
 * whole world, then reading results through capabilities, data managers, drops and entity queries.
 * Every test instance spawns its player at (X, 64, 0.5) as a field initializer, and tests place
 * their creatures at offsets from X in x and z. After each test every entity within 64 blocks of
 * (X, 0) horizontally is marked dead and the world ticks once, so nothing spawned here is still
 * there for the next test. The helpers share one world: spawn places and adds, tick advances it,
 * near looks around an entity and entityId gives registry ids for saved-entity data.
 */
package com.drametra.schoolsofmagic.creatures;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;
import static org.junit.jupiter.api.Assertions.assertTimeoutPreemptively;

import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.common.blocks.BlockBrazier;
import com.drametra.schoolsofmagic.common.blocks.EnumIngredient;
import com.drametra.schoolsofmagic.common.entity.EntityDemon;
import com.drametra.schoolsofmagic.common.entity.EntityDryad;
import com.drametra.schoolsofmagic.common.entity.EntityFrog;
import com.drametra.schoolsofmagic.common.entity.EntityHuman;
import com.drametra.schoolsofmagic.common.entity.EntityNobleTree;
import com.drametra.schoolsofmagic.common.entity.EntityPetSpider;
import com.drametra.schoolsofmagic.common.entity.EntityPhoenix;
import com.drametra.schoolsofmagic.common.entity.EntitySqueakard;
import com.drametra.schoolsofmagic.common.entity.EntityTadpole;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellSummonBear;
import com.drametra.schoolsofmagic.common.entity.capabilities.banishedentity.CapabilityBanishedEntity;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.CapabilityQuestData;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.IQuestData;
import com.drametra.schoolsofmagic.common.entity.capabilities.summoned.CapabilitySummoned;
import com.drametra.schoolsofmagic.common.entity.capabilities.transfigured.CapabilityTransfigured;
import com.drametra.schoolsofmagic.common.entity.capabilities.transfigured.ITransfigured;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityCloud;
import com.drametra.schoolsofmagic.common.entity.projectile.EntitySpellShotPollenCloud;
import com.drametra.schoolsofmagic.common.quests.Task;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;
import com.drametra.schoolsofmagic.common.spells.SpellUtils;
import com.drametra.schoolsofmagic.common.world.features.trees.SOMGenTreeNobleAsh;
import com.mojang.authlib.GameProfile;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.item.EntityItem;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.monster.EntityZombie;
import net.minecraft.entity.passive.EntityCow;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.WorldServer;
import net.minecraftforge.fml.common.registry.EntityRegistry;
import net.minecraftforge.registries.GameData;

// Creature tests, far from the other tests' ground; each test gets a fresh survival player at X.
public class CreaturesTest
{
	/**
	 * The .5 puts the player in the middle of a block column.
	 */
	private static final double X = 3000.5D;

	private final WorldServer world = TestHost.overworld();
	/**
	 * Fields initialize in textual order, so world is set before spawn runs here.
	 */
	private final EntityPlayerMP player = spawn(new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Hunter")), X, 64, 0.5);

	/**
	 * Sets the position before adding the entity and returns it with its own type, so a call can
	 * both spawn and assign.
	 */
	private <T extends Entity> T spawn(T entity, double x, double y, double z)
	{
		entity.func_70107_b(x, y, z);
		world.func_72838_d(entity);
		return entity;
	}

	/**
	 * Each tick updates the whole overworld once, so every entity in loaded chunks acts, not only
	 * this test's.
	 */
	private void tick(int ticks)
	{
		for (int i = 0; i < ticks; i++)
		{
			world.func_72835_b();
		}
	}

	@AfterEach
	public void clearArea()
	{
		// The box is X ± 64, y 0 to 256 and z ± 64, taking in the player, drops and summons too.
		for (Entity entity : world.func_72872_a(Entity.class, new AxisAlignedBB(X - 64, 0, -64, X + 64, 256, 64)))
		{
			entity.func_70106_y();
		}
		// One tick lets the world drop the entities just marked dead.
		tick(1);
	}

	private <T extends Entity> List<T> near(Class<T> type, Entity at)
	{
		// The box spans 2 blocks each way horizontally, 2 below and 3 above the entity's position,
		// so only entities close to it count.
		return world.func_72872_a(type, new AxisAlignedBB(at.field_70165_t - 2, at.field_70163_u - 2, at.field_70161_v - 2, at.field_70165_t + 2, at.field_70163_u + 3, at.field_70161_v + 2));
	}

	private int entityId(Class<? extends Entity> type)
	{
		// The numeric id from the entity registry, which the transfigured and banished data take.
		return GameData.getEntityRegistry().getID(EntityRegistry.getEntry(type));
	}

	// A demon finds the player and casts: summons, shots, clouds or fire reach the player
	@Test
	public void demonCastsSpellsAtThePlayer()
	{
		EntityDemon demon = spawn(new EntityDemon(world), X + 6, 64, 0.5);
		// Max health of 100.
		assertEquals(100.0F, demon.func_110138_aP());

		boolean cast = false;
		// Up to 600 ticks, stopping at the first tick the demon is casting.
		for (int i = 0; i < 600 && !cast; i++)
		{
			tick(1);
			cast = demon.isCasting();
		}
		assertSame(player, demon.func_70638_az());
		assertTrue(cast);
		// A further 600 ticks for the spells to land.
		tick(600);

		boolean summoned = false;
		// Any living entity within 32 blocks marked summoned counts.
		for (EntityLivingBase living : world.func_72872_a(EntityLivingBase.class, new AxisAlignedBB(X - 32, 0, -32, X + 32, 256, 32)))
		{
			summoned |= living.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).isSummoned();
		}
		// Any one of three outcomes passes: a summon exists, the player lost health, or the
		// player's func_70651_bq collection is not empty.
		assertTrue(summoned || player.func_110143_aJ() < player.func_110138_aP() || !player.func_70651_bq().isEmpty());
	}

	// A tamed phoenix brings its book to its owner and is reborn instead of dying
	@Test
	public void phoenixBringsTheBookAndIsReborn()
	{
		EntityPhoenix phoenix = new EntityPhoenix(world);
		// The player becomes the phoenix's owner.
		phoenix.func_193101_c(player);
		// The phoenix's follow behaviour is added with priority 2 before it is spawned.
		phoenix.field_70714_bg.func_75776_a(2, phoenix.follow);
		phoenix.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(ItemRegistry.basic_spellbook));
		// 15 blocks away in x and 11 up, so the book has to be carried to the player.
		spawn(phoenix, X + 15, 75, 0.5);

		tick(100);
		// The hand is empty after 100 ticks and the book is in the player's main inventory.
		assertTrue(phoenix.func_184614_ca().func_190926_b());
		assertTrue(player.field_71071_by.field_70462_a.stream().anyMatch(stack -> stack.func_77973_b() == ItemRegistry.basic_spellbook));

		// 100 damage; the phoenix stays alive and its health is back at its maximum.
		phoenix.func_70097_a(DamageSource.field_76376_m, 100.0F);
		assertTrue(phoenix.func_70089_S());
		assertEquals(phoenix.func_110138_aP(), phoenix.func_110143_aJ());
	}

	// A dryad's frog quest counts the frogs bred; the dryad drops its twig
	@Test
	public void dryadGivesItsQuestFrogsCountAndItDropsItsTwig()
	{
		EntityDryad dryad = new EntityDryad(world);
		// Quest id 0 is the frog-breeding quest, as the scroll's quest key confirms.
		dryad.setQuestID(0);
		spawn(dryad, X + 2, 64, 0.5);

		// Interacting puts the quest scroll into the player's main hand.
		assertTrue(dryad.func_184230_a(player, EnumHand.MAIN_HAND));
		ItemStack scroll = player.func_184614_ca();
		assertSame(ItemRegistry.quest, scroll.func_77973_b());
		assertEquals("som:dryad_breed_frogs", scroll.func_77978_p().func_74779_i("quest"));
		// The scroll records the dryad's persistent UUID as the giver, the same key the quest data
		// is looked up by.
		assertEquals(dryad.getPersistentID(), scroll.func_77978_p().func_186857_a("quest_giver"));

		IQuestData quests = player.getCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null);
		assertTrue(quests.hasQuest(dryad.getPersistentID()));

		// Two frogs 2 blocks apart so they can reach each other.
		EntityFrog frog = spawn(new EntityFrog(world), X + 4, 64, 4.5);
		EntityFrog mate = spawn(new EntityFrog(world), X + 6, 64, 4.5);
		// Both frogs are readied by the player, so the player is credited with the breeding.
		frog.func_146082_f(player);
		mate.func_146082_f(player);
		tick(150);
		// Once bred the frog is no longer ready to mate and the first task's progress is 1.
		assertFalse(frog.func_70880_s());
		assertEquals(1, quests.getQuestbyQuestGiver(dryad.getPersistentID()).tasks.get(0).getProgress());

		// 1000 damage from the player; one tick later drops are searched within 2 blocks of the
		// dryad's box.
		dryad.func_70097_a(DamageSource.func_76358_a(player), 1000.0F);
		tick(1);
		boolean twig = false;
		for (EntityItem item : world.func_72872_a(EntityItem.class, dryad.func_174813_aQ().func_186662_g(2.0D)))
		{
			twig |= item.func_92059_d().func_77973_b() == ItemRegistry.tree_item;
		}
		assertTrue(twig);
	}

	// A zombie raised for its survival caster comes to it (following starts beyond 10 blocks) and never takes it as its target
	@Test
	public void loyalCreatureFollowsItsOwner()
	{
		// Raised 20 blocks east at y 63; the zombie is found in a 4-block box around that spot.
		SpellUtils.raiseZombie(player, new BlockPos(X + 20, 63, 0.5), world, world.field_73012_v);
		EntityZombie zombie = world.func_72872_a(EntityZombie.class, new AxisAlignedBB(X + 18, 60, -2, X + 22, 68, 2)).get(0);

		tick(300);
		// After 300 ticks it must be within 12 blocks of the player.
		assertTrue(zombie.func_70032_d(player) < 12.0F);
		assertFalse(zombie.func_70638_az() == player);
		// The player still has full health, so the zombie never hurt it.
		assertEquals(player.func_110138_aP(), player.func_110143_aJ());
	}

	// The faces of a generated noble ash stay where they were hung on its trunk
	@Test
	public void nobleAshFacesStayOnTheTrunk()
	{
		// Seed 7 makes the generated tree repeatable.
		assertTrue(new SOMGenTreeNobleAsh(true).func_180709_b(world, new Random(7), new BlockPos(X + 40, 64, 40)));
		// Faces are searched within 20 blocks of the tree's base.
		List<EntityNobleTree> faces = world.func_72872_a(EntityNobleTree.class, new AxisAlignedBB(X + 20, 60, 20, X + 60, 100, 60));
		double[] hung = faces.stream().mapToDouble(face -> face.field_70163_u).toArray();
		// At least one face hangs above the base height of 64.
		assertTrue(Arrays.stream(hung).anyMatch(y -> y > 64.0D));
		tick(60);
		// The same list is read again after 60 ticks; exact equality means no face moved.
		assertArrayEquals(hung, faces.stream().mapToDouble(face -> face.field_70163_u).toArray());
	}

	// What the renderers draw is in the data manager, which the game sends to its client: a loaded pet spider's,
	// squeakard's and tadpole's look; a pollen cloud's colour and its radius as it shrinks
	@Test
	public void drawnLooksAreInTheDataManager()
	{
		// One compound carries keys for all six entities; each entity reads only its own keys from
		// it.
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74768_a("PetSpiderType", 3);
		nbt.func_74768_a("Body", 2);
		nbt.func_74768_a("Eyes", 1);
		nbt.func_74768_a("FrogType", 5);
		nbt.func_74768_a("DryadType", 4);
		nbt.func_74768_a("TreeType", 2);
		EntityPetSpider spider = new EntityPetSpider(world);
		EntitySqueakard squeakard = new EntitySqueakard(world);
		EntityTadpole tadpole = new EntityTadpole(world);
		EntityFrog frog = new EntityFrog(world);
		EntityDryad dryad = new EntityDryad(world);
		EntityNobleTree tree = new EntityNobleTree(world);
		for (Entity entity : new Entity[] {spider, squeakard, tadpole, frog, dryad, tree})
		{
			entity.func_70020_e(nbt);
		}
		assertEquals(3, spider.func_184212_Q().func_187225_a(EntityPetSpider.PET_SPIDER_TYPE).intValue());
		assertEquals(2, squeakard.func_184212_Q().func_187225_a(EntitySqueakard.BODY).intValue());
		// The compound has no marking key, so the marking stays 0.
		assertEquals(0, squeakard.func_184212_Q().func_187225_a(EntitySqueakard.MARKING).intValue());
		assertEquals(1, squeakard.func_184212_Q().func_187225_a(EntitySqueakard.EYES).intValue());
		assertEquals(5, tadpole.func_184212_Q().func_187225_a(EntityTadpole.FROG_TYPE).intValue());
		// Frog and tadpole both read FrogType, so both get 5.
		assertEquals(5, frog.func_184212_Q().func_187225_a(EntityFrog.FROG_TYPE).intValue());
		assertEquals(4, dryad.func_184212_Q().func_187225_a(EntityDryad.DRYAD_TYPE).intValue());
		assertEquals(2, tree.func_184212_Q().func_187225_a(EntityNobleTree.TREE_TYPE).intValue());

		// Shot at X - 20, z 20.5, away from the other entities; 20 ticks later its cloud is within
		// reach of the shot.
		EntitySpellShotPollenCloud shot = spawn(new EntitySpellShotPollenCloud(world, player), X - 20, 66, 20.5);
		tick(20);
		EntityCloud cloud = near(EntityCloud.class, shot).get(0);
		// The colour matches what sneezing returns from func_76401_j.
		assertEquals(PotionRegistry.sneezing.func_76401_j(), cloud.func_184212_Q().func_187225_a(EntityCloud.COLOR).intValue());
		float radius = cloud.func_184212_Q().func_187225_a(EntityCloud.RADIUS);
		tick(20);
		// 20 ticks later the synced radius must be smaller.
		assertTrue(cloud.func_184212_Q().func_187225_a(EntityCloud.RADIUS) < radius);
	}

	// Rules: a spell task starts only with a target, not while casting or before its interval; its bear goes for the target as a summon
	@Test
	public void spellNeedsTargetWaitsItsIntervalAndSummonsForAWhile()
	{
		EntityDryad dryad = spawn(new EntityDryad(world), X - 20, 64, -20.5);
		EntityPig pig = spawn(new EntityPig(world), X - 14, 64, -20.5);
		EntityAISpellSummonBear spell = new EntityAISpellSummonBear(dryad);
		// With no target the task never starts, even over 300 checks.
		assertFalse(starts(spell));
		dryad.func_70624_b(pig);
		// Spell ticks of 5 mean a spell is still under way, which also blocks the start.
		dryad.setSpellTicks(5);
		assertFalse(starts(spell));
		dryad.setSpellTicks(0);
		assertTrue(starts(spell));
		// 20 updates of the started task produce the bear.
		spell.func_75249_e();
		assertTrue(dryad.isCasting());
		for (int i = 0; i < 20; i++)
		{
			spell.func_75246_d();
		}
		EntityPolarBear bear = near(EntityPolarBear.class, dryad).get(0);
		assertSame(pig, bear.func_70638_az());
		// The bear is a summon with at least 200 ticks to live.
		assertTrue(bear.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).getDespawnCountdown() >= 200);
		dryad.setSpellTicks(0);
		// Right after a cast the task waits out its interval even with spell ticks back at 0.
		assertFalse(starts(spell));
		// Moving the dryad's func_70173_aa 400 ahead lets the task start again.
		dryad.field_70173_aa += 400;
		assertTrue(starts(spell));
		// boxed in, with no air in the layer above, the cast summons nothing
		BlockPos above = new BlockPos(dryad).func_177984_a();
		for (BlockPos pos : BlockPos.func_177980_a(above.func_177982_a(-2, 0, -2), above.func_177982_a(2, 0, 2)))
		{
			world.func_175656_a(pos, Blocks.field_150348_b.func_176223_P());
		}
		spell.func_75249_e();
		// Fails if the 20 updates take over 5 seconds; afterwards only the first bear is there.
		assertTimeoutPreemptively(Duration.ofSeconds(5), () -> { for (int i = 0; i < 20; i++) spell.func_75246_d(); });
		assertEquals(1, near(EntityPolarBear.class, dryad).size());
	}

	/**
	 * True if any of 300 calls to func_75250_a returns true, so one passing call among many is
	 * enough.
	 */
	private boolean starts(EntityAISpellSummonBear spell)
	{
		boolean starts = false;
		for (int i = 0; i < 300; i++)
		{
			starts |= spell.func_75250_a();
		}
		return starts;
	}

	// A human walks to a crafting table in sight, one under the sleep effect sleeps in place until hurt; a hurt dryad rallies the dryads and noble trees around it
	@Test
	public void humanSeeksItsTableAndHurtDryadCallsAllies()
	{
		EntityHuman human = spawn(new EntityHuman(world), X + 20, 64, 20.5);
		// The table is 8 blocks east of the first human.
		BlockPos table = new BlockPos(X + 28, 64, 20.5);
		world.func_175656_a(table, Blocks.field_150462_ai.func_176223_P());
		// The sleeper is 16 blocks beyond the table with 400 ticks of the sleep effect.
		EntityHuman sleeper = spawn(new EntityHuman(world), X + 36, 64, 20.5);
		sleeper.func_70690_d(new PotionEffect(PotionRegistry.sleep, 400));
		ICreatureBehavior sleep = sleeper.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
		EntityDryad dryad = spawn(new EntityDryad(world), X + 4, 64, 0.5);
		EntityDryad ally = spawn(new EntityDryad(world), X + 6, 64, 4.5);
		EntityNobleTree tree = spawn(new EntityNobleTree(world), X + 8, 64, 6.5);
		tick(300);
		// After 300 ticks the human's measured distance to the spot above the table is at most 1.
		assertTrue(human.func_174831_c(table.func_177984_a()) <= 1.0D, human.toString());
		// The sleeper has moved less than 0.01 in x.
		assertEquals(X + 36, sleeper.field_70165_t, 0.01D);
		assertTrue(sleep.isAsleep());

		// After the player strikes the dryad, two ticks let the alert reach the ally 2 blocks away
		// in x and the tree 4.
		player.func_71059_n(dryad);
		tick(2);
		assertSame(player, dryad.func_70638_az());
		assertSame(player, ally.func_70638_az());
		assertSame(player, tree.func_70638_az());
		// One point of damage wakes the sleeper within a tick.
		sleeper.func_70097_a(DamageSource.field_76377_j, 1.0F);
		tick(1);
		assertFalse(sleep.isAsleep());
	}

	// A player's kill drops the ingredient, other kills do not; a noble tree's log cannot be broken, and breaking wood angers dryads
	@Test
	public void playerKillsDropIngredientsAndTreesAreGuarded()
	{
		EntityPolarBear bear = spawn(new EntityPolarBear(world), X + 3, 64, 10.5);
		// Only player attacks, so the bear's death is credited to the player.
		while (bear.func_70089_S())
		{
			player.func_71059_n(bear);
		}
		EntityPolarBear fallen = spawn(new EntityPolarBear(world), X + 3, 64, 16.5);
		// A fall death with no player involved.
		fallen.func_70097_a(DamageSource.field_76379_h, 1000.0F);
		// The player's kill leaves an ingredient with the bear heart metadata near the bear; the
		// fall death leaves no ingredient.
		assertTrue(near(EntityItem.class, bear).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == ItemRegistry.ingredient && e.func_92059_d().func_77960_j() == EnumIngredient.BEAR_HEART.getIndex()));
		assertFalse(near(EntityItem.class, fallen).stream().anyMatch(e -> e.func_92059_d().func_77973_b() == ItemRegistry.ingredient));

		BlockPos log = new BlockPos(X - 6, 64, 0.5);
		// Two logs stacked at X - 6; the noble tree is tied to the lower one.
		world.func_175656_a(log, Blocks.field_150364_r.func_176223_P());
		world.func_175656_a(log.func_177984_a(), Blocks.field_150364_r.func_176223_P());
		spawn(new EntityNobleTree(world, log), X - 5, 64, 0.5);
		EntityDryad dryad = spawn(new EntityDryad(world), X - 6, 64, 5.5);
		// Breaking the lower log is refused and the log remains.
		assertFalse(player.field_71134_c.func_180237_b(player, world, log));
		assertSame(Blocks.field_150364_r, world.func_180495_p(log).func_177230_c());
		// The upper log breaks to air, and the dryad 5 blocks away then has the player from
		// func_70643_av.
		assertTrue(player.field_71134_c.func_180237_b(player, world, log.func_177984_a()));
		assertTrue(world.func_175623_d(log.func_177984_a()));
		assertSame(player, dryad.func_70643_av());
	}

	// A summoned stand-in runs out and gives back the transfigured original; a banished pig comes back after its timer
	@Test
	public void summonRunsOutOriginalReturnsBanishedComesBack()
	{
		EntityCow cow = spawn(new EntityCow(world), X + 10, 64, -10.5);
		EntityPig pig = spawn(new EntityPig(world), X + 12, 64, -12.5);
		ITransfigured transfigured = pig.getCapability(CapabilityTransfigured.TRANSFIGURED_CAPABILITY, null);
		// The pig stores the cow's registry id and saved NBT as its original form.
		transfigured.setEntityId(entityId(EntityCow.class));
		transfigured.setEntityData(cow.func_189511_e(new NBTTagCompound()));
		cow.func_70106_y();
		pig.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).setSummoned(pig, true);
		// Marked summoned with a countdown of 5: still alive after 4 ticks, gone after 6.
		pig.getCapability(CapabilitySummoned.SUMMONED_CAPABILITY, null).setDespawnCountdown(pig, 5);
		tick(4);
		assertTrue(pig.func_70089_S());
		tick(2);
		assertFalse(pig.func_70089_S());
		List<EntityCow> back = near(EntityCow.class, pig);
		// One cow is back near the pig's last spot, with the saved cow's UUID.
		assertEquals(1, back.size());
		assertEquals(cow.func_110124_au(), back.get(0).func_110124_au());

		EntityPig banished = spawn(new EntityPig(world), X + 20, 64, -20.5);
		// The pig's saved data is banished for 20 ticks: none after 15, back after 21 with the
		// same UUID.
		world.getCapability(CapabilityBanishedEntity.BANISHED_ENTITY_CAPABILITY, null).banishEntity(entityId(EntityPig.class), banished.func_189511_e(new NBTTagCompound()), 20);
		banished.func_70106_y();
		tick(15);
		assertTrue(near(EntityPig.class, banished).isEmpty());
		tick(6);
		assertEquals(banished.func_110124_au(), near(EntityPig.class, banished).get(0).func_110124_au());
	}

	// A dryad's brazier quest goes to the player and counts the brazier the player lights
	@Test
	public void dryadBrazierQuestCountsTheLitBrazier()
	{
		EntityDryad dryad = spawn(new EntityDryad(world), X + 2, 64, 30.5);
		// Quest id 1 gives a task of type LIGHT_BRAZIER.
		dryad.setQuestID(1);
		assertTrue(dryad.func_184230_a(player, EnumHand.MAIN_HAND));
		// A second player is refused once this dryad's quest is given.
		assertFalse(dryad.func_184230_a(new EntityPlayerMP(world, new GameProfile(UUID.randomUUID(), "Late")), EnumHand.MAIN_HAND));
		Task task = player.getCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null).getQuestbyQuestGiver(dryad.getPersistentID()).tasks.get(0);
		assertSame(Task.EnumTaskType.LIGHT_BRAZIER, task.taskType);

		BlockPos brazier = new BlockPos(X, 64, 32.5);
		// A brazier placed 2 blocks south of the dryad.
		world.func_175656_a(brazier, BlockRegistry.brazier.func_176223_P());
		player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151033_d));
		// The held Items.field_151033_d is used on the brazier's top face.
		player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, brazier, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
		// FLAME reads 1 afterwards, and the quest task is complete.
		assertEquals(1, world.func_180495_p(brazier).func_177229_b(BlockBrazier.FLAME).intValue());
		assertTrue(task.isComplete());
	}
}
