/*
 * Registers the tile entity classes and offers empty model, particle and screen hooks, so shared
 * code can call them on either side. registerTileEntities is the only method here with a body.
 */
package com.drametra.schoolsofmagic.common;

import com.drametra.schoolsofmagic.client.particles.SOMParticleType;
import com.drametra.schoolsofmagic.common.quests.Quest;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityBurstPotion;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCatalystBasin;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCauldron;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityDemonHeart;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityDynamicWeb;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityHerbalTwine;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityMortNPest;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityPodium;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityRitualCenter;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySacrificialAltar;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySandstoneTablet;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpearTrap;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpellForge;
import com.drametra.schoolsofmagic.common.tileentity.TileEntitySpike;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityStandard;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityTeapot;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.common.registry.GameRegistry;

// The dedicated-server proxy.
public class CommonProxy {

	/**
	 * Each class is bound to a fixed som: id that is written with the block's saved data, so
	 * renaming an id would leave existing saves without a matching class.
	 */
	public void registerTileEntities() {
		GameRegistry.registerTileEntity(TileEntityCauldron.class, new ResourceLocation("som", "cauldron"));
		GameRegistry.registerTileEntity(TileEntityTeapot.class, new ResourceLocation("som", "teapot"));
		GameRegistry.registerTileEntity(TileEntitySpike.class, new ResourceLocation("som", "spike"));
		GameRegistry.registerTileEntity(TileEntityDynamicWeb.class, new ResourceLocation("som", "dynamic_web"));
		GameRegistry.registerTileEntity(TileEntityStandard.class, new ResourceLocation("som", "standard"));
		GameRegistry.registerTileEntity(TileEntitySpearTrap.class, new ResourceLocation("som", "spear_trap"));
		GameRegistry.registerTileEntity(TileEntitySacrificialAltar.class, new ResourceLocation("som", "sacrificial_altar"));
		GameRegistry.registerTileEntity(TileEntitySandstoneTablet.class, new ResourceLocation("som", "sandstone_tablet"));
		GameRegistry.registerTileEntity(TileEntityPodium.class, new ResourceLocation("som", "podium"));
		GameRegistry.registerTileEntity(TileEntitySpellForge.class, new ResourceLocation("som", "spell_forge"));
		GameRegistry.registerTileEntity(TileEntityCatalystBasin.class, new ResourceLocation("som", "catalyst_basin"));
		GameRegistry.registerTileEntity(TileEntityMortNPest.class, new ResourceLocation("som", "mortnpest"));
		GameRegistry.registerTileEntity(TileEntityHerbalTwine.class, new ResourceLocation("som", "herbal_twine"));
		GameRegistry.registerTileEntity(TileEntityBurstPotion.class, new ResourceLocation("som", "burst_potion"));
		GameRegistry.registerTileEntity(TileEntityDemonHeart.class, new ResourceLocation("som", "demon_heart"));
		GameRegistry.registerTileEntity(TileEntityRitualCenter.class, new ResourceLocation("som", "ritual_center"));
	}

	/**
	 * Lifecycle steps with no shared work; this one, Init and postInit all do nothing on this
	 * proxy.
	 */
	public void preInit() {
	}

	public void Init() {
	}

	/**
	 * Renderers exist only with a client, so nothing is registered here.
	 */
	public void registerTileEntityRenders() {
	}

	public void postInit() {
	}

	/**
	 * BlockGoldCoins.registerModels calls this, so on this proxy that call registers nothing.
	 */
	public void registerItemRenderer(Item item, int meta, String variant) {
	}

	/**
	 * The other model hooks are empty here as well.
	 */
	public void registerItemWithMetaRenderer(Item item) {
	}

	public void registerItemWithSubRenderer(Item item, int meta, String variant) {
	}

	public void registerBookModel(Item item) {
	}

	/**
	 * Particles are only visual, so the requested kind, position and motion are dropped here.
	 */
	public void spawnParticle(SOMParticleType type, double x, double y, double z, double vx, double vy, double vz) {
	}

	/**
	 * Takes the same player that GuiCrystalBall's constructor accepts; no screen opens here.
	 */
	public void openCrystalBall(EntityPlayer player) {
	}

	/**
	 * Does nothing on this proxy.
	 */
	public void openStandardBook(EntityPlayer player) {
	}

	/**
	 * Takes the same player, stack and quest that GuiQuest's constructor accepts; nothing opens
	 * here.
	 */
	public void openQuest(EntityPlayer player, ItemStack stack, Quest quest) {
	}
}
