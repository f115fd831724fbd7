/*
 * Defines a stone ore block with one variant per EnumStandardOres value, stored in the ORE state
 * property and mirrored as item metadata. Several blocks are built from this class, and getDrops
 * compares this with BlockRegistry.gypsum_ore and BlockRegistry.mud_marble_ore to change yields
 * per host block. func_180660_a decides whether a variant drops a separate item or the block
 * itself, and getExpDrop and the fortune branch of getDrops both depend on that choice. Placement,
 * creative listing, picking and the meta conversions map the variant to and from its index.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBlockStandardOres;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.MathHelper;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockStandardOres extends Block implements IHasModel
{
    public static final PropertyEnum<EnumStandardOres> ORE = PropertyEnum.<EnumStandardOres>func_177709_a("ore", EnumStandardOres.class);

    public BlockStandardOres(String name)
    {
        super(Material.field_151576_e);


        // Sets COAL as ORE in the default state, which func_176223_P returns below before ORE is
        // replaced.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(ORE, EnumStandardOres.COAL));
        this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);

        this.setRegistryName(name);
        this.func_149663_c(name);
        this.func_149711_c(3F);
        this.func_149752_b(10F);
        this.func_149672_a(SoundType.field_185851_d);

        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add(new ItemBlockStandardOres(this).setRegistryName(this.getRegistryName()));

    }

    public int getExpDrop(IBlockState state, IBlockAccess world, BlockPos pos, int fortune) {

        // Uses the world's own random source when a full World is given, otherwise a fresh Random.
        Random rand = world instanceof World ? ((World)world).field_73012_v : new Random();
        int i = 0;

        // Experience is granted only when the block drops something other than itself; per
        // func_180660_a that is COAL, DIAMOND, LAPIS and EMERALD, and any other variant returns 0.
        if (this.func_180660_a(state, rand, fortune) != Item.func_150898_a(this))
        {
            if(((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.COAL)) {
                // Inclusive random ranges: COAL 0 to 2, DIAMOND and EMERALD 3 to 7, LAPIS 2 to 5;
                // the host block does not change the experience.
                i = MathHelper.func_76136_a(rand, 0, 2);
            } else if (((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.DIAMOND)) {
                i = MathHelper.func_76136_a(rand, 3, 7);
            } else if (((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.EMERALD)) {
                i = MathHelper.func_76136_a(rand, 3, 7);
            } else if (((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.LAPIS)) {
                i = MathHelper.func_76136_a(rand, 2, 5);
            }
        }

        return i;
    }

    @Override
    public void getDrops(NonNullList<ItemStack> drops, IBlockAccess world, BlockPos pos, IBlockState state, int fortune) {
        // Falls back to the block's shared RANDOM when the access is not a World.
        Random rand = world instanceof World ? ((World)world).field_73012_v : RANDOM;
        // With fortune f the count is rand.nextInt(f + 2); f = 2 gives 0..3, and 0 is
        // raised to 1 below, so a fortune roll never drops nothing.
        int count = fortune > 0 && Item.func_150898_a(this) != this.func_180660_a(state, rand, fortune) ? rand.nextInt(fortune + 2) : 1;

        if (count < 1) {
            count = 1;
        }

        // Each iteration adds one round of drops, so with count 3 the branches below run three
        // times and every random roll is made anew.
        for (int i = 0; i < count; i++) {
            if(((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.COAL)) {
                // For COAL, gypsum_ore skips this round with chance 0.25, and mud_marble_ore adds
                // a second stack with chance 0.60; other hosts add exactly one stack. The random
                // float is only drawn when the host matches.
                if(!(this == BlockRegistry.gypsum_ore && (rand.nextFloat() < 0.25f))) {
                    if(this == BlockRegistry.mud_marble_ore && (rand.nextFloat() < 0.60f)) {
                        drops.add(new ItemStack(Items.field_151044_h, 1, 0));
                    }
                    drops.add(new ItemStack(Items.field_151044_h, 1, 0));
                }
            } else if (((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.DIAMOND)) {
                // On gypsum_ore a DIAMOND round gives DIAMOND_DUST instead of the gem with chance
                // 0.40; otherwise one gem is added, and on mud_marble_ore a 0.60 chance adds a
                // second stack that is dust or gem with equal odds.
                if(this == BlockRegistry.gypsum_ore && rand.nextFloat() < 0.40f) {
                    drops.add(new ItemStack(ItemRegistry.item, 1, EnumMisc.DIAMOND_DUST.getIndex()));
                } else {
                    if(this == BlockRegistry.mud_marble_ore && (rand.nextFloat() < 0.60f)) {
                        if(rand.nextBoolean()) {
                            drops.add(new ItemStack(ItemRegistry.item, 1, EnumMisc.DIAMOND_DUST.getIndex()));
                        } else {
                            drops.add(new ItemStack(Items.field_151045_i, 1, 0));
                        }
                    }
                    drops.add(new ItemStack(Items.field_151045_i, 1, 0));
                }
            } else if (((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.LAPIS)) {
                // One stack per round with metadata 4: 4 + nextInt(5) gives 4 to 8, mud_marble_ore
                // adds 1 to 3 (5 to 11) and gypsum_ore subtracts 1 to 3 (1 to 7). Rolls 2 and 1 on
                // gypsum_ore give 4 + 2 - (1 + 1) = 4.
                drops.add(new ItemStack(Items.field_151100_aR, (4 + rand.nextInt(5) + ((this == BlockRegistry.mud_marble_ore) ? 1 + rand.nextInt(3) : 0) - ((this == BlockRegistry.gypsum_ore) ? 1 + rand.nextInt(3) : 0)), 4));
            } else if (((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.EMERALD)) {
                // EMERALD follows the same gypsum_ore skip and mud_marble_ore bonus rule as COAL.
                if(!(this == BlockRegistry.gypsum_ore && (rand.nextFloat() < 0.25f))) {
                    if(this == BlockRegistry.mud_marble_ore && (rand.nextFloat() < 0.60f)) {
                        drops.add(new ItemStack(Items.field_151166_bC, 1, 0));
                    }
                    drops.add(new ItemStack(Items.field_151166_bC, 1, 0));
                }
            } else {
                // Variants that drop the block itself: on gypsum_ore IRON, GOLD, COPPER and SILVER
                // each give 4 to 7 nuggets of their metal, and any other such variant adds
                // nothing.
                if(this == BlockRegistry.gypsum_ore) {
                    if(((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.IRON)) {
                        drops.add(new ItemStack(Items.field_191525_da, (4 + rand.nextInt(4)), 0));
                    } else if (((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.GOLD)) {
                        drops.add(new ItemStack(Items.field_151074_bl, (4 + rand.nextInt(4)), 0));
                    } else if (((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.COPPER)) {
                        drops.add(new ItemStack(ItemRegistry.nugget, (4 + rand.nextInt(4)), EnumMetal.COPPER.getIndex()));
                    } else if (((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.SILVER)) {
                        drops.add(new ItemStack(ItemRegistry.nugget, (4 + rand.nextInt(4)), EnumMetal.SILVER.getIndex()));
                    }
                    //Adding other dropped ore if not a gypsum ore.
                } else {
                    // On any other host the block drops its own item, with the variant's ordinal()
                    // as metadata.
                    drops.add(new ItemStack(Item.func_150898_a(this), 1, ((EnumStandardOres)state.func_177229_b(ORE)).ordinal()));
                }
            }
        }

    }

    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        // Maps COAL, DIAMOND, LAPIS and EMERALD to separate items and every other variant to the
        // block's own item; getExpDrop and the fortune check in getDrops compare against that own
        // item.
        if(((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.COAL)) {
            return Items.field_151044_h;
        } else if (((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.DIAMOND)) {
            return Items.field_151045_i;
        } else if (((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.LAPIS)) {
            return Items.field_151100_aR;
        } else if (((EnumStandardOres)state.func_177229_b(ORE)).equals(EnumStandardOres.EMERALD)) {
            return Items.field_151166_bC;
        } else {
            return Item.func_150898_a(this);
        }
    }

    @Override
    public String getHarvestTool(IBlockState state) {
        // Every variant needs a pickaxe; only the level from getHarvestLevel differs.
        return "pickaxe";
    }

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) {
        // One stack per variant, inserted at the front of the list in enum order with metadata
        // equal to its position.
        for(int i = 0; i < EnumStandardOres.values().length; i++) {
            items.add(i, new ItemStack(this, 1, i));
        }
    }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) {
        // Ignores the parent's placement result, starts from the default state and sets ORE from
        // the stack metadata.
        return this.func_176223_P().func_177226_a(ORE, EnumStandardOres.getFromIndex(meta));
    }

    /**
     * Reads ORE from the block at pos in the world, not from the state argument.
     */
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) { return new ItemStack(this, 1, ((EnumStandardOres) worldIn.func_180495_p(pos).func_177229_b(ORE)).getIndex()); }

    @Override
    public int getHarvestLevel(IBlockState state) {
        // DIAMOND, EMERALD, GOLD and SILVER need level 2, COAL level 0, and any other variant
        // level 1.
        return (state.func_177229_b(ORE) == EnumStandardOres.DIAMOND || state.func_177229_b(ORE) == EnumStandardOres.EMERALD || state.func_177229_b(ORE) == EnumStandardOres.GOLD || state.func_177229_b(ORE) == EnumStandardOres.SILVER) ? 2 : ((state.func_177229_b(ORE) == EnumStandardOres.COAL) ? 0 : 1);
    }

    @Override
    public int func_180651_a(IBlockState state)
    {
        // Returns the variant index, the same number func_176201_c stores.
        return ((EnumStandardOres) state.func_177229_b(ORE)).getIndex();
    }

    @Override
    public void registerModels() {
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
    }

    @Override
    public IBlockState func_176203_a(int meta)
    {
        // Inverse of func_176201_c below; both must agree or a saved block reloads as another ore.
        return this.func_176223_P().func_177226_a(ORE, EnumStandardOres.getFromIndex(meta));
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return ((EnumStandardOres) state.func_177229_b(ORE)).getIndex();
    }

    @Override
    protected BlockStateContainer func_180661_e()
    {
        // ORE has to be listed here for the states above to accept it.
        return new BlockStateContainer(this, new IProperty[] {ORE});
    }
}
