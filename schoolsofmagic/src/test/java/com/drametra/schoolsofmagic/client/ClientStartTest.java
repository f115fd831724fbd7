/*
 * Client-mode checks using the shared Minecraft instance: every som entity renders with a texture,
 * station blocks and items open their screens, obsidian armour models draw, and podium gui ids
 * open. It also checks that quest and creature-behaviour data reach client-side copies, that
 * textures follow creature type, that potions take their tint, and that the config screen saves a
 * value to disk. texture clears the texture manager's bound texture, renders the entity, and
 * returns what the render bound. assertShown checks the current screen's type, draws it once, and
 * closes it, so each step starts with no screen open. Tests that swap the client's player or world
 * put them back in a finally block.
 */
package com.drametra.schoolsofmagic.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.File;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.junit.jupiter.api.Test;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.TestHost;
import com.drametra.schoolsofmagic.client.guis.GuiCatalystBasin;
import com.drametra.schoolsofmagic.client.guis.GuiCrystalBall;
import com.drametra.schoolsofmagic.client.guis.GuiMortNPest;
import com.drametra.schoolsofmagic.client.guis.GuiPotionBag;
import com.drametra.schoolsofmagic.client.guis.GuiQuest;
import com.drametra.schoolsofmagic.client.guis.GuiSpellForge;
import com.drametra.schoolsofmagic.client.guis.GuiStandardBook;
import com.drametra.schoolsofmagic.client.guis.GuiTeapot;
import com.drametra.schoolsofmagic.client.guis.podium.GuiPodiumRead;
import com.drametra.schoolsofmagic.common.compat.SOMConfig;
import com.drametra.schoolsofmagic.common.entity.EntityDryad;
import com.drametra.schoolsofmagic.common.entity.EntityFrog;
import com.drametra.schoolsofmagic.common.entity.EntityPetSpider;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.CapabilityQuestData;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.IQuestData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;
import com.drametra.schoolsofmagic.common.registries.QuestRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityPodium;
import com.mojang.authlib.GameProfile;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiButton;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.entity.Entity;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.init.MobEffects;
import net.minecraft.item.Item;
import net.minecraft.item.ItemArmor;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraft.world.WorldServer;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.FMLClientHandler;
import net.minecraftforge.fml.client.config.GuiConfig;
import net.minecraftforge.fml.client.config.IConfigElement;
import net.minecraftforge.fml.client.registry.RenderingRegistry;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.common.gameevent.PlayerEvent;
import net.minecraftforge.fml.common.registry.EntityEntry;
import net.minecraftforge.fml.common.registry.ForgeRegistries;

// As client, entities, screens and armour models draw.
public class ClientStartTest
{
	private static final Minecraft MC = Minecraft.func_71410_x();

