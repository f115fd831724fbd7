/*
 * Supplies the client side of the proxy's hooks. preInit and Init set up rendering and colours,
 * the register methods bind item and tile-entity models, spawnParticle adds sprite effects to the
 * client world, and the open methods show the mod's screens. OPEN_SPELL_RING is shared state: Host
 * sets a field on it directly before posting a key-input event. The Dynamic Trees steps run in
 * each phase only when that mod is loaded.
 */
package com.drametra.schoolsofmagic.client;

import com.drametra.imitationcore.client.effects.ImitationEffectRenderer;
import com.drametra.schoolsofmagic.client.effects.ImitationSpriteLibrary;
import com.drametra.schoolsofmagic.client.effects.effects.ParticleEffect;
import com.drametra.schoolsofmagic.client.guis.GuiCrystalBall;
import com.drametra.schoolsofmagic.client.guis.GuiQuest;
import com.drametra.schoolsofmagic.client.guis.GuiStandardBook;
import com.drametra.schoolsofmagic.client.items.models.ModelAdvancedWand;
import com.drametra.schoolsofmagic.client.items.models.ModelBook;
import com.drametra.schoolsofmagic.client.items.models.ModelObsidianArmorLayer1;
import com.drametra.schoolsofmagic.client.items.models.ModelObsidianArmorLayer2;
import com.drametra.schoolsofmagic.client.particles.SOMParticleType;
import com.drametra.schoolsofmagic.client.tileentity.TileEntitySpellForgeRenderer;
import com.drametra.schoolsofmagic.client.utils.AdvancedStateMap;
import com.drametra.schoolsofmagic.client.utils.IStateMappedBlock;
import com.drametra.schoolsofmagic.common.CommonProxy;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.DynamicTreesCompat;
import com.drametra.schoolsofmagic.common.handlers.RenderHandler;
import com.drametra.schoolsofmagic.common.handlers.SOMFoliageColorizer;
import com.drametra.schoolsofmagic.common.handlers.SOMGrassColorizer;
import com.drametra.schoolsofmagic.common.handlers.SOMItemColorizer;
import com.drametra.schoolsofmagic.common.handlers.SOMPotionBlockColorizer;
import com.drametra.schoolsofmagic.common.handlers.TextureStitcher;
import com.drametra.schoolsofmagic.common.quests.Quest;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpellForge;

import java.awt.Color;

import net.minecraft.block.Block;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.block.model.ModelResourceLocation;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.NonNullList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.client.model.ModelLoader;
import net.minecraftforge.client.model.ModelLoaderRegistry;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.fml.client.registry.ClientRegistry;
import net.minecraftforge.fml.common.Loader;

// Client-only setup: renderers, model loaders, key and sprites in preInit; colour handlers need the
// game's colour tables, so they wait for init.
public class ClientProxy extends CommonProxy {

	/**
	 * These are locations in the som namespace only; building them loads no texture.
	 */
	public static ResourceLocation particleTexturesLocation = new ResourceLocation("som", "particle/particles");
	public static ResourceLocation fire_ring = new ResourceLocation("som", "particle/fire_ring");
	public static ResourceLocation fire_plume = new ResourceLocation("som", "particle/fire_plume");
	public static ResourceLocation snow_flake = new ResourceLocation("som", "particle/snow_flake");

	/**
	 * Null until preInit builds them.
	 */
	public static ModelObsidianArmorLayer1 obsidianModel1;
	public static ModelObsidianArmorLayer2 obsidianModel2;

	// R, the key that is held to open the spell ring.
	public static KeyBinding OPEN_SPELL_RING = new KeyBinding("key.som.spell_ring", 19, "key.categories.som");

	@Override
	public void preInit() {
		obsidianModel1 = new ModelObsidianArmorLayer1();
		obsidianModel2 = new ModelObsidianArmorLayer2();

		ModelLoaderRegistry.registerLoader(ModelAdvancedWand.LoaderAdvancedWand.INSTANCE);
		ModelLoaderRegistry.registerLoader(ModelBook.LoaderBook.INSTANCE);
		MinecraftForge.EVENT_BUS.register(new TextureStitcher());

		RenderHandler.registerEntityRenders();
		ClientRegistry.registerKeyBinding(OPEN_SPELL_RING);

		// Runs after the registries' pre-init, which pages the Dynamic Trees leaves this needs.
		if (Loader.isModLoaded("dynamictrees")) {
			DynamicTreesCompat.preInitDynamicTreesClientCompat();
		}

		// Each block that implements IStateMappedBlock fills its own new builder, and the built
		// map replaces ModelLoader's default for that block; other blocks keep the default.
		for (Block block : BlockRegistry.BLOCKS) {
			if (block instanceof IStateMappedBlock) {
				AdvancedStateMap.Builder builder = new AdvancedStateMap.Builder();
				((IStateMappedBlock) block).setStateMapper(builder);
				ModelLoader.setCustomStateMapper(block, builder.build());
			}
		}
	}

