/*
 * Defines an ore block with one TYPE property over EnumMagicType, storing the type index as both
 * item meta and state meta. Placement turns item meta into TYPE, and pick stacks and func_180651_a
 * turn TYPE back into the index. func_180660_a and func_149745_a ignore TYPE and return
 * ItemRegistry.gem_chunk in a random count. The constructor registers the block and an
 * ItemBlockMagicGemOre under the same registry name.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBlockMagicGemOre;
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
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.NonNullList;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockMagicOre extends Block implements IHasModel {

    public static final PropertyEnum<EnumMagicType> TYPE = PropertyEnum.func_177709_a("type", EnumMagicType.class);
	
	public BlockMagicOre(String name) {
		super(Material.field_151576_e);
		this.setRegistryName(name);
		this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
		this.func_149711_c(5.0F);
        this.func_149752_b(0.5F);
        this.func_149672_a(SoundType.field_185851_d);
        // Requires pickaxe level 3, one above BlockMagicGemBlock.
        this.setHarvestLevel("pickaxe", 3);
        this.func_149663_c(name);

		BlockRegistry.BLOCKS.add(this);
		// Comes after setRegistryName, since the item block takes its name from getRegistryName.
		ItemRegistry.ITEMS.add(new ItemBlockMagicGemOre(this).setRegistryName(this.getRegistryName()));
	}

    @SideOnly(Side.CLIENT)
    @Override
    public BlockRenderLayer func_180664_k()
    {
        return BlockRenderLayer.CUTOUT;
    }

    /**
     * Every type gives the same item, so the variant is not carried into what this returns.
     */
    @Override
    public Item func_180660_a(IBlockState state, Random rand, int fortune) {
        return ItemRegistry.gem_chunk;
    }

    @Override
    public int func_149745_a(Random rand)
    {
        // nextInt(2) is 0 or 1, so the count is 1 or 2. Fortune plays no part here.
        return 1 + rand.nextInt(2);
    }

    @Override
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items) { for (int i = 0; i < EnumMagicType.values().length; i++) { items.add(i, new ItemStack(this, 1, i)); } }

    @Override
    public IBlockState func_180642_a(World worldIn, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta, EntityLivingBase placer) { return this.func_176223_P().func_177226_a(TYPE, EnumMagicType.getFromIndex(meta)); }

    /**
     * Uses the state in the world at pos rather than the state argument. Type index 3 gives a
     * count-1 stack with meta 3.
     */
    @Override
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) { return new ItemStack(this, 1, worldIn.func_180495_p(pos).func_177229_b(BlockMagicOre.TYPE).getIndex()); }

    @Override
    public int func_180651_a(IBlockState state)
    {
        return state.func_177229_b(TYPE).getIndex();
    }

	@Override
	public void registerModels() { SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this)); }

    /**
     * This is the inverse of func_176201_c below. The pair must share one index mapping for TYPE
     * to survive a meta round trip.
     */
    @Override
    public IBlockState func_176203_a(int meta)
    {
        return this.func_176223_P().func_177226_a(TYPE, EnumMagicType.getFromIndex(meta));
    }

    @Override
    public int func_176201_c(IBlockState state)
    {
        return state.func_177229_b(TYPE).getIndex();
    }

    protected BlockStateContainer func_180661_e()
    {
        return new BlockStateContainer(this, new IProperty[] {TYPE});
    }

}
