/*
 * Tracks per player whether they have brewed a potion, enchanted an item and built a
 * pumpkin-topped block pattern, and sends a phoenix holding a spellbook once those deeds are done.
 * register() sets up the NBT storage and subscribes an EventHandler instance. attachCapabilities
 * gives every player a PlayerMagicTracker, and clonePlayer copies it onto the new player entity.
 * Brew and block-place events set their flags, while the per-tick update counts enchanted items
 * and then decides whether to spawn the phoenix and reset the flags. The handler instance caches
 * its two block patterns after first use.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.magic_tracker;

import com.google.common.base.Predicate;
import com.drametra.imitationcore.common.utils.capability.CapabilityProviderSerializable;
import com.drametra.imitationcore.common.utils.capability.CapabilityUtils;
import com.drametra.schoolsofmagic.common.compat.SOMConfig;
import com.drametra.schoolsofmagic.common.entity.EntityPhoenix;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.items.ItemBookBase;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import javax.annotation.Nullable;

import net.minecraft.block.BlockPumpkin;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.BlockWorldState;
import net.minecraft.block.state.IBlockState;
import net.minecraft.block.state.pattern.BlockMaterialMatcher;
import net.minecraft.block.state.pattern.BlockPattern;
import net.minecraft.block.state.pattern.BlockStateMatcher;
import net.minecraft.block.state.pattern.FactoryBlockPattern;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.inventory.ContainerEnchantment;
import net.minecraft.item.ItemEnchantedBook;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.CapabilityInject;
import net.minecraftforge.common.capabilities.CapabilityManager;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.event.AttachCapabilitiesEvent;
import net.minecraftforge.event.brewing.PlayerBrewedPotionEvent;
import net.minecraftforge.event.entity.living.LivingEvent;
import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

import scala.util.Random;

public class CapabilityPlayerMagicTracker 
{	
	//The default facing of the capability. Always null, it is not tied to a side.
	public static final EnumFacing DEFAULT_FACING = null;

	//The capability instance
	@CapabilityInject(IPlayerMagicTracker.class)
	public static final Capability<IPlayerMagicTracker> PLAYER_MAGIC_TRACKER_CAPABILITY = null;

	//The resource location of the capability
	public static final ResourceLocation ID = new ResourceLocation("som", "player_magic_tracker");

	/**
	 * Registers the capability, as well as the class to register all events with.
	 */
	public static void register()
	{
		// Forge's storage for this capability writes and reads the same five keys as
		// PlayerMagicTracker.serializeNBT, so a tag saved by either path loads through the other.
		CapabilityManager.INSTANCE.register(IPlayerMagicTracker.class, new Capability.IStorage<IPlayerMagicTracker>() 
		{				
			@Override
			public NBTBase writeNBT(Capability<IPlayerMagicTracker> capability, IPlayerMagicTracker instance, EnumFacing side)
			{
				NBTTagCompound nbt = new NBTTagCompound();
				nbt.func_74757_a("hasBrewed", instance.hasBrewed());
				nbt.func_74757_a("hasEnchanted", instance.hasEnchanted());
				nbt.func_74757_a("hasGolem", instance.hasGolem());
				nbt.func_74757_a("hasSentLetter", instance.hasSentLetter());
				nbt.func_74768_a("numberEnchantedItems", instance.getNumberEnchantedItems());


				return nbt;
			}


			@Override
			public void readNBT(Capability<IPlayerMagicTracker> capability, IPlayerMagicTracker instance, EnumFacing side, NBTBase nbt)
			{
				// The cast assumes nbt is the compound built by writeNBT; any other tag type
				// throws ClassCastException.
				instance.setBrewed(((NBTTagCompound)nbt).func_74767_n("hasBrewed"));
				instance.setEnchanted(((NBTTagCompound)nbt).func_74767_n("hasEnchanted"));
				instance.setGolem(((NBTTagCompound)nbt).func_74767_n("hasGolem"));
				instance.setSentLetter(((NBTTagCompound)nbt).func_74767_n("hasSentLetter"));
				instance.setNumberEnchantedItems(((NBTTagCompound)nbt).func_74762_e("numberEnchantedItems"));

			}


		}, PlayerMagicTracker.class);

		//Register the events.
		MinecraftForge.EVENT_BUS.register(new EventHandler());

	}

	/**
	 * Attempts to grab the magic tracker capability for the given entity.
	 * @param entity the entity to check.
	 * @return the magic tracker capability instance, or null if it doesn't have it.
	 */
	@Nullable
	public static IPlayerMagicTracker getMana(EntityLivingBase entity)
	{
		return CapabilityUtils.getCapability(entity, PLAYER_MAGIC_TRACKER_CAPABILITY, DEFAULT_FACING);
	}

	/**
	 *
	 * @return A new capability provider for a magic tracker capability.
	 */
	public static ICapabilityProvider createProvider(final IPlayerMagicTracker mana)
	{
		return new CapabilityProviderSerializable(PLAYER_MAGIC_TRACKER_CAPABILITY, DEFAULT_FACING, mana);
	}


	/**
	 * One instance is subscribed by register(), and that instance owns the cached patterns, so
	 * each pattern is built at most once per handler.
	 */
	@Mod.EventBusSubscriber
	public static class EventHandler
	{
		private BlockPattern snowmanPattern;
		private BlockPattern golemPattern;

		/**
		 * Attaches a new magic tracker capability to every player.
		 * @param event the AttachCapabilitiesEvent event.
		 */
		@SubscribeEvent
		public void attachCapabilities(AttachCapabilitiesEvent event)
		{
			// Only players get a tracker; every other entity passes through untouched.
			if (event.getObject() instanceof EntityPlayer)
			{
				PlayerMagicTracker mana = new PlayerMagicTracker();
				event.addCapability(ID, createProvider(mana));
			}

		}

		/**
		 * Copies the data stored in the old instance's capability to the new's capability.
		 * @param event the PlayerEvent.Clone event.
		 */
		@SubscribeEvent
		public void clonePlayer(PlayerEvent.Clone event)
		{
			IPlayerMagicTracker original = getMana(event.getOriginal());
			IPlayerMagicTracker clone = getMana(event.getEntityPlayer());

			// If either entity lacks the capability, nothing is copied and the new player keeps
			// the defaults from attachCapabilities.
			if(clone != null && original != null)
			{
				clone.setBrewed(original.hasBrewed());
				clone.setEnchanted(original.hasEnchanted());
				clone.setGolem(original.hasGolem());
				clone.setSentLetter(original.hasSentLetter());
				clone.setNumberEnchantedItems(original.getNumberEnchantedItems());

			}

		}

		@SubscribeEvent
		public void potionEvent(PlayerBrewedPotionEvent event)
		{
			IPlayerMagicTracker cap = event.getEntityPlayer().getCapability(PLAYER_MAGIC_TRACKER_CAPABILITY, null);
			// Only the first brew changes state; later brews leave the flag true until the letter
			// logic clears it.
			if(!cap.hasBrewed())
			{
				cap.setBrewed(true);
			}
		}
		
		@SubscribeEvent
		public void golemEvent(BlockEvent.PlaceEvent event)
		{
			IPlayerMagicTracker cap = event.getPlayer().getCapability(PLAYER_MAGIC_TRACKER_CAPABILITY, null);
			// The placed block must be a BlockPumpkin, and either pattern must match with the
			// placed position as the search point; once hasGolem is set, later placements change
			// nothing.
			if(event.getPlacedBlock().func_177230_c() instanceof BlockPumpkin && (getSnowmanPattern().func_177681_a(event.getWorld(), event.getPos()) != null || getGolemPattern().func_177681_a(event.getWorld(), event.getPos()) != null) && !cap.hasGolem())
			{
				cap.setGolem(true);
			}
		}
		
		protected BlockPattern getSnowmanPattern() 
		{
			// Three rows of one column: '^' must pass IS_PUMPKIN and both '#' cells must be one
			// specific block, so a pumpkin stacked on two such blocks matches.
			if (this.snowmanPattern == null) this.snowmanPattern = FactoryBlockPattern.func_177660_a().func_177659_a(new String[]{"^", "#", "#"}).func_177662_a('^', BlockWorldState.func_177510_a(IS_PUMPKIN)).func_177662_a('#', BlockWorldState.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_150433_aE))).func_177661_b();
			return this.snowmanPattern;
		}

		protected BlockPattern getGolemPattern() 
		{
			// Three rows of three: a pumpkin top-centre, a full row of one block under it, one
			// more block centred below, and every '~' corner cell must be of a single material.
			if (this.golemPattern == null) this.golemPattern = FactoryBlockPattern.func_177660_a().func_177659_a(new String[]{"~^~", "###", "~#~"}).func_177662_a('^', BlockWorldState.func_177510_a(IS_PUMPKIN)).func_177662_a('#', BlockWorldState.func_177510_a(BlockStateMatcher.func_177638_a(Blocks.field_150339_S))).func_177662_a('~', BlockWorldState.func_177510_a(BlockMaterialMatcher.func_189886_a(Material.field_151579_a))).func_177661_b();
			return this.golemPattern;
		}

		@SubscribeEvent
		public void enchantmentEvent(LivingEvent.LivingUpdateEvent event)
		{
			if(event.getEntityLiving() instanceof EntityPlayer)
			{
				EntityPlayer player = (EntityPlayer) event.getEntityLiving();
				IPlayerMagicTracker cap = player.getCapability(PLAYER_MAGIC_TRACKER_CAPABILITY, null);

				// Counting stops once the flag is set and resumes after the letter logic clears
				// it.
				if(!cap.hasEnchanted())
				{
					int previousCount = cap.getNumberEnchantedItems();
					int count = 0;
					// Each slot counts if its stack passes the first check or holds an
					// ItemEnchantedBook.
					for(int slot = 0; slot < player.field_71071_by.func_70302_i_(); slot++)
					{
						if(player.field_71071_by.func_70301_a(slot).func_77948_v() || player.field_71071_by.func_70301_a(slot).func_77973_b() instanceof ItemEnchantedBook)
						{
							count++;
						}
					}

					// The flag is set only when the count grows while the open container is a
					// ContainerEnchantment; for example, 2 items counted last tick and 3 now with
					// that container open sets it.
					if(player.field_71070_bA instanceof ContainerEnchantment && count > previousCount)
					{
						cap.setEnchanted(true);
					}


					// The count is stored every tick, so the next comparison is against this
					// tick's total rather than an old value.
					cap.setNumberEnchantedItems(count);
				}

				//Send a phoenix with a spellbook once any first magic deed is done, or again once all three are done
				if(((cap.hasBrewed() || cap.hasEnchanted() || cap.hasGolem()) && !cap.hasSentLetter()) || (cap.hasBrewed() && cap.hasEnchanted() && cap.hasGolem() && cap.hasSentLetter()))
				{
					// Trace: a first brew sets hasBrewed while hasSentLetter is false, so a
					// phoenix is sent. All flags are then cleared and hasSentLetter stays true, so
					// later phoenixes need all three deeds redone.
					EntityPhoenix phoenix = new EntityPhoenix(player.field_70170_p);

					Random rand = new Random();
					phoenix.func_193101_c(player);
					phoenix.field_70714_bg.func_75776_a(2, phoenix.follow);
					
					// Offsets are 10 to 29 blocks on x and z and 0 to 19 upward, so the phoenix
					// only appears right on the player when no air is found in range.
					BlockPos pos = player.func_180425_c().func_177982_a(rand.nextInt(20) + 10, rand.nextInt(20), rand.nextInt(20) + 10);
					// Rerolls until the chosen block is air, for at most as many tries as the range
					// holds blocks; then the player's own position is used.
					int attempts = 0;
					while(!player.field_70170_p.func_175623_d(pos) && ++attempts < 20 * 20 * 20)
					{
						pos = player.func_180425_c().func_177982_a(rand.nextInt(20) + 10, rand.nextInt(20), rand.nextInt(20) + 10);
					}
					if(!player.field_70170_p.func_175623_d(pos))
					{
						pos = player.func_180425_c();
					}
					// Adding 0.5 to x and z puts the phoenix at the centre of the chosen block.
					phoenix.func_70107_b(pos.func_177958_n() + 0.5, pos.func_177956_o(), pos.func_177952_p() + 0.5);
					
					// The advanced tier is checked first, so a player whose level + 1 meets both
					// thresholds gets the advanced spellbook; below both thresholds the basic one
					// is used.
					if(player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null).getLevel() + 1 >= SOMConfig.advancedArcanaLevel)
					{
						phoenix.func_184611_a(EnumHand.MAIN_HAND, ItemBookBase.initializeBook(new ItemStack(ItemRegistry.advanced_spellbook)));
					}
					else if (player.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null).getLevel() + 1 >= SOMConfig.intermediateArcanaLevel)
					{
						phoenix.func_184611_a(EnumHand.MAIN_HAND, ItemBookBase.initializeBook(new ItemStack(ItemRegistry.intermediate_spellbook)));
					}
					else
					{
						phoenix.func_184611_a(EnumHand.MAIN_HAND, ItemBookBase.initializeBook(new ItemStack(ItemRegistry.basic_spellbook)));
					}
					
					// The phoenix is added to the world only when this flag is false, but the
					// tracker below is updated on every call that reaches this branch.
					if(!player.field_70170_p.field_72995_K)
					{
						player.field_70170_p.func_72838_d(phoenix);
					}
					
					// Clearing the three deed flags while hasSentLetter stays true stops the first
					// condition from firing again and makes the second require all three deeds
					// anew.
					cap.setSentLetter(true);
					cap.setBrewed(false);
					cap.setEnchanted(false);
					cap.setGolem(false);
				}
			}
		}

		/**
		 * Matches a non-null state whose block is one of two block constants; as a static final it
		 * is set when the class loads, before any pattern is built.
		 */
		private static final Predicate<IBlockState> IS_PUMPKIN = state -> state != null && (state.func_177230_c() == Blocks.field_150423_aK || state.func_177230_c() == Blocks.field_150428_aP);
	}

}