	@Override
	public void Init() {
		SOMFoliageColorizer.registerBlockColors();
		SOMGrassColorizer.registerBlockColors();
		SOMPotionBlockColorizer.registerBlockColors();
		SOMItemColorizer.registerItemColors();
		if (Loader.isModLoaded("dynamictrees")) {
			DynamicTreesCompat.initDynamicTreesClientCompat();
		}
	}

	@Override
	public void registerTileEntityRenders() {
		ClientRegistry.bindTileEntitySpecialRenderer(TileEntitySpellForge.class, new TileEntitySpellForgeRenderer());
	}

	@Override
	public void registerItemRenderer(Item item, int meta, String variant) {
		// The model is the item's registry name with the given variant, such as inventory.
		ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName(), variant));
	}

	// Each stack the item lists in its creative tab gets the model named after the item and its
	// metadata, e.g. som:fae_stone_2 for metadata 2.
	@Override
	public void registerItemWithMetaRenderer(Item item) {
		NonNullList<ItemStack> stacks = NonNullList.func_191196_a();
		item.func_150895_a(item.func_77640_w(), stacks);
		for (ItemStack stack : stacks) {
			// Every listed stack uses the inventory variant.
			registerItemWithSubRenderer(item, stack.func_77960_j(), "inventory");
		}
	}

	@Override
	public void registerItemWithSubRenderer(Item item, int meta, String variant) {
		// The suffix is added for metadata 0 too, so metadata 0 maps to name_0, not to the plain
		// name that registerItemRenderer uses.
		ModelLoader.setCustomModelResourceLocation(item, meta, new ModelResourceLocation(item.getRegistryName() + "_" + meta, variant));
	}

	@Override
	public void registerBookModel(Item item) {
		// Only metadata 0 is bound, and every book item shares ModelBook.LOCATION.
		ModelLoader.setCustomModelResourceLocation(item, 0, ModelBook.LOCATION);
	}

	// Only the client proxy draws particles, so no side check is needed here; they go into the
	// client world.
	@Override
	public void spawnParticle(SOMParticleType type, double x, double y, double z, double vx, double vy, double vz) {
		World world = Minecraft.func_71410_x().field_71441_e;
		// Before a client world exists the call does nothing.
		if (world == null) {
			return;
		}
		// A type with no case here draws nothing. Scale and lifetime follow the argument order of
		// EffectHelper.spawn: ember is 0.2 for 20, snore 0.3 for 30, water 0.2 for 15.
		switch (type) {
			case EMBER:
				ImitationEffectRenderer.addEffect(new ParticleEffect(ImitationSpriteLibrary.ember, world, x, y, z, vx, vy, vz, 0.2F, 20, Color.WHITE));
				break;
			case SNORE:
				// Snores always drift upward, whatever velocity is passed.
				ImitationEffectRenderer.addEffect(new ParticleEffect(ImitationSpriteLibrary.snore, world, x, y, z, vx, 0.02, vz, 0.3F, 30, Color.WHITE));
				break;
			case WATER:
				ImitationEffectRenderer.addEffect(new ParticleEffect(ImitationSpriteLibrary.water, world, x, y, z, vx, vy, vz, 0.2F, 15, Color.WHITE));
				break;
		}
	}

	@Override
	public void openCrystalBall(EntityPlayer player) {
		// A new screen object is built on every call.
		Minecraft.func_71410_x().func_147108_a(new GuiCrystalBall(player));
	}

	@Override
	public void openStandardBook(EntityPlayer player) {
		Minecraft.func_71410_x().func_147108_a(new GuiStandardBook(player));
	}

	@Override
	public void openQuest(EntityPlayer player, ItemStack stack, Quest quest) {
		Minecraft.func_71410_x().func_147108_a(new GuiQuest(player, stack, quest));
	}
}
