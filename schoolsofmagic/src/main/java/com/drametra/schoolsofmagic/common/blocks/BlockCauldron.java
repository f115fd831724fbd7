/*
 * Runs a cauldron block whose behaviour is driven by the TileEntityCauldron at the same position.
 * The block reads that tile entity's phase, liquid level (0 to 3), lid flag, stir counters and
 * brew result to decide what a click does and which particles to show. A click branches on the
 * held item to fill or drain the cauldron, stir it, start a brew with a wand, bottle a finished
 * brew into potion items, or open the cauldron GUI on the server. Block metadata packs a
 * horizontal FACING with a cauldron TYPE, and the TYPE index is also the metadata of the matching
 * item stacks.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.client.effects.EffectHelper;
import com.drametra.schoolsofmagic.common.handlers.GuiHandler;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBaseWand;
import com.drametra.schoolsofmagic.common.items.ItemBlockCauldron;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.IPotionData;
import com.drametra.schoolsofmagic.common.potions.BrewResult;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCauldron;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityCauldron.EnumPotionPhase;

import java.awt.Color;
import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.PotionTypes;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.potion.PotionEffect;
import net.minecraft.potion.PotionUtils;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;

public class BlockCauldron extends BlockContainer implements IHasModel {

	/**
	 * The legs box covers the inner square from 0.125 to 0.875 on x and z, up to 0.21875 high.
	 * Each wall box below is 0.0625 thick and 0.75 high and sits on one edge of that square, so
	 * together the five boxes leave the space above the legs open.
	 */
	protected static final AxisAlignedBB AABB_LEGS = new AxisAlignedBB(0.125F, 0.0F, 0.125F, 0.875F, 0.21875F, 0.875F);
	protected static final AxisAlignedBB AABB_WALL_NORTH = new AxisAlignedBB(0.125F, 0.0F, 0.125F, 0.875F, 0.75F, 0.1875F);
	protected static final AxisAlignedBB AABB_WALL_SOUTH = new AxisAlignedBB(0.125F, 0.0F, 0.8125F, 0.875F, 0.75F, 0.875F);
	protected static final AxisAlignedBB AABB_WALL_EAST = new AxisAlignedBB(0.8125F, 0.0F, 0.125F, 0.875F, 0.75F, 0.875F);
	protected static final AxisAlignedBB AABB_WALL_WEST = new AxisAlignedBB(0.125F, 0.0F, 0.125F, 0.1875F, 0.75F, 0.875F);
    /**
     * FACING is limited to horizontal directions, so its index fits in meta % 4 in the metadata
     * conversion near the end.
     */
    public static final PropertyDirection FACING = PropertyDirection.func_177712_a("facing", EnumFacing.Plane.HORIZONTAL);
    public static final PropertyEnum<EnumCauldronType> TYPE = PropertyEnum.func_177709_a("type", EnumCauldronType.class);

    /**
     * Sets the default state's FACING to NORTH. It then adds the block to BlockRegistry.BLOCKS and
     * adds an ItemBlockCauldron with the same registry name to ItemRegistry.ITEMS, so each
     * construction contributes one block and one item.
     */
    public BlockCauldron(String name) {
		super(Material.field_151574_g);
		setRegistryName(name);
        func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
		func_149752_b(0.5F);
		func_149663_c(name);
		func_149675_a(true);
        func_149672_a(SoundType.field_185852_e);
        func_149711_c(0.8F);

		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));

		BlockRegistry.BLOCKS.add(this);
		ItemRegistry.ITEMS.add(new ItemBlockCauldron(this).setRegistryName(this.getRegistryName()));

	}

    /**
     * Returns UNDEFINED for every state, position and side.
     */
    @Override
    public BlockFaceShape func_193383_a(IBlockAccess p_193383_1_, IBlockState p_193383_2_, BlockPos p_193383_3_, EnumFacing p_193383_4_) {
        return BlockFaceShape.UNDEFINED;
    }

    /**
     * Returns the TYPE index, which is the same number used as stack metadata in the sub-item list
     * and in the stack built from a state further down.
     */
    @Override
	public int func_180651_a(IBlockState state) {
		return state.func_177229_b(TYPE).getIndex();
	}
	
	/**
	 * Registers the single item through the proxy's meta-aware renderer, because its metadata
	 * selects the cauldron type.
	 */
	@Override
	public void registerModels() {
		SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
	}

	/**
	 * Adds one stack per EnumCauldronType, with metadata equal to its position i in values().
	 * Inserting at positions 0 upward puts these stacks ahead of any entries already in the list.
	 */
	@Override
	public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
		for(int i = 0; i < EnumCauldronType.values().length; ++i) {
			items.add(i, new ItemStack(this, 1, i));
		}
	}

    @SideOnly(Side.CLIENT)
    @Override
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand) {
        TileEntityCauldron tb = ((TileEntityCauldron)worldIn.func_175625_s(pos));
        double offset = 0.25;
        double offY = 0.5;
        // Stays white during the WATER phase. In any other phase, PotionUtils mixes a color from
        // the brew result's effects.
        int colorNum = 0xffffff;
        boolean flag = false;
        List<PotionEffect> effects = tb.getBrewResult().getEffects();
        if (tb.getPhase() != TileEntityCauldron.EnumPotionPhase.WATER) {
            colorNum = PotionUtils.func_185181_a(effects);
        }
        Color color = new Color(colorNum);

        // About one call in 80 plays a sound at the block centre while any liquid is present, lid
        // or not. It uses volume 0.1 and a pitch from 2.8 to 3.2.
        if (tb.getLiquidLevel() != 0 && rand.nextInt(80) == 0) {
            worldIn.func_184134_a(pos.func_177958_n() + 0.5, pos.func_177956_o() + 0.5, pos.func_177952_p() + 0.5, SoundEvents.field_187656_cX, SoundCategory.BLOCKS, 0.1F, rand.nextFloat() * 0.4F + 2.8F, false);
        }
        // Particles only appear with the lid off. Their x and z are pos + 0.25 + rand * 0.5, which
        // keeps them between 0.25 and 0.75 inside the block.
        if (!tb.isLidded()) {
            // At a full level 3, two puffs per call start at y + 0.6875.
            if (tb.getLiquidLevel() == 3) {
                for (int j = 0; j <= 1; j++) {
                    EffectHelper.createPotionPuffParticle(worldIn, pos.func_177958_n() + rand.nextDouble() * (offset * 2) + offset, pos.func_177956_o() + 0.6875, pos.func_177952_p() + rand.nextDouble() * (offset * 2) + offset, color);
                }
                if (tb.getPhase() == TileEntityCauldron.EnumPotionPhase.COMPLETE) {
                    EffectHelper.createRisingStarParticle(worldIn, pos.func_177958_n() + rand.nextDouble() * (offset * 2) + offset, pos.func_177956_o() + 0.6875, pos.func_177952_p() + rand.nextDouble() * (offset * 2) + offset, color);
                }
            }
            // At level 2 the puff height drops by a third of (1 - offY): 0.6875 - 0.3333 * 0.5
            // gives about 0.5208 above pos.
            if (tb.getLiquidLevel() == 2) {
                for (int j = 0; j <= 1; j++) {
                    EffectHelper.createPotionPuffParticle(worldIn, pos.func_177958_n() + rand.nextDouble() * (offset * 2) + offset, pos.func_177956_o() + (0.6875 - 0.3333333333333333 * (1 - offY)), pos.func_177952_p() + rand.nextDouble() * (offset * 2) + offset, color);
                }
                if (tb.getPhase() == TileEntityCauldron.EnumPotionPhase.COMPLETE) {
                    // The rising star stays at 0.6875 at every level, unlike the puffs, and
                    // appears only in the COMPLETE phase.
                    EffectHelper.createRisingStarParticle(worldIn, pos.func_177958_n() + rand.nextDouble() * (offset * 2) + offset, pos.func_177956_o() + 0.6875, pos.func_177952_p() + rand.nextDouble() * (offset * 2) + offset, color);
                }
            }
            // At level 1 the height is 0.6875 - 0.6667 * 0.5, about 0.3542 above pos.
            if (tb.getLiquidLevel() == 1) {
                for (int j = 0; j <= 1; j++) {
                    EffectHelper.createPotionPuffParticle(worldIn, pos.func_177958_n() + rand.nextDouble() * (offset * 2) + offset, pos.func_177956_o() + (0.6875 - 0.6666666666666666 * (1 - offY)), pos.func_177952_p() + rand.nextDouble() * (offset * 2) + offset, color);
                }
                if (tb.getPhase() == TileEntityCauldron.EnumPotionPhase.COMPLETE) {
                    EffectHelper.createRisingStarParticle(worldIn, pos.func_177958_n() + rand.nextDouble() * (offset * 2) + offset, pos.func_177956_o() + 0.6875, pos.func_177952_p() + rand.nextDouble() * (offset * 2) + offset, color);
                }
            }
        }
    }

    @Override
	public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
		// TYPE is read from the meta argument with EnumCauldronType.getFromIndex. FACING comes
		// from the placer's horizontal facing passed through func_176734_d.
		return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO().func_176734_d()).func_177226_a(TYPE,EnumCauldronType.getFromIndex(meta));
	}


	@Override
	public void func_185477_a(IBlockState state, World worldIn, BlockPos pos, AxisAlignedBB entityBox, List<AxisAlignedBB> collidingBoxes, @Nullable Entity entityIn, boolean isActualState) {
		// Adds the legs box and the four wall boxes one at a time through func_185492_a, rather
		// than one full cube, so an entity can sit inside the rim above the legs.
		func_185492_a(pos, entityBox, collidingBoxes, AABB_LEGS);
		func_185492_a(pos, entityBox, collidingBoxes, AABB_WALL_WEST);
		func_185492_a(pos, entityBox, collidingBoxes, AABB_WALL_NORTH);
		func_185492_a(pos, entityBox, collidingBoxes, AABB_WALL_EAST);
		func_185492_a(pos, entityBox, collidingBoxes, AABB_WALL_SOUTH);
	}

    @Override
    public AxisAlignedBB func_180640_a(IBlockState state, World worldIn, BlockPos pos) {
        // A single box that encloses all five collision boxes, built anew on each call.
        return new AxisAlignedBB(0.125F, 0.0F, 0.125F, 0.875F, 0.75F, 0.875F);
    }

    @Override
    public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
        return false;
    }

    @Override
    public boolean func_149662_c(IBlockState state) {
        return false;
    }

    @Override
    public boolean func_149686_d(IBlockState state) {
        return false;
    }

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		// Every cauldron gets a new TileEntityCauldron whatever the meta. The rest of the class
		// casts the tile entity at pos to this type.
		return new TileEntityCauldron();
	}
	
	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state) {
		// Every slot of the tile entity's item handler is dropped at the block's corner
		// coordinates first, and only then does the superclass call run.
		TileEntityCauldron tb = (TileEntityCauldron)worldIn.func_175625_s(pos);
		IItemHandler handler = tb.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
		for (int slot = 0; slot < handler.getSlots(); slot++) {
			ItemStack stack = handler.getStackInSlot(slot);
			InventoryHelper.func_180173_a(worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p(), stack);
		}
		super.func_180663_b(worldIn, pos, state);
	}

    @Override
    public EnumBlockRenderType func_149645_b(IBlockState state) {
        return EnumBlockRenderType.ENTITYBLOCK_ANIMATED;
    }
	
	@Override
	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {
		TileEntityCauldron tb = (TileEntityCauldron)worldIn.func_175625_s(pos);
		ItemStack held = playerIn.func_184586_b(hand);
		if (held.func_77973_b() == Items.field_151069_bo) {
			if (tb.isLidded()) {
				return false;
			} else if (tb.getPhase() == EnumPotionPhase.WATER) {
				// Takes one level of water out and gives a potion of type field_185230_b, the kind
				// the potion branch below pours back in. Because of &&, the inventory add is only
				// tried while field_75098_d is clear. If that flag is set or the add fails,
				// nothing changes and the method returns false below.
				if (tb.getLiquidLevel() > 0 && !playerIn.field_71075_bZ.field_75098_d && (playerIn.field_71071_by.func_70441_a(PotionUtils.func_185188_a(new ItemStack(Items.field_151068_bn), PotionTypes.field_185230_b)))) {
					held.func_190918_g(1);
					tb.setLiquidLevel(tb.getLiquidLevel()-1);
					return true;
				}
			} else if (tb.getPhase() == EnumPotionPhase.COMPLETE) {
				// Each click copies the brew's potion item and fills its IPotionData from the brew
				// result. A drinkable gets the effects, one drink and the drink time; a throwable
				// gets the effects, radius and filter; a lingering one also gets the length.
				if (tb.getLiquidLevel() > 0) {
					ItemStack stack = tb.getBrewResult().getPotionItem().func_77946_l();
					if (stack.func_77973_b() == ItemRegistry.potion_drinkable) {
                        IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);
                        data.setPotionEffects(tb.getBrewResult().getEffects());
                        data.setDrinkNumber(1);
                        data.setDrinkTime(tb.getBrewResult().getDrinkTime());
                    }
                    if (stack.func_77973_b() == ItemRegistry.potion_throwable) {
                        IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);
                        data.setPotionEffects(tb.getBrewResult().getEffects());
                        data.setRadius(tb.getBrewResult().getRadius());
                        data.setFilter(tb.getBrewResult().getFilter());
                    }
                    if (stack.func_77973_b() == ItemRegistry.potion_lingering) {
                        IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);
                        data.setPotionEffects(tb.getBrewResult().getEffects());
                        data.setRadius(tb.getBrewResult().getRadius());
                        data.setFilter(tb.getBrewResult().getFilter());
                        data.setLength(tb.getBrewResult().getLength());
                    }
					// The stack is offered first. The level and the held count drop only if the
					// add succeeded and field_75098_d is clear, yet the branch returns true either
					// way.
					if (playerIn.field_71071_by.func_70441_a(stack) && !playerIn.field_71075_bZ.field_75098_d) {
						tb.setLiquidLevel(tb.getLiquidLevel()-1);
						held.func_190918_g(1);
					}
					return true;
				}
			}
			return false;
		} else if (held.func_77973_b() == Items.field_151133_ar) {
			// Only a full, unlidded water cauldron at level 3 can be emptied. The level goes to 0
			// whether or not the held item was swapped, so with field_75098_d set the liquid
			// disappears with no item change.
			if (tb.isLidded() || tb.getPhase() != EnumPotionPhase.WATER || tb.getLiquidLevel() != 3) {
				return false;
			}
			if (!playerIn.field_71075_bZ.field_75098_d && (playerIn.field_71071_by.func_70441_a(new ItemStack(Items.field_151131_as)))) {
				held.func_190918_g(1);
			}
			tb.setLiquidLevel(0);
			return true;
		} else if (held.func_77973_b() == Items.field_151131_as) {
			// Fills an empty water cauldron straight to 3. Otherwise the click stirs a STIRRING
			// brew that has stirs left, unless the player is sneaking or the lid is on; failing
			// that, the server opens the cauldron GUI. This branch returns true in every case,
			// also on the client.
			if (!tb.isLidded() && tb.getPhase() == EnumPotionPhase.WATER && tb.getLiquidLevel() == 0) {
				if (!playerIn.field_71075_bZ.field_75098_d && (playerIn.field_71071_by.func_70441_a(new ItemStack(Items.field_151133_ar)))) {
					held.func_190918_g(1);
				}
				tb.setLiquidLevel(3);
			} else if (tb.getPhase() == EnumPotionPhase.STIRRING && tb.getStirCounter() < tb.getStirMax() && !playerIn.func_70093_af() && !tb.isLidded()){
				// Each accepted stir zeroes the tile entity's counter and adds one stir. The count
				// never passes getStirMax, since the check above requires it to be below the
				// maximum first.
				tb.setCounterAndUpdate(0);
				tb.setStirCounterAndUpdate(tb.getStirCounter()+1);
			} else if (!worldIn.field_72995_K){
				playerIn.openGui( SchoolsOfMagic.instance, GuiHandler.CAULDRON, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
			}
			return true;
		} else if (held.func_77973_b() == Items.field_151068_bn) {
			// Adds one level only for a potion of type field_185230_b, in the WATER phase, below
			// level 3 and unlidded. The level rises even when field_75098_d is set and no bottle
			// is handed back.
			if (tb.getPhase() == EnumPotionPhase.WATER && PotionUtils.func_185191_c(held).equals(PotionTypes.field_185230_b) && tb.getLiquidLevel() < 3 && !tb.isLidded()) {
				if (!playerIn.field_71075_bZ.field_75098_d && (playerIn.field_71071_by.func_70441_a(new ItemStack(Items.field_151069_bo)))) {
					held.func_190918_g(1);
				}
				tb.setLiquidLevel(tb.getLiquidLevel()+1);
				return true;
			} else if (tb.getPhase() == EnumPotionPhase.STIRRING && tb.getStirCounter() < tb.getStirMax() && !playerIn.func_70093_af() && !tb.isLidded()){
				tb.setCounterAndUpdate(0);
				tb.setStirCounterAndUpdate(tb.getStirCounter()+1);
				return true;
			} else if (!worldIn.field_72995_K){
                playerIn.openGui( SchoolsOfMagic.instance, GuiHandler.CAULDRON, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
				return true;
			} else {
                return false;
            }
        } else if (held.func_77973_b() == ItemRegistry.bottle_empty) {
		    // bottle_empty takes a full cauldron all at once: level 3 goes to 0 for a potion_jug
		    // with drink number 3, against 1 for a single poured potion. Only a drinkable brew
		    // qualifies.
		    if (tb.getPhase() == EnumPotionPhase.COMPLETE && tb.getLiquidLevel() == 3 && tb.getBrewResult().getPotionItem().func_77973_b() == ItemRegistry.potion_drinkable && !tb.isLidded()) {
		        ItemStack stack = new ItemStack(ItemRegistry.potion_jug);
                IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);
                data.setPotionEffects(tb.getBrewResult().getEffects());
                data.setDrinkNumber(3);
                data.setDrinkTime(tb.getBrewResult().getDrinkTime());
		        if (playerIn.field_71071_by.func_70441_a(stack) && !playerIn.field_71075_bZ.field_75098_d) {
		            held.func_190918_g(1);
		            tb.setLiquidLevel(0);
                }
                return true;
            } else {
		        return false;
            }
        } else if (held.func_77973_b() == ItemRegistry.burst_bottle) {
		    // burst_bottle turns one level of a throwable or lingering brew into potion_burst.
		    // setLingering records which kind it was, and only the lingering form copies the
		    // length.
		    if (tb.getPhase() == EnumPotionPhase.COMPLETE && tb.getLiquidLevel() > 0 && (tb.getBrewResult().getPotionItem().func_77973_b() == ItemRegistry.potion_throwable || tb.getBrewResult().getPotionItem().func_77973_b() == ItemRegistry.potion_lingering) && !tb.isLidded()) {
                ItemStack stack = tb.getBrewResult().getPotionItem().func_77946_l();
                if (stack.func_77973_b() == ItemRegistry.potion_throwable) {
                    stack = new ItemStack(ItemRegistry.potion_burst);
                    IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);
                    data.setPotionEffects(tb.getBrewResult().getEffects());
                    data.setLingering(false);
                    data.setRadius(tb.getBrewResult().getRadius());
                    data.setFilter(tb.getBrewResult().getFilter());
                } else if (stack.func_77973_b() == ItemRegistry.potion_lingering) {
                    stack = new ItemStack(ItemRegistry.potion_burst);
                    IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);
                    data.setPotionEffects(tb.getBrewResult().getEffects());
                    data.setLingering(true);
                    data.setRadius(tb.getBrewResult().getRadius());
                    data.setFilter(tb.getBrewResult().getFilter());
                    data.setLength(tb.getBrewResult().getLength());
                }
                if (playerIn.field_71071_by.func_70441_a(stack) && !playerIn.field_71075_bZ.field_75098_d) {
                    held.func_190918_g(1);
                    tb.setLiquidLevel(tb.getLiquidLevel() - 1);
                }
                return true;
            } else {
                return false;
            }
        } else if (held.func_77973_b() instanceof ItemBaseWand) {
		    // With a wand, a lidded cauldron is always unlidded first, whatever its phase.
		    if (tb.isLidded()) {
		        tb.setLiddedAndUpdate(false);
		        return true;
            } else if (tb.getPhase() == EnumPotionPhase.WATER) {
                // Builds a brew from the tile entity's item handler. It starts BREWING only if the
                // brew is valid and some liquid is present; otherwise the click just puts the lid
                // on.
                BrewResult result = new BrewResult(tb.handler);
                if (result.isValid() && tb.getLiquidLevel() > 0) {
                    tb.setBrewResult(result);
                    tb.setPhase(EnumPotionPhase.BREWING);
                } else {
                    tb.setLiddedAndUpdate(true);
                }
                return true;
            } else if (tb.getPhase() == EnumPotionPhase.COMPLETE && tb.getLiquidLevel() > 0 && tb.getBrewResult().getPotionItem().func_77973_b() == ItemRegistry.potion_lingering) {
                // nine arrows become tipped arrows; a lone diamond in slot 0 becomes a potion crystal
                boolean arrow = true;
                // arrow stays true only if all nine slots, 0 to 8, hold field_151032_g. Stack
                // counts are not checked here.
                for (int i = 0; i < 9; i++) {
                    if (tb.handler.getStackInSlot(i).func_77973_b() != Items.field_151032_g) {
                        arrow = false;
                    }
                }
                boolean diamond = true;
                // diamond only checks that slots 1 to 8 are empty. Slot 0 is tested in the
                // condition further down.
                for (int i = 1; i < 9; i++) {
                    if (!tb.handler.getStackInSlot(i).func_190926_b()) {
                        diamond = false;
                    }
                }
                if (arrow) {
                    // A copy of the tipped-arrow stack goes into each of the nine slots, keeping
                    // that slot's count, and the batch costs only one liquid level.
                    ItemStack stack = PotionUtils.func_185184_a(new ItemStack(Items.field_185167_i), tb.getBrewResult().getEffects());
                    for (int i = 0; i < 9; i++) {
                        stack.func_190920_e(tb.handler.getStackInSlot(i).func_190916_E());
                        tb.handler.setStackInSlot(i, stack.func_77946_l());
                    }
                    tb.setLiquidLevel(tb.getLiquidLevel()-1);
                } else if (diamond && tb.handler.getStackInSlot(0).func_77973_b() == Items.field_151045_i && tb.handler.getStackInSlot(0).func_190916_E() == 1) {
                    // The crystal receives only the brew's effects, with no radius, filter or
                    // length, and replaces slot 0 for one liquid level.
                    ItemStack stack = new ItemStack(ItemRegistry.potion_crystal);
                    IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);
                    data.setPotionEffects(tb.getBrewResult().getEffects());
                    tb.handler.setStackInSlot(0, stack);
                    tb.setLiquidLevel(tb.getLiquidLevel()-1);
                } else {
                    // If neither pattern matches, a lingering COMPLETE brew is only given its lid,
                    // and the liquid and slots stay as they are.
                    tb.setLiddedAndUpdate(true);
                }
                return true;
            } else {
                // Any other case, including BREWING, STIRRING, COMPLETE with no liquid or a
                // non-lingering brew, puts the lid on.
                tb.setLiddedAndUpdate(true);
                return true;
            }
        } else {
			// Any other held item can still stir a STIRRING brew or open the GUI on the server. It
			// returns false on the client when it cannot stir.
			if (tb.getPhase() == EnumPotionPhase.STIRRING && tb.getStirCounter() < tb.getStirMax() && !playerIn.func_70093_af() && !tb.isLidded()){
				tb.setCounterAndUpdate(0);
				tb.setStirCounterAndUpdate(tb.getStirCounter()+1);
				return true;
			} else if (!worldIn.field_72995_K){
                playerIn.openGui( SchoolsOfMagic.instance, GuiHandler.CAULDRON, worldIn, pos.func_177958_n(), pos.func_177956_o(), pos.func_177952_p());
				return true;
			} else {
                return false;
            }
		}
	}

    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        // Carries the TYPE index as metadata, matching the sub-item list so the stack places the
        // same type again.
        return new ItemStack(this, 1, state.func_177229_b(TYPE).getIndex());
    }

	@Override
	public IBlockState func_176203_a(int meta) {
		// Metadata keeps the facing index in meta % 4 and the type index in meta / 4. For example,
		// meta 6 gives facing index 2 and type index 1.
		return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta % 4)).func_177226_a(TYPE, EnumCauldronType.getFromIndex(meta / 4));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		// This is the inverse of the conversion above: facing index 2 with type index 1 gives 2 +
		// 1 * 4 = 6. Horizontal facings only use 0 to 3, so the two fields never overlap.
		return (state.func_177229_b(FACING)).func_176736_b() + (state.func_177229_b(TYPE).getIndex() * 4);
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		// Declares FACING and TYPE, the two properties that the state-building methods above set.
		return new BlockStateContainer(this, FACING, TYPE);
	}

	

}
