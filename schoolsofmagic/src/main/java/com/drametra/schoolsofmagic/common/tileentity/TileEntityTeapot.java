/*
 * Runs a teapot holding a waterLevel that the swaps keep between 0 and 3, with ingredient slots
 * 0–2 and an exchange slot 3. Each call of func_73660_a runs the worker while no tea is set, the
 * block's BOILING is true and water remains; the worker's second callback turns the first matching
 * recipe into tea and clears the ingredient slots. The same call then swaps at most one item in
 * slot 3 against the pot, changing waterLevel and BOILING or handing out a brewed teacup. After a
 * swap, swapped holds further swaps back until slot 3 has been emptied.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import com.drametra.schoolsofmagic.common.blocks.BlockTeapot;
import com.drametra.schoolsofmagic.common.containers.ItemStackHandlerSingleSlots;
import com.drametra.schoolsofmagic.common.recipes.RecipeTea;
import com.drametra.schoolsofmagic.common.registries.CapabilityRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.registries.RecipeRegistry;
import com.drametra.schoolsofmagic.common.tileentity.capabilities.worker.Worker;
import com.drametra.schoolsofmagic.common.util.TeaUtils;

import java.awt.Color;

import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SPacketUpdateTileEntity;
import net.minecraft.potion.PotionUtils;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.ITickable;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class TileEntityTeapot extends TileEntity implements ITickable, ICapabilityProvider {
	
	public ItemStackHandler handler;
	public RecipeTea tea = null;
	private Worker worker;
	public int waterLevel;
	public boolean swapped;
	/**
	 * Built once, with PotionTypes.field_185230_b applied in the static block; slot 3 receives
	 * func_77946_l of it rather than this shared stack.
	 */
	public static ItemStack WATER_BOTTLE = new ItemStack(Items.field_151068_bn);
	
	static {
		PotionUtils.func_185188_a(WATER_BOTTLE, PotionTypes.field_185230_b);
	}
	
	public TileEntityTeapot() {
		// Slots 0–2 are filled by addItem and cleared on a recipe match; slot 3 is the exchange
		// slot read in func_73660_a.
		handler = new ItemStackHandlerSingleSlots(4);
		// The first recipe in RecipeRegistry.teaRecipes that matches the handler wins: it becomes
		// tea, slots 0–2 are cleared and the worker's cooldown is set to 0. If none matches, tea
		// stays null and the slots are untouched, so the worker keeps being run on later calls.
		worker = new Worker(100, false, () -> {}, () -> {
			for(RecipeTea tea : RecipeRegistry.teaRecipes) {
				if(tea.matches(handler)) {
					this.tea = tea;
					handler.setStackInSlot(0, ItemStack.field_190927_a);
					handler.setStackInSlot(1, ItemStack.field_190927_a);
					handler.setStackInSlot(2, ItemStack.field_190927_a);
					worker.setCooldown(0);
					break;
				}
			}
		});
		waterLevel = 0;
		swapped = false;
	}
	
	public Color getColor() {
		// Colour from the tea's effect through func_188419_a and func_76401_j when tea is set,
		// otherwise a fixed default value.
		return tea != null ? new Color(tea.getEffect().func_188419_a().func_76401_j()) : new Color(0x9eb2e4);
	}
	
	@Override
	public void func_73660_a() {
		if(field_145850_b != null) {
			
			// Without this gate a result could be swapped straight back: a WATER_BOTTLE poured in
			// at level 1 leaves field_151069_bo at level 2 with BOILING on, and the next call
			// would refill it.
			if(handler.getStackInSlot(3).func_190926_b() && swapped)
				swapped = false;
			
			// The instanceof check comes first so BOILING is never read from a state that lacks
			// it; the worker also needs no tea yet and water above 0.
			if (tea == null && field_145850_b.func_180495_p(field_174879_c).func_177230_c() instanceof BlockTeapot && (boolean)field_145850_b.func_180495_p(field_174879_c).func_177229_b(BlockTeapot.BOILING) && waterLevel > 0) 
				worker.doWork();
			
			// slot 3 exchanges water containers and teacups with the pot
			IBlockState state = field_145850_b.func_180495_p(field_174879_c);
			// The else-if chain lets at most one branch run per call, and each branch sets
			// swapped.
			if(state.func_177230_c() instanceof BlockTeapot && !swapped) {
				if(tea == null) {
					// Drains all three units at once: field_151133_ar at waterLevel exactly 3 with
					// BOILING on becomes field_151131_as, waterLevel 0 and BOILING off; the third
					// branch does the reverse.
					if(handler.getStackInSlot(3).func_77973_b() == Items.field_151133_ar && waterLevel == 3 && (boolean)state.func_177229_b(BlockTeapot.BOILING)) {
						field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockTeapot.BOILING, false));
						waterLevel = 0;
						swapped = true;
						handler.setStackInSlot(3, new ItemStack(Items.field_151131_as));
					}
					else if(handler.getStackInSlot(3).func_77973_b() == Items.field_151069_bo && waterLevel > 0 && (boolean)state.func_177229_b(BlockTeapot.BOILING)) {
						// One unit per field_151069_bo: at level 2 this leaves 1 and keeps
						// BOILING; at level 1 it leaves 0 and turns BOILING off.
						waterLevel--;
						if(waterLevel == 0)
							field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockTeapot.BOILING, false));
						swapped = true;
						handler.setStackInSlot(3, WATER_BOTTLE.func_77946_l());
					}
					else if(handler.getStackInSlot(3).func_77973_b() == Items.field_151131_as && waterLevel == 0 && !(boolean)state.func_177229_b(BlockTeapot.BOILING)) {
						// Fills from empty only when not boiling, setting waterLevel to 3 and
						// BOILING on.
						field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockTeapot.BOILING, true));
						waterLevel = 3;
						swapped = true;
						handler.setStackInSlot(3, new ItemStack(Items.field_151133_ar));
					}
					else if(handler.getStackInSlot(3).func_77969_a(WATER_BOTTLE) && waterLevel < 3) {
						// Adds one unit while waterLevel is below 3 and turns BOILING on; unlike
						// the other water branches, it does not check BOILING first.
						waterLevel++;
						field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockTeapot.BOILING, true));
						swapped = true;
						handler.setStackInSlot(3, new ItemStack(Items.field_151069_bo));
					}
				}
				else if(handler.getStackInSlot(3).func_77973_b() == ItemRegistry.teacup_empty && waterLevel > 0) {
					// With tea set, each teacup_empty takes one unit: a pot at level 3 yields
					// three cups, and the last turns BOILING off and clears tea so a new recipe
					// can brew.
					waterLevel--;
					swapped = true;
					// getTea runs before tea is cleared below, so the last cup still carries the
					// effect.
					handler.setStackInSlot(3, getTea());
					if(waterLevel == 0) {
						field_145850_b.func_175656_a(field_174879_c, state.func_177226_a(BlockTeapot.BOILING, false));
						tea = null;
					}
				}
			}
		}
	}
	
	public void addItem(ItemStack stack) {
		// Puts the result of func_77979_a(1) on the given stack into the first of slots 0–2 whose
		// stack passes func_190926_b; if none does, nothing is placed.
		for(int i = 0; i < 3; i++) {
			if(handler.getStackInSlot(i).func_190926_b()) {
				handler.setStackInSlot(i, stack.func_77979_a(1));
				break;
			}
		}
	}
	
	public ItemStack getTea() {
		// Builds a new teacup with tea's effect appended through TeaUtils, or
		// ItemStack.field_190927_a when no tea is set.
		return tea != null ? TeaUtils.appendEffects(new ItemStack(ItemRegistry.teacup), tea.getEffect()) : ItemStack.field_190927_a;
	}
	
	public void setTea(RecipeTea tea) {
		this.tea = tea;
	}

	@Override
	public <T> T getCapability(Capability<T> capability, EnumFacing facing) {
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
			return (T)handler;
		if(capability == CapabilityRegistry.CAPABILITY_WORKER)
			return (T)worker;
		return super.getCapability(capability, facing);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, EnumFacing facing) {
		if(capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY || capability == CapabilityRegistry.CAPABILITY_WORKER) {
			return true;
		}
		return super.hasCapability(capability, facing);
	}

	@Override
	public boolean shouldRefresh(World world, BlockPos pos, IBlockState oldState, IBlockState newState) {
		return oldState.func_177230_c() != newState.func_177230_c();
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		// Restores waterLevel, the worker and the slots; an absent waterLevel key reads as 0.
		this.waterLevel = nbt.func_74762_e("waterLevel");
		worker.deserializeNBT(nbt.func_74775_l("Worker"));
		handler.deserializeNBT(nbt.func_74775_l("ItemStackHandler"));
		super.func_145839_a(nbt);
	}
	
	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		nbt.func_74782_a("Worker", worker.serializeNBT());
		nbt.func_74782_a("ItemStackHandler", handler.serializeNBT());
		nbt.func_74768_a("waterLevel", waterLevel);
		return super.func_189515_b(nbt);
	}
	
	@Override
	public SPacketUpdateTileEntity func_189518_D_() {
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		int metadata = func_145832_p();
		return new SPacketUpdateTileEntity(this.field_174879_c, metadata, nbt);
	}

	public void onDataPacket(NetworkManager net, SPacketUpdateTileEntity pkt) {
		func_145839_a(pkt.func_148857_g());
	}

	@Override
	public NBTTagCompound func_189517_E_() {
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		return nbt;
	}

	@Override
	public void handleUpdateTag(NBTTagCompound tag) {
		this.func_145839_a(tag);
	}

	/**
	 * Builds a fresh compound on each call, so changes to the returned tag are not kept.
	 */
	public NBTTagCompound getTileData() {
		NBTTagCompound nbt = new NBTTagCompound();
		func_189515_b(nbt);
		return nbt;
	}
}
