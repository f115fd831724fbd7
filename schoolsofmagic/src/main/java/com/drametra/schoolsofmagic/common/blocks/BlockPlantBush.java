/*
 * Defines a bush whose GROWN property switches between a living state and DEAD. Using
 * Items.field_151097_aZ on a living brittle or creosote bush drops leaves and sets it DEAD. After
 * that, the random update or the IGrowable methods can return it to GROWN. Metadata, placement and
 * the creative-tab stacks all use the EnumBushGrowth index, so an item of damage i places a bush
 * in growth state i. Brittle and creosote have their own list of allowed ground blocks, while
 * other instances defer to the parent BlockBush rules.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBlockBush;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.BlockBush;
import net.minecraft.block.IGrowable;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockPlantBush extends BlockBush implements IHasModel, IGrowable
{
    public static final PropertyEnum<EnumBushGrowth> GROWN = PropertyEnum.func_177709_a("grown", EnumBushGrowth.class);

    /**
     * Constructing an instance registers it as a side effect: the block is added to
     * BlockRegistry.BLOCKS, and an ItemBlockBush with the same registry name is added to
     * ItemRegistry.ITEMS.
     */
    public BlockPlantBush(String name)
    {

        func_149663_c(name);
        setRegistryName(name);
        this.func_149672_a(SoundType.field_185850_c);
        this.func_149647_a(CreativeTabRegistry.PLANTS_TAB);
        this.func_180632_j(field_176227_L.func_177621_b());
        func_149647_a(CreativeTabRegistry.PLANTS_TAB);
        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add(new ItemBlockBush(this).setRegistryName(getRegistryName()));

    }

    /**
     * Regrowth of a DEAD bush happens here or through the IGrowable methods below. The method
     * returns early unless the value read for the block above is at least 9 and the bush is DEAD,
     * so it never changes a living bush.
     */
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand)
    {
        super.func_180650_b(worldIn, pos, state, rand);
        if (worldIn.func_175671_l(pos.func_177984_a()) < 9 || state.func_177229_b(GROWN) != EnumBushGrowth.DEAD)
        {
            return;
        }

        // regrowth needs water next to the block below
        boolean flag = false;
        for (EnumFacing face : EnumFacing.field_176754_o)
        {
            if (worldIn.func_180495_p(pos.func_177977_b().func_177972_a(face)).func_185904_a() == Material.field_151586_h)
            {
                flag = true;
                break;
            }
        }

        // Once a matching neighbour is found, each call has a 1 in 20 chance (nextInt(20)
        // returning 0) of restoring GROWN, so about 20 qualifying calls pass on average before the
        // bush regrows.
        if (flag && rand.nextInt(20) == 0)
        {
            worldIn.func_180501_a(pos, state.func_177226_a(GROWN, EnumBushGrowth.GROWN), 2);
        }
    }

    @Override
    public void registerModels() {
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
    }

    /**
     * Adds one stack per EnumBushGrowth value, with damage equal to that value's index. Each stack
     * is inserted at list position i, so these stacks sit at the front of the list in index order.
     */
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
    {
        for (int i = 0; i < EnumBushGrowth.values().length; i++)
        {
            items.add(i, new ItemStack(this, 1, i));
        }
    }

    public boolean isLeaves(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        return true;
    }

    public int func_180651_a(IBlockState state)
    {
        return state.func_177229_b(GROWN).getIndex();
    }

    public EnumOffsetType func_176218_Q()
    {
        return EnumOffsetType.XZ;
    }

    /**
     * Only a living brittle or creosote bush reacts to the click. It drops 1 or 2 leaves (1 +
     * nextInt(2)) with the matching EnumMisc damage, takes one point of damage off the held stack,
     * turns DEAD and plays a sound. The method returns false in every case, including after a
     * harvest.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemstack = playerIn.func_184586_b(hand);
        Random rand = new Random();
        if (itemstack.func_77973_b() == Items.field_151097_aZ
                && (this == BlockRegistry.plant_brittle || this == BlockRegistry.plant_creosote)
                && state.func_177229_b(GROWN) != EnumBushGrowth.DEAD)
        {
            if (this == BlockRegistry.plant_brittle) {
                func_180635_a(worldIn, pos, new ItemStack(ItemRegistry.item, 1 + rand.nextInt(2), EnumMisc.BRITTLE_LEAVES.getIndex()));
            }
            if (this == BlockRegistry.plant_creosote) {
                func_180635_a(worldIn, pos, new ItemStack(ItemRegistry.item, 1 + rand.nextInt(2), EnumMisc.CREOSOTE_LEAVES.getIndex()));
            }
            itemstack.func_77972_a(1, playerIn);
            // Setting DEAD is what prevents a second harvest, since the check above rejects DEAD
            // bushes until they regrow.
            worldIn.func_180501_a(pos, state.func_177226_a(GROWN, EnumBushGrowth.DEAD), 2);
            playerIn.func_184185_a(SoundEvents.field_187763_eJ, 1.0F, 1.0F);
        }
        return false;
    }

    public IBlockState func_176203_a(int meta)
    {
        return func_176223_P().func_177226_a(GROWN, EnumBushGrowth.getFromIndex(meta));
    }

    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(GROWN).getIndex();
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {GROWN});
    }

    /**
     * The growth state comes from the placed item's meta, so each creative-tab stack places its
     * matching state.
     */
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer)
    {
        return this.func_176223_P().func_177226_a(GROWN, EnumBushGrowth.getFromIndex(meta));
    }

    /**
     * The block below is asked first through canSustainPlant. If it refuses, brittle and creosote
     * accept only the four listed blocks and never fall back to the parent; all other instances
     * use BlockBush's own rule.
     */
    public boolean func_180671_f(World worldIn, BlockPos pos, IBlockState state)
    {
        IBlockState state2 = worldIn.func_180495_p(pos.func_177977_b());
        Block block = state2.func_177230_c();
        if (block.canSustainPlant(state, worldIn, pos.func_177977_b(), EnumFacing.UP, this)) return true;
        if (this == BlockRegistry.plant_brittle || this == BlockRegistry.plant_creosote) {
            if(worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150354_m ||
                    worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150346_d ||
                    worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150458_ak ||
                    worldIn.func_180495_p(pos.func_177977_b()).func_177230_c() == Blocks.field_150349_c
                    ) {
                return true;
            }
            else {
                return false;
            }
        }
        return super.func_180671_f(worldIn, pos, state);
    }

    /**
     * Brittle and creosote reuse func_180671_f with the default state, so their placement follows
     * the same ground rule; other bushes use the parent check.
     */
    public boolean func_176196_c(World worldIn, BlockPos pos)
    {
        if (this == BlockRegistry.plant_brittle || this == BlockRegistry.plant_creosote)
        {
            if(this.func_180671_f(worldIn, pos, func_176223_P())) {
                return true;
            }
            else {
                return false;
            }
        }
        return super.func_176196_c(worldIn, pos);
    }

    /**
     * Both IGrowable checks accept only DEAD bushes, so func_176474_b only ever moves a DEAD bush
     * to GROWN, the same end state as random regrowth.
     */
    public boolean func_176473_a(World worldIn, BlockPos pos, IBlockState state, boolean isClient)
    {
        return state.func_177229_b(GROWN) == EnumBushGrowth.DEAD;
    }

    public boolean func_180670_a(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        return state.func_177229_b(GROWN) == EnumBushGrowth.DEAD;
    }

    public void func_176474_b(World worldIn, Random rand, BlockPos pos, IBlockState state)
    {
        worldIn.func_175656_a(pos, state.func_177226_a(GROWN, EnumBushGrowth.GROWN));
    }
}
