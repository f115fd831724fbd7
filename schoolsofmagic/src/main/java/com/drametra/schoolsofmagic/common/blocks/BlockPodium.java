/*
 * Implements a two-block-wide wooden podium that holds one book-like item in the item handler of a
 * TileEntityPodium that lives only on its left half. Placement writes the left half with IS_LEFT
 * true and gives its tile entity the wood type from the item's metadata, then adds a right half
 * one clockwise step from FACING. The right half reaches the shared tile entity by stepping one
 * counter-clockwise turn from FACING. Right-clicks are routed by FACING and by where the upper
 * half of the block is hit: outer edges turn pages, while the inner edges insert, remove or open a
 * GUI. Metadata keeps only facing and half, so TYPE is rebuilt from the tile entity for drops,
 * pick-block and the actual state, and breaking either half drops the stored items and clears its
 * partner.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBaseWand;
import com.drametra.schoolsofmagic.common.items.ItemBlockPodium;
import com.drametra.schoolsofmagic.common.items.ItemBookBase;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityPodium;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyBool;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;
import net.minecraftforge.items.ItemHandlerHelper;

/**
 * Block that also supplies a tile entity and registers its item model through registerModels.
 */
public class BlockPodium extends Block implements IHasModel, ITileEntityProvider
{
    /**
     * Horizontal direction of the podium. The right half lies one clockwise turn from it, and the
     * left half lies one counter-clockwise turn from the right half.
     */
    public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;
    /**
     * True on the half that carries the tile entity and the item slot, false on its partner; saved
     * in metadata as an offset of 0 or 4.
     */
    public static final PropertyBool IS_LEFT = PropertyBool.func_177716_a("is_left");
    /**
     * Wood variant. It is not part of the metadata, so on a placed block its value comes from the
     * left half's tile entity through the actual-state lookup. Its enum index doubles as the item
     * metadata.
     */
    public static final PropertyEnum<EnumWoodType> TYPE = PropertyEnum.func_177709_a("type", EnumWoodType.class);

    /**
     * Sets wood material and sound, hardness and resistance of 0.9, and the registry and
     * translation names from name. It then adds the block and a matching ItemBlockPodium under the
     * same registry name to the registry lists.
     */
    public BlockPodium(String name) {

        super(Material.field_151575_d);
        this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
        this.func_149672_a(SoundType.field_185848_a);
        this.func_149711_c(0.9F);
        this.func_149752_b(0.9F);
        this.setRegistryName(name);
        this.func_149663_c(name);
        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add((new ItemBlockPodium(this)).setRegistryName(this.getRegistryName()));
    }

    /**
     * No face is reported as a solid shape, so neighbouring blocks never treat any side as
     * something to attach to.
     */
    public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
    {
        return BlockFaceShape.UNDEFINED;
    }

