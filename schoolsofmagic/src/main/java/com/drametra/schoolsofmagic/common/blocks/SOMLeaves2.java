/*
 * Defines a second leaves block for the magic wood types whose index is 4 or more. It stores the
 * type in the low two metadata bits and the two inherited boolean leaf properties in bits 4 and 8.
 * Building it adds the block, and an ItemBlockLeaves2 with the same registry name, to the shared
 * registry lists. Rendering and opacity follow the client's fancy-graphics setting. It drops the
 * magic sapling item, a rare tree item or, when dynamictrees is loaded, a seed from that mod.
 * Shears, pick and creative entries all use item meta equal to the wood index minus 4.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.DynamicTreesCompat;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBlockLeaves2;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockLeaves;
import net.minecraft.block.BlockPlanks;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyEnum;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.Minecraft;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.stats.StatList;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.Loader;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class SOMLeaves2 extends BlockLeaves implements IHasModel
{
    /**
     * Only wood values with index 4 and up are allowed. Every meta conversion below adds or
     * subtracts 4 on that basis.
     */
    public static final PropertyEnum<EnumMagicWood> TYPE = PropertyEnum.func_177708_a("type", EnumMagicWood.class, (value) ->
    {
        return value.getIndex() >= 4;
    });

    public SOMLeaves2(String name)
    {
        this.func_149675_a(true);
        this.setRegistryName(name);
        this.func_149647_a(CreativeTabRegistry.PLANTS_TAB);
        this.func_149663_c(name);
        // The default state is YEW with both boolean leaf properties true, so YEW has to be one of
        // the values TYPE admits.
        this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumMagicWood.YEW).func_177226_a(field_176236_b, Boolean.valueOf(true)).func_177226_a(field_176237_a, Boolean.valueOf(true)));
        // Adding to these shared lists is how the block and its item get registered, so each
        // construction registers one more pair.
        BlockRegistry.BLOCKS.add(this);
        ItemRegistry.ITEMS.add(new ItemBlockLeaves2(this).setRegistryName(this.getRegistryName()));
    }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k(){return Minecraft.func_71375_t() ? BlockRenderLayer.CUTOUT_MIPPED : BlockRenderLayer.SOLID;}

    @SideOnly(Side.CLIENT)
    public void func_150122_b(boolean fancyGraphics){field_185686_c = Minecraft.func_71375_t();}

    public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face){return true;}

    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face){return 20;}

    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {return Minecraft.func_71375_t() && blockAccess.func_180495_p(pos.func_177972_a(side)).func_177230_c() == this ? true : super.func_176225_a(blockState, blockAccess, pos, side);}

    /**
     * Opaque exactly when the fancy field is false, which matches the solid layer chosen in that
     * case.
     */
    public boolean func_149662_c(IBlockState state){return !field_185686_c;}

    /**
     * Returns the full wood index, which is 4 or more, rather than the 0 or 1 item meta. The rare
     * drop below switches on this full value.
     */
    public int func_180651_a(IBlockState state){return ((EnumMagicWood)state.func_177229_b(TYPE)).getIndex();}

    /**
     * Every type returns the magic sapling's item. The stack exists only to read that item back
     * out.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune){return new ItemStack(BlockRegistry.magic_sapling).func_77973_b();}

    /**
     * The chance argument is ignored, and a 1-in-35 roll of its own is used instead.
     */
    protected void func_176234_a(World worldIn, BlockPos pos, IBlockState state, int chance)
    {
        Random rand = new Random();
        // Only the server side spawns the item, so clients do not create copies of their own.
        if(rand.nextInt(35) == 0 && !worldIn.field_72995_K)
        {
            if(!Loader.isModLoaded("dynamictrees"))
            {
                // Without dynamictrees, the tree_item meta is the full index, so index 5 gives a
                // tree_item with meta 5.
                InventoryHelper.func_180173_a(worldIn, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), new ItemStack(ItemRegistry.tree_item, 1, this.func_180651_a(state)));
            }
            else {
                // With dynamictrees, index 4 drops the yew seed and 5 the verde seed. Any other
                // index drops nothing.
                switch (func_180651_a(state)) {
                    case 4: {
                        InventoryHelper.func_180173_a(worldIn, (double) pos.func_177958_n(), (double) pos.func_177956_o(), (double) pos.func_177952_p(), new ItemStack(DynamicTreesCompat.getYewSeed(), 1));
                        break;
                    }
                    case 5: {
                        InventoryHelper.func_180173_a(worldIn, (double) pos.func_177958_n(), (double) pos.func_177956_o(), (double) pos.func_177952_p(), new ItemStack(DynamicTreesCompat.getVerdeSeed(), 1));
                        break;
                    }
                }
            }
        }
    }

    /**
     * Reads the state from the world at pos rather than using the passed state. Index 4 gives meta
     * 0 and index 5 gives meta 1.
     */
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state){return new ItemStack(this, 1, ((EnumMagicWood)worldIn.func_180495_p(pos).func_177229_b(TYPE)).getIndex() - 4);}

    @Override
    public void registerModels()
    {
        // Passes the block's item to the proxy's meta renderer, since the item comes in metas 0
        // and 1.
        SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
    }

    /**
     * Lists metas 0 and 1, which stand for wood indexes 4 and 5.
     */
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items){items.add(new ItemStack(this, 1, 0)); items.add(new ItemStack(this, 1, 1));}

    protected ItemStack func_180643_i(IBlockState state){return new ItemStack(Item.func_150898_a(this), 1, ((EnumMagicWood)state.func_177229_b(TYPE)).getIndex() - 4);}

    /**
     * Both inherited boolean properties and TYPE must be listed here, or setting them in the
     * constructor and meta decoding would fail.
     */
    protected BlockStateContainer func_180661_e()
    {return new BlockStateContainer(this, new IProperty[] {field_176237_a, field_176236_b, TYPE});}

    /**
     * The low two bits plus 4 give the wood index. A clear bit 4 makes the first boolean true, and
     * a set bit 8 makes the second true. For example, meta 9 gives index 5 with both booleans
     * true.
     */
    public IBlockState func_176203_a(int meta){return this.func_176223_P().func_177226_a(TYPE, EnumMagicWood.values()[(meta & 3) + 4]).func_177226_a(field_176237_a, Boolean.valueOf((meta & 4) == 0)).func_177226_a(field_176236_b, Boolean.valueOf((meta & 8) > 0));}

    public int func_176201_c(IBlockState state)
    {
        int i = 0;
        // Subtraction binds tighter than the OR, so this computes i | (index - 4).
        i = i | ((EnumMagicWood)state.func_177229_b(TYPE)).getIndex() - 4;

        // Inverts the decoding above. Index 5 with the first boolean false and the second true
        // gives 1 | 4 | 8 = 13.
        if (!((Boolean)state.func_177229_b(field_176237_a)).booleanValue())
        {
            i |= 4;
        }

        if (((Boolean)state.func_177229_b(field_176236_b)).booleanValue())
        {
            i |= 8;
        }

        return i;
    }

    /**
     * Returns no vanilla plank type for any meta.
     */
    @Override
    public BlockPlanks.EnumType func_176233_b(int meta)
    {return null;}

    /**
     * With shears on the server, it records the mined stat and drops this block itself with meta
     * equal to the index minus 4. Any other tool, and the client side, fall through to the
     * parent's normal harvest.
     */
    public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack)
    {
        if (!worldIn.field_72995_K && stack.func_77973_b() == Items.field_151097_aZ)
        {
                player.func_71029_a(StatList.func_188055_a(this));
                func_180635_a(worldIn, pos, new ItemStack(Item.func_150898_a(this), 1, ((EnumMagicWood)state.func_177229_b(TYPE)).getIndex() - 4));
        }
        else {super.func_180657_a(worldIn, player, pos, state, te, stack);}
    }

    /**
     * Returns one stack of this block, with its meta taken from the world state at pos. Fortune is
     * ignored.
     */
    public NonNullList<ItemStack> onSheared(ItemStack item, IBlockAccess world, BlockPos pos, int fortune)
    {return NonNullList.func_191197_a(1, new ItemStack(this, 1, ((EnumMagicWood)world.func_180495_p(pos).func_177229_b(TYPE)).getIndex() - 4));}
}