	@Test
	public void entitiesDrawAndActionsOpenTheirScreens()
	{
		EntityPlayerMP player = TestHost.start(true);
		WorldServer world = TestHost.world();
		// The count must equal 29 renderer factories, so adding or dropping an entity renderer
		// changes this number.
		assertEquals(29, RenderingRegistry.FACTORIES.size());
		assertTrue(MC.func_147117_R().field_110574_e.containsKey("som:blocks/water_still"));
		for (EntityEntry entry : ForgeRegistries.ENTITIES.getValuesCollection())
		{
			// Only entities in the "som" namespace are checked. Each must bind a texture when
			// rendered, and the failure message names the entity.
			if (!entry.getRegistryName().func_110624_b().equals("som")) continue;
			assertNotNull(texture(entry.newInstance(world)), entry.getRegistryName().toString());
		}

		Block[] stations = {BlockRegistry.teapot, BlockRegistry.mortnpest, BlockRegistry.catalyst_basin, BlockRegistry.spell_forge, BlockRegistry.divination_crystal};
		Class<?>[] screens = {GuiTeapot.class, GuiMortNPest.class, GuiCatalystBasin.class, GuiSpellForge.class, GuiCrystalBall.class};
		for (int i = 0; i < stations.length; ++i)
		{
			// Stations stand at x 0, 2, 4, 6 and 8 on z 6. Each is placed from its item against
			// the block below, then used with an empty hand, which must open the matching screen.
			BlockPos pos = new BlockPos(2 * i, 64, 6);
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Item.func_150898_a(stations[i])));
			player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, pos.func_177977_b(), EnumFacing.UP, 0.5F, 1.0F, 0.5F);
			player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			player.field_71134_c.func_187251_a(player, world, ItemStack.field_190927_a, EnumHand.MAIN_HAND, pos, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
			assertShown(screens[i]);
		}

		useItem(player, new ItemStack(ItemRegistry.basic_spellbook));
		assertShown(GuiStandardBook.class);
		// The potion bag opens its screen only while sneaking, so sneaking is turned on just for
		// that use.
		player.func_70095_a(true);
		useItem(player, new ItemStack(ItemRegistry.potion_bag));
		assertShown(GuiPotionBag.class);
		player.func_70095_a(false);
		ItemStack scroll = new ItemStack(ItemRegistry.quest);
		scroll.func_77982_d(new NBTTagCompound());
		// The scroll is tagged with the first registered quest's name. It is used twice: the
		// second use takes whatever the hand holds after the first, and only then must the quest
		// screen show.
		scroll.func_77978_p().func_74778_a("quest", QuestRegistry.QUESTS.get(0).getResourceLocation().toString());
		useItem(player, scroll);
		useItem(player, player.func_184614_ca());
		assertShown(GuiQuest.class);

		// The obsidian armour's models, as the armour layer asks for them when drawing the wearer.
		Item[] armour = {ItemRegistry.obsidian_helmet, ItemRegistry.obsidian_chestplate, ItemRegistry.obsidian_leggings, ItemRegistry.obsidian_boots};
		for (int i = 0; i < armour.length; ++i)
		{
			ModelBiped model = armour[i].getArmorModel(player, new ItemStack(armour[i]), ((ItemArmor) armour[i]).field_77881_a, new ModelBiped());
			// The leggings at index 2 get obsidianModel2 and the other pieces obsidianModel1. Each
			// model is then rendered once at scale 0.0625.
			assertEquals(i == 2 ? ClientProxy.obsidianModel2 : ClientProxy.obsidianModel1, model);
			model.func_78088_a(player, 0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F);
		}

		BlockPos podium = new BlockPos(20, 80, 20);
		world.func_175690_a(podium, new TileEntityPodium());
		// Each gui id from 5 to 10, opened at the podium's coordinates, must show the podium
		// reading screen.
		for (int id = 5; id <= 10; ++id)
		{
			player.openGui(SchoolsOfMagic.instance, id, world, 20, 80, 20);
			assertShown(GuiPodiumRead.class);
		}
	}

	// As the client sees it: the client's own copy of the player gets the quest data at login and each time a task counts
	@Test
	public void questDataReachesTheClientsPlayer()
	{
		EntityPlayerMP player = TestHost.start(true);
		WorldServer world = TestHost.world();
		EntityDryad dryad = new EntityDryad(world);
		dryad.setQuestID(1);
		dryad.func_70107_b(30.5D, 64.0D, 30.5D);
		world.func_72838_d(dryad);
		player.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
		// Interacting with an empty hand must succeed and give the player the dryad's quest.
		assertTrue(dryad.func_184230_a(player, EnumHand.MAIN_HAND));

		// A second player object with the same profile stands in as the client's player. The
		// finally block restores the real player for later tests.
		EntityPlayerMP client = new EntityPlayerMP(world, new GameProfile(player.func_110124_au(), player.func_70005_c_()));
		MC.field_71439_g = client;
		try
		{
			MinecraftForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
			IQuestData seen = client.getCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null);
			// At login the copy receives the quest with the first task at progress 0.
			assertEquals(0, seen.getQuestbyQuestGiver(dryad.getPersistentID()).tasks.get(0).getProgress());

			BlockPos brazier = new BlockPos(32, 64, 30);
			world.func_175656_a(brazier, BlockRegistry.brazier.func_176223_P());
			player.func_184611_a(EnumHand.MAIN_HAND, new ItemStack(Items.field_151033_d));
			// Using the held item on the brazier counts the task, and the copy must show progress
			// 1 without a new login.
			player.field_71134_c.func_187251_a(player, world, player.func_184614_ca(), EnumHand.MAIN_HAND, brazier, EnumFacing.UP, 0.5F, 1.0F, 0.5F);
			assertEquals(1, client.getCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null).getQuestbyQuestGiver(dryad.getPersistentID()).tasks.get(0).getProgress());
		}
		finally
		{
			MC.field_71439_g = player;
		}
	}

	// As the client sees it: a creature put to sleep on the server sleeps in the client's copy, which its model reads
	@Test
	public void creatureBehaviourReachesTheClientsCopy()
	{
		WorldServer world = (WorldServer) TestHost.start(true).field_70170_p;
		EntityPig pig = new EntityPig(world);
		pig.func_70107_b(40.5D, 64.0D, 40.5D);
		world.func_72838_d(pig);
		// The client world overrides lookup by id: it returns its own copy pig for the real pig's
		// id and null for any other id. The client's world is swapped for it and restored in
		// finally.
		WorldServer clientWorld = new WorldServer(TestHost.server(), world.field_73011_w, 0L)
		{
			private final EntityPig copy = new EntityPig(this);

			@Override
			public Entity func_73045_a(int id)
			{
				return id == pig.func_145782_y() ? copy : null;
			}
		};
		ICreatureBehavior seen = clientWorld.func_73045_a(pig.func_145782_y()).getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);
		World shared = MC.field_71441_e;
		MC.field_71441_e = clientWorld;
		try
		{
			// The sleep effect lasts 10. After one update the copy is asleep, and after 12 more
			// updates, 13 in all, it must be awake again.
			pig.func_70690_d(new PotionEffect(PotionRegistry.sleep, 10));
			pig.func_70071_h_();
			assertTrue(seen.isAsleep());
			for (int i = 0; i < 12; i++) pig.func_70071_h_();
			assertFalse(seen.isAsleep());
		}
		finally
		{
			MC.field_71441_e = shared;
		}
	}

	@Test
	public void texturesFollowTheCreatureTypeAndColoursThePotion()
	{
		WorldServer world = (WorldServer) TestHost.start(true).field_70170_p;
		EntityFrog frog = new EntityFrog(world);
		// Types 0, 7 and 11 each map to their own frog texture. Type 12 is expected to fall back
		// to frog0.
		for (int type : new int[] {0, 7, 11})
		{
			frog.setFrogType(type);
			assertEquals(new ResourceLocation("som:textures/entity/frog" + type + ".png"), texture(frog));
		}
		frog.setFrogType(12);
		assertEquals(new ResourceLocation("som:textures/entity/frog0.png"), texture(frog));
		EntityPetSpider spider = new EntityPetSpider(world);
		NBTTagCompound nbt = new NBTTagCompound();
		// The spider is written out, its type changed to 3, and read back, so every other saved
		// field keeps the value the spider wrote.
		spider.func_70014_b(nbt);
		nbt.func_74768_a("PetSpiderType", 3);
		spider.func_70037_a(nbt);
		assertEquals(new ResourceLocation("som:textures/entity/pet_spider_3.png"), texture(spider));

		for (PotionEffect effect : Arrays.asList(new PotionEffect(MobEffects.field_76424_c, 200), new PotionEffect(MobEffects.field_76436_u, 200)))
		{
			ItemStack potion = new ItemStack(ItemRegistry.potion_drinkable);
			potion.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null).setPotionEffects(Collections.singletonList(effect));
			// Layer 0 is tinted with the effect's colour, and layer 1 must return -1 for both
			// effects.
			assertEquals(effect.func_188419_a().func_76401_j(), MC.getItemColors().func_186728_a(potion, 0));
			assertEquals(-1, MC.getItemColors().func_186728_a(potion, 1));
		}
	}

	// The mod list's Config button, then a value typed into the progression category and Done on both screens.
	@Test
	public void configScreenSavesAndRereadsAChangedValue() throws Exception
	{
		TestHost.start(true);
		assertTrue(FMLClientHandler.instance().showConfigGui(SchoolsOfMagic.instance));
		GuiConfig screen = (GuiConfig) MC.field_71462_r;
		Method press = GuiScreen.class.getDeclaredMethod("func_146284_a", GuiButton.class);
		press.setAccessible(true);
		// The category button is pressed by its element index, which opens the progression
		// sub-screen as the current screen.
		for (int i = 0; i < screen.configElements.size(); ++i)
		{
			if (screen.configElements.get(i).getName().equals(SOMConfig.PROGRESSION)) press.invoke(screen, new GuiButton(i, 0, 0, ""));
		}
		GuiConfig progression = (GuiConfig) MC.field_71462_r;
		for (IConfigElement value : progression.configElements)
		{
			if (value.getName().equals("intermediateArcanaLevel")) value.set("7");
		}
		// Button 2000 acts as Done: on the sub-screen it returns to the parent screen; on the
		// parent it closes all screens, and then the new value must be in SOMConfig and in
		// som.cfg.
		press.invoke(progression, new GuiButton(2000, 0, 0, ""));
		assertSame(screen, MC.field_71462_r);
		press.invoke(screen, new GuiButton(2000, 0, 0, ""));
		assertNull(MC.field_71462_r);
		assertEquals(7, SOMConfig.intermediateArcanaLevel);
		assertTrue(new String(Files.readAllBytes(new File(Loader.instance().getConfigDir(), "som.cfg").toPath())).contains("intermediateArcanaLevel=7"));
	}

	private static ResourceLocation texture(Entity entity)
	{
		// The bound texture is cleared first so a render that binds nothing gives null rather than
		// the last entity's texture.
		MC.func_110434_K().boundTexture = null;
		MC.func_175598_ae().func_78713_a(entity).func_76986_a(entity, 0.0D, 0.0D, 0.0D, 0.0F, 0.5F);
		return MC.func_110434_K().boundTexture;
	}

	private static void useItem(EntityPlayerMP player, ItemStack stack)
	{
		player.func_184611_a(EnumHand.MAIN_HAND, stack);
		// Uses the stack passed in, which callers may take from the hand after an earlier use.
		player.field_71134_c.func_187250_a(player, player.field_70170_p, stack, EnumHand.MAIN_HAND);
	}

	private static void assertShown(Class<?> screenClass)
	{
		GuiScreen screen = MC.field_71462_r;
		assertTrue(screenClass.isInstance(screen), String.valueOf(screen));
		// Drawing once before closing also checks that the screen draws.
		screen.func_73863_a(0, 0, 0.0F);
		MC.func_147108_a(null);
	}
}