    /**
     * On a scheduled tick the block writes its actual state back into the world, which copies the
     * wood type from the tile entity into the stored state.
     */
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        worldIn.func_175656_a(pos, this.func_176221_a(state, worldIn, pos));
    }

    /**
     * Only the left half reports a tile entity. The right half never gets its own and must look up
     * its partner's.
     */
    public boolean hasTileEntity(IBlockState state) {
        return state.func_177229_b(IS_LEFT) ? super.hasTileEntity(state) : false;
    }

    /**
     * Builds the left half's tile entity; its wood type is filled in afterwards by the placed-by
     * step.
     */
    public TileEntity func_149915_a(World worldIn, int meta)
    {
        return new TileEntityPodium();
    }

    /**
     * Handles right-clicks. Only hits on the upper half of the block (hitY above 0.5) act. The
     * four facing branches mirror each other: the edge farthest from the seam turns pages,
     * backwards on the left half and forwards on the right, and the edge next to the seam inserts,
     * takes or opens the GUI. Every path past the wand check reports the click as handled.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack stack = playerIn.func_184586_b(hand);
        // Holding a wand leaves the click unhandled, so the held item's own use can run instead.
        if(stack.func_77973_b() instanceof ItemBaseWand)
        {
            return false;
        }
        else {
            // only the left half holds the tile entity
            TileEntityPodium tile;
            // From the right half the tile entity is one counter-clockwise step from FACING. For
            // example, when facing NORTH the right half is east of the left half, and NORTH turned
            // counter-clockwise is WEST.
            tile = state.func_177229_b(IS_LEFT)?(TileEntityPodium)worldIn.func_175625_s(pos):(TileEntityPodium)worldIn.func_175625_s(pos.func_177972_a(((EnumFacing)state.func_177229_b(FACING)).func_176735_f()));
            EnumFacing blockFacing = (EnumFacing)state.func_177229_b(FACING);
            ItemStackHandler handler = tile.handler;
            // Facing NORTH, the left half is west of the right half. So hitX below 0.5 is the
            // outer edge of the left half but the inner edge of the right half.
            if(blockFacing == EnumFacing.NORTH)
            {
                // Clicks on the lower half skip every branch and end at the final return.
                if(hitY>0.5F)
                {
                    if (hitX < 0.5F)
                    {
                        // Outer edge of the left half with a book in place: turn back one page, on
                        // the server only so the change is made once.
                        if(state.func_177229_b(IS_LEFT) && !handler.getStackInSlot(0).func_190926_b())
                        {
                            if(!worldIn.field_72995_K)
                                tile.turnPage(false);
                            return true;
                        }
                        else if(handler.getStackInSlot(0).func_190926_b())
                        {
                            // Accepted items are any ItemBookBase, or any stack whose tag holds a
                            // non-empty "pages" list. An empty hand matches neither test and falls
                            // through to the GUI step.
                            if(stack.func_77973_b() instanceof ItemBookBase
                                    || stack.func_77942_o() && stack.func_77978_p().func_150295_c("pages", 8).func_74745_c() > 0)
                            {
                                // A single-item copy of the held stack goes into slot 0, and
                                // survival players lose that one item.
                                handler.setStackInSlot(0, ItemHandlerHelper.copyStackWithSize(stack, 1));
                                if (!playerIn.func_184812_l_())
                                    stack.func_190918_g(1);
                                return true;
                            }
                        }
                        else if(playerIn.func_70093_af())
                        {
                            // The book is extracted from the slot and handed to the player,
                            // dropping it if the inventory is full.
                            ItemStack book = handler.extractItem(0,1,false);
                            ItemHandlerHelper.giveItemToPlayer(playerIn, book);
                            return true;
                        }
                        // Reached when the slot is full and the player is not sneaking, or when
                        // the slot is empty but the held item was not accepted. The GUI opens on
                        // the server at the tile entity's own position, so both halves open the
                        // same podium.
                        if(!worldIn.field_72995_K && !playerIn.func_70093_af())
                        {
                            playerIn.openGui(SchoolsOfMagic.instance, 5, worldIn, tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p());
                            return true;
                        }
                    }
                    else if(state.func_177229_b(IS_LEFT))
                    {
                        // Inner edge of the left half (hitX 0.5 or more): the same insert,
                        // sneak-to-take and open-GUI sequence, with magic_book also accepted by
                        // name.
                        if(handler.getStackInSlot(0).func_190926_b())
                        {
                            if(stack.func_77973_b() instanceof ItemBookBase || stack.func_77973_b() == ItemRegistry.magic_book || stack.func_77942_o() && stack.func_77978_p().func_150295_c("pages", 8).func_74745_c() > 0)
                            {
                                handler.setStackInSlot(0, ItemHandlerHelper.copyStackWithSize(stack, 1));
                                if (!playerIn.func_184812_l_())
                                    stack.func_190918_g(1);
                                return true;
                            }
                        }
                        else if(playerIn.func_70093_af())
                        {
                            ItemStack book = handler.extractItem(0,1,false);
                            ItemHandlerHelper.giveItemToPlayer(playerIn, book);
                            return true;
                        }
                        if(!worldIn.field_72995_K && !playerIn.func_70093_af())
                        {
                            playerIn.openGui(SchoolsOfMagic.instance, 5, worldIn, tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p());
                            return true;
                        }
                    }
                    else if(!handler.getStackInSlot(0).func_190926_b())
                    {
                        // Outer east edge of the right half: turn forward a page when a book is
                        // present. With an empty slot nothing changes.
                        if(!worldIn.field_72995_K)
                            tile.turnPage(true);
                        return true;
                    }
                }
            }
            else if(blockFacing == EnumFacing.SOUTH)
            {
                // Facing SOUTH, the right half is west of the left half. So hitX below 0.5 is the
                // inner edge of the left half and the outer edge of the right half, the reverse of
                // NORTH.
                if(hitY>0.5F)
                {
                    if (hitX < 0.5F)
                    {
                        if(state.func_177229_b(IS_LEFT))
                        {
                            // Inner edge of the left half: insert an accepted item into the empty
                            // slot, take it back while sneaking, otherwise open the GUI.
                            if(handler.getStackInSlot(0).func_190926_b())
                            {
                                if(stack.func_77973_b() instanceof ItemBookBase || stack.func_77973_b() == ItemRegistry.magic_book || stack.func_77942_o() && stack.func_77978_p().func_150295_c("pages", 8).func_74745_c() > 0) {
                                    handler.setStackInSlot(0, ItemHandlerHelper.copyStackWithSize(stack, 1));
                                    if (!playerIn.func_184812_l_())
                                        stack.func_190918_g(1);
                                    return true;
                                }
                            }
                            else if(playerIn.func_70093_af())
                            {
                                ItemStack book = handler.extractItem(0,1,false);
                                ItemHandlerHelper.giveItemToPlayer(playerIn, book);
                                return true;
                            }
                            if(!worldIn.field_72995_K && !playerIn.func_70093_af())
                            {
                                playerIn.openGui(SchoolsOfMagic.instance, 5, worldIn, tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p());
                                return true;
                            }
                        }
                        else if(!handler.getStackInSlot(0).func_190926_b())
                        {
                            // Outer west edge of the right half: page forward, server side only.
                            if(!worldIn.field_72995_K)
                                tile.turnPage(true);
                            return true;
                        }
                    }
                    else
                    {
                        // hitX 0.5 or more: the left half's outer east edge turns back a page,
                        // while the right half's inner edge falls to insert, take or GUI.
                        if(state.func_177229_b(IS_LEFT) && !handler.getStackInSlot(0).func_190926_b())
                        {
                            if(!worldIn.field_72995_K)
                                tile.turnPage(false);
                            return true;
                        }
                        else if(handler.getStackInSlot(0).func_190926_b())
                        {
                            if(stack.func_77973_b() instanceof ItemBookBase || stack.func_77973_b() == ItemRegistry.magic_book || stack.func_77942_o() && stack.func_77978_p().func_150295_c("pages", 8).func_74745_c() > 0) {
                                handler.setStackInSlot(0, ItemHandlerHelper.copyStackWithSize(stack, 1));
                                if (!playerIn.func_184812_l_())
                                    stack.func_190918_g(1);
                                return true;
                            }
                        }
                        else if(playerIn.func_70093_af())
                        {
                            ItemStack book = handler.extractItem(0,1,false);
                            ItemHandlerHelper.giveItemToPlayer(playerIn, book);
                            return true;
                        }
                        if(!worldIn.field_72995_K && !playerIn.func_70093_af())
                        {
                            playerIn.openGui(SchoolsOfMagic.instance, 5, worldIn, tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p());
                            return true;
                        }
                    }
                }
            }
            else if(blockFacing == EnumFacing.EAST)
            {
                // Facing EAST, the right half is one step south (larger z). So hitZ below 0.5 is
                // the left half's outer north edge and the right half's inner edge.
                if(hitY>0.5F)
                {
                    if (hitZ < 0.5F)
                    {
                        // Left half's outer edge with a book: page back. The right half's inner
                        // edge continues to the insert, take and GUI steps below.
                        if(state.func_177229_b(IS_LEFT) && !handler.getStackInSlot(0).func_190926_b())
                        {
                            if(!worldIn.field_72995_K)
                                tile.turnPage(false);
                            return true;
                        }
                        else if(handler.getStackInSlot(0).func_190926_b())
                        {
                            if(stack.func_77973_b() instanceof ItemBookBase || stack.func_77973_b() == ItemRegistry.magic_book || stack.func_77942_o() && stack.func_77978_p().func_150295_c("pages", 8).func_74745_c() > 0)
                            {
                                handler.setStackInSlot(0, ItemHandlerHelper.copyStackWithSize(stack, 1));
                                if (!playerIn.func_184812_l_())
                                    stack.func_190918_g(1);
                                return true;
                            }
                        }
                        else if(playerIn.func_70093_af())
                        {
                            ItemStack book = handler.extractItem(0,1,false);
                            ItemHandlerHelper.giveItemToPlayer(playerIn, book);
                            return true;
                        }
                        if(!worldIn.field_72995_K && !playerIn.func_70093_af())
                        {
                            playerIn.openGui(SchoolsOfMagic.instance, 5, worldIn, tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p());
                            return true;
                        }
                    }
                    else if(state.func_177229_b(IS_LEFT))
                    {
                        // Inner south edge of the left half: same insert, take and GUI order as
                        // the other inner edges.
                        if(handler.getStackInSlot(0).func_190926_b())
                        {
                            if(stack.func_77973_b() instanceof ItemBookBase || stack.func_77973_b() == ItemRegistry.magic_book || stack.func_77942_o() && stack.func_77978_p().func_150295_c("pages", 8).func_74745_c() > 0)
                            {
                                handler.setStackInSlot(0, ItemHandlerHelper.copyStackWithSize(stack, 1));
                                if (!playerIn.func_184812_l_())
                                    stack.func_190918_g(1);
                                return true;
                            }
                        }
                        else if(playerIn.func_70093_af())
                        {
                            ItemStack book = handler.extractItem(0,1,false);
                            ItemHandlerHelper.giveItemToPlayer(playerIn, book);
                            return true;
                        }
                        if(!worldIn.field_72995_K && !playerIn.func_70093_af())
                        {
                            playerIn.openGui(SchoolsOfMagic.instance, 5, worldIn, tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p());
                            return true;
                        }
                    }
                    else if(!handler.getStackInSlot(0).func_190926_b())
                    {
                        // Outer south edge of the right half: page forward when a book is present.
                        if(!worldIn.field_72995_K)
                            tile.turnPage(true);
                        return true;
                    }
                }
            }
            else if(blockFacing == EnumFacing.WEST)
            {
                // Facing WEST, the right half lies north (smaller z). So hitZ below 0.5 is the
                // inner edge of the left half and the outer edge of the right half.
                if(hitY>0.5F) {
                    if (hitZ < 0.5F)
                    {
                        if(state.func_177229_b(IS_LEFT))
                        {
                            if(handler.getStackInSlot(0).func_190926_b())
                            {
                                if(stack.func_77973_b() instanceof ItemBookBase || stack.func_77973_b() == ItemRegistry.magic_book || stack.func_77942_o() && stack.func_77978_p().func_150295_c("pages", 8).func_74745_c() > 0)
                                {
                                    handler.setStackInSlot(0, ItemHandlerHelper.copyStackWithSize(stack, 1));
                                    if (!playerIn.func_184812_l_())
                                        stack.func_190918_g(1);
                                    return true;
                                }
                            }
                            else if(playerIn.func_70093_af())
                            {
                                ItemStack book = handler.extractItem(0,1,false);
                                ItemHandlerHelper.giveItemToPlayer(playerIn, book);
                                return true;
                            }
                            if(!worldIn.field_72995_K && !playerIn.func_70093_af())
                            {
                                playerIn.openGui(SchoolsOfMagic.instance, 5, worldIn, tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p());
                                return true;
                            }
                        }
                        else if(!handler.getStackInSlot(0).func_190926_b())
                        {
                            // Outer north edge of the right half: page forward.
                            if(!worldIn.field_72995_K)
                                tile.turnPage(true);
                            return true;
                        }
                    }
                    else
                    {
                        // hitZ 0.5 or more: the left half's outer south edge turns back a page,
                        // and the right half's inner edge inserts, takes or opens the GUI.
                        if(state.func_177229_b(IS_LEFT) && !handler.getStackInSlot(0).func_190926_b())
                        {
                            if(!worldIn.field_72995_K)
                                tile.turnPage(false);
                            return true;
                        }
                        else if(handler.getStackInSlot(0).func_190926_b())
                        {
                            if(stack.func_77973_b() instanceof ItemBookBase || stack.func_77973_b() == ItemRegistry.magic_book || stack.func_77942_o() && stack.func_77978_p().func_150295_c("pages", 8).func_74745_c() > 0) {
                                handler.setStackInSlot(0, ItemHandlerHelper.copyStackWithSize(stack, 1));
                                if (!playerIn.func_184812_l_())
                                    stack.func_190918_g(1);
                                return true;
                            }
                        }
                        else if(playerIn.func_70093_af())
                        {
                            ItemStack book = handler.extractItem(0,1,false);
                            ItemHandlerHelper.giveItemToPlayer(playerIn, book);
                            return true;
                        }
                        if(!worldIn.field_72995_K && !playerIn.func_70093_af())
                        {
                            playerIn.openGui(SchoolsOfMagic.instance, 5, worldIn, tile.func_174877_v().func_177958_n(), tile.func_174877_v().func_177956_o(), tile.func_174877_v().func_177952_p());
                            return true;
                        }
                    }
                }
            }
            // Lower-half hits, client-side GUI clicks, and edge clicks with nothing to do all end
            // here and still count as handled.
            return true;
        }
    }

    /**
     * Runs when either half is removed. It reads the actual state for FACING and IS_LEFT, drops
     * every slot of the shared tile entity at the broken block's position, clears the partner
     * half, then runs the parent removal.
     */
    public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
    {
        // Refreshes TYPE from the tile entity so the state passed on to the parent carries the
        // wood type.
        state = this.func_176221_a(state, worldIn, pos);
        if (state.func_177229_b(IS_LEFT)) {
            TileEntityPodium tile = (TileEntityPodium) worldIn.func_175625_s(pos);
            IItemHandler handler = (IItemHandler)tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

            for (int slot = 0; slot < handler.getSlots(); ++slot) {
                ItemStack stack = handler.getStackInSlot(slot);
                InventoryHelper.func_180173_a(worldIn, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), stack);
            }
            // Left half broken: the right half sits one clockwise step from FACING and is set to
            // air.
            worldIn.func_175698_g(pos.func_177972_a(((EnumFacing)state.func_177229_b(FACING)).func_176746_e()));
        }
        else{
            // Right half broken: the tile entity is one counter-clockwise step away, and its items
            // drop at this right half's position, not at the left half's.
            TileEntityPodium tile = (TileEntityPodium) worldIn.func_175625_s(pos.func_177972_a(((EnumFacing)state.func_177229_b(FACING)).func_176735_f()));
            IItemHandler handler = (IItemHandler)tile.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);

            for (int slot = 0; slot < handler.getSlots(); ++slot) {
                ItemStack stack = handler.getStackInSlot(slot);
                InventoryHelper.func_180173_a(worldIn, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), stack);
            }
            // The left half is then set to air.
            worldIn.func_175698_g(pos.func_177972_a(((EnumFacing)state.func_177229_b(FACING)).func_176735_f()));
        }
        super.func_180663_b(worldIn, pos, state);
    }

    /**
     * Fences, walls and similar connecting blocks placed beside the podium do not join to it.
     */
    @Override
    public boolean canBeConnectedTo(IBlockAccess world, BlockPos pos, EnumFacing facing) {
        return false;
    }

    /**
     * Not an opaque cube, so faces of neighbouring blocks behind it are still drawn.
     */
    public boolean func_149662_c(IBlockState state)
    {
        return false;
    }

    public boolean func_149686_d(IBlockState state)
    {
        return false;
    }

    /**
     * Drawn in the cutout layer, where fully transparent texture pixels are left out.
     */
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() {
        return BlockRenderLayer.CUTOUT;
    }

    /**
     * Placement state: FACING comes from the placer's horizontal facing and TYPE from the item
     * metadata. IS_LEFT is set by the placed-by step that follows.
     */
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        return this.func_176223_P().func_177226_a(FACING, placer.func_174811_aO()).func_177226_a(TYPE, EnumWoodType.getFromIndex(meta));
    }

    /**
     * After placement the left half is rewritten at pos with IS_LEFT true and the wood type, and
     * its tile entity gets the same wood type. The right half is placed one clockwise step from
     * the placer's facing; a player facing NORTH gets the right half east of pos. Flag 2 sends
     * each change to clients.
     */
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // The wood type is looked up as values()[metadata], so the stack's metadata must be a
        // valid enum index.
        worldIn.func_180501_a(pos, state.func_177226_a(FACING, placer.func_174811_aO()).func_177226_a(IS_LEFT, true).func_177226_a(TYPE, EnumWoodType.values()[stack.func_77952_i()]), 2);
        ((TileEntityPodium)worldIn.func_175625_s(pos)).setWood(EnumWoodType.values()[stack.func_77952_i()]);
        // The right half is written to the clockwise neighbour with the same facing and wood type
        // and IS_LEFT false.
        worldIn.func_180501_a(pos.func_177972_a(placer.func_174811_aO().func_176746_e()), state.func_177226_a(FACING, placer.func_174811_aO()).func_177226_a(IS_LEFT, false).func_177226_a(TYPE, EnumWoodType.values()[stack.func_77952_i()]), 2);
    }

    /**
     * Decodes metadata: meta%4 is the horizontal facing index and values below 4 mean the left
     * half. For example, meta 6 gives 6%4=2 (NORTH) and 6/4=1, so a right half facing NORTH; TYPE
     * keeps its default here.
     */
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(FACING, EnumFacing.func_176731_b(meta%4)).func_177226_a(IS_LEFT, meta/4==0);
    }

    /**
     * Inverse of the decoding: horizontal index plus 4 for the right half, giving 0 to 7. A right
     * half facing EAST (index 3) encodes as 7.
     */
    public int func_176201_c(IBlockState state)
    {
        return ((EnumFacing)state.func_177229_b(FACING)).func_176736_b()+(state.func_177229_b(IS_LEFT)?0:4);
    }

    /**
     * Drops one podium item whose metadata is the wood index. The actual state is looked up first
     * because the incoming state carries only what metadata holds.
     */
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune){
        state = this.func_176221_a(state, world, pos);
        drops.add(new ItemStack(this, 1, ((EnumWoodType)state.func_177229_b(TYPE)).getIndex()));
    }

    /**
     * Fills TYPE from the left half's tile entity. That entity is found at pos for the left half,
     * or one counter-clockwise step away for the right half.
     */
    public IBlockState func_176221_a(IBlockState state, IBlockAccess worldIn, BlockPos pos){
        // The instanceof checks keep a missing or foreign tile entity from being cast.
        if(state.func_177229_b(IS_LEFT) && worldIn.func_175625_s(pos) instanceof TileEntityPodium) {
            TileEntityPodium tile = (TileEntityPodium) worldIn.func_175625_s(pos);
            return super.func_176221_a(state, worldIn, pos).func_177226_a(TYPE, tile.getWood());
        }
        else if(!state.func_177229_b(IS_LEFT) && worldIn.func_175625_s(pos.func_177972_a(((EnumFacing)state.func_177229_b(FACING)).func_176735_f())) instanceof TileEntityPodium)
        {
            // Right half: reads the wood type from the partner's tile entity.
            TileEntityPodium tile = (TileEntityPodium) worldIn.func_175625_s(pos.func_177972_a(((EnumFacing)state.func_177229_b(FACING)).func_176735_f()));
            return super.func_176221_a(state, worldIn, pos).func_177226_a(TYPE, tile.getWood());
        }
        else
        {
            // No podium tile entity found: TYPE stays as the parent state has it.
            return super.func_176221_a(state, worldIn, pos);
        }
    }

    /**
     * Declares the three properties; only FACING and IS_LEFT are written to metadata.
     */
    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[]{FACING, TYPE, IS_LEFT});
    }

    /**
     * Pick-block returns the podium item for this wood type, again read through the actual state.
     */
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) {
        state = this.func_176221_a(state, worldIn, pos);
        return new ItemStack(this, 1, ((EnumWoodType)state.func_177229_b(TYPE)).getIndex());
    }

    /**
     * Reads TYPE straight from the given state, without the tile lookup used by getDrops and
     * pick-block.
     */
    public int func_180651_a(IBlockState state)
    {
        return ((EnumWoodType)state.func_177229_b(TYPE)).getIndex();
    }

    /**
     * Lists one stack per wood type, with metadata 0 up to the enum count minus one, inserted at
     * positions 0 onward.
     */
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
    {
        for(int i=0; i<EnumWoodType.values().length; i++)
        {
            items.add(i, new ItemStack(this, 1, i));
        }
    }

    /**
     * Hands this block's item to the proxy's metadata-aware renderer registration.
     */
    public void registerModels()
    {
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
    }

}
