/*
 * Leaf block for the mod's woods that keeps the wood TYPE and the two inherited booleans
 * field_176237_a and field_176236_b in one block state. func_176203_a and func_176201_c pack these
 * into metadata, with the type in bits 0-1 and the booleans in bits 2 and 3. The drop, pick, silk
 * and shear methods reuse the type index as item metadata. Rendering checks read the static
 * Minecraft.func_71375_t() flag on the client, and seed drops switch to DynamicTreesCompat items
 * when the dynamictrees mod is loaded.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.compat.dynamictrees.DynamicTreesCompat;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBlockLeaves1;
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

public class SOMLeaves1 extends BlockLeaves implements IHasModel
{
	/** The type of tree this leaf block is representing. **/
	public static final PropertyEnum<EnumMagicWood> TYPE = PropertyEnum.<EnumMagicWood>func_177708_a("type", EnumMagicWood.class, (wood) -> {
		// Only wood types whose getIndex() is below 4 are allowed, so every type index fits the
		// two metadata bits that func_176203_a reads.
		return ((EnumMagicWood)wood).getIndex() < 4;
	});
	
	public SOMLeaves1(String name) 
	{
		this.func_149675_a(true);
		this.setRegistryName(name);
		this.func_149647_a(CreativeTabRegistry.PLANTS_TAB);
		this.func_149663_c(name);
		// The default state is ASH with both inherited booleans set to true.
		this.func_180632_j(this.field_176227_L.func_177621_b().func_177226_a(TYPE, EnumMagicWood.ASH).func_177226_a(field_176236_b, true).func_177226_a(field_176237_a, true));
		BlockRegistry.BLOCKS.add(this);
	    ItemRegistry.ITEMS.add(new ItemBlockLeaves1(this).setRegistryName(this.getRegistryName()));
	}
    
    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k()
    {
        // Uses CUTOUT_MIPPED when Minecraft.func_71375_t() is true and SOLID otherwise.
        return Minecraft.func_71375_t()? BlockRenderLayer.CUTOUT_MIPPED : BlockRenderLayer.SOLID;
    }
    
    @SideOnly(Side.CLIENT)
    public void func_150122_b(boolean fancy)
    {
        // Ignores the fancy argument and copies the same client flag into field_185686_c, so the
        // value that func_149662_c negates comes from the same source as func_180664_k.
        this.field_185686_c = Minecraft.func_71375_t();
    }
    
    public boolean isFlammable(IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        return true;
    }

    public int getFlammability(IBlockAccess world, BlockPos pos, EnumFacing face)
    {
        // Returns 20 for every position and face.
        return 20;
    }
	
    @SideOnly(Side.CLIENT)
    public boolean func_176225_a(IBlockState blockState, IBlockAccess blockAccess, BlockPos pos, EnumFacing side)
    {
        // When the flag is set and the neighbour on that side is this same block, returns true
        // without asking the superclass.
        return Minecraft.func_71375_t() && blockAccess.func_180495_p(pos.func_177972_a(side)).func_177230_c() == this ? true : super.func_176225_a(blockState, blockAccess, pos, side);
    }

    public boolean func_149662_c(IBlockState state)
    {
        return !this.field_185686_c;
    }
    
    /**
     * Gets the metadata of the item this Block can drop. This method is called when the block gets destroyed. It
     * returns the metadata of the dropped item based on the old metadata of the block.
     */
    public int func_180651_a(IBlockState state)
    {
        // The TYPE index doubles as item metadata, and the stack-building methods below use the
        // same index.
        return ((EnumMagicWood)state.func_177229_b(TYPE)).getIndex();
    }
	
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
         // Every wood type yields the item of BlockRegistry.magic_sapling, taken from a fresh
         // ItemStack; rand and fortune are not read.
         return (new ItemStack(BlockRegistry.magic_sapling)).func_77973_b();
    }
    
    /**
     * Drop the block items with a specified chance of dropping the specified items
     */
    protected void func_176234_a(World worldIn, BlockPos pos, IBlockState state, int chance)
    {   
    	Random rand = new Random();
        // A new Random gives a 1-in-35 roll, and nothing drops when field_72995_K is true.
        if(rand.nextInt(35) == 0 && !worldIn.field_72995_K)
        {
        	 // Without the dynamictrees mod, one ItemRegistry.tree_item drops with the leaf's type
        	 // index as metadata, so index 2 gives tree_item with meta 2. Otherwise the index
        	 // selects a DynamicTreesCompat seed, so index 3 gives getWillowSeed().
        	 if (!Loader.isModLoaded("dynamictrees"))
        	 {
        		 InventoryHelper.func_180173_a(worldIn, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), new ItemStack(ItemRegistry.tree_item, 1, this.func_180651_a(state)));
        	 }
        	 else
        	 {
              switch(this.func_180651_a(state))
        	     {
        	         case 0: 
        	            InventoryHelper.func_180173_a(worldIn, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), new ItemStack(DynamicTreesCompat.getAshSeed(), 1));
        	            break;
        	         case 1:
        	            InventoryHelper.func_180173_a(worldIn, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), new ItemStack(DynamicTreesCompat.getElderSeed(), 1));
        	            break;
        	         case 2:
        	            InventoryHelper.func_180173_a(worldIn, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), new ItemStack(DynamicTreesCompat.getPineSeed(), 1));
        	            break;
        	         case 3:
        	            InventoryHelper.func_180173_a(worldIn, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), new ItemStack(DynamicTreesCompat.getWillowSeed(), 1));
        	            break;
        	         case 4:
        	            InventoryHelper.func_180173_a(worldIn, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), new ItemStack(DynamicTreesCompat.getYewSeed(), 1));
        	            break;
        	         case 5:
        	            InventoryHelper.func_180173_a(worldIn, (double)pos.func_177958_n(), (double)pos.func_177956_o(), (double)pos.func_177952_p(), new ItemStack(DynamicTreesCompat.getVerdeSeed(), 1));
        	     }
        	 }
        }
    }
    
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        // Reads the state back from the world at pos instead of using the state argument.
        return new ItemStack(this, 1, ((EnumMagicWood)worldIn.func_180495_p(pos).func_177229_b(TYPE)).getIndex());
    }

    @Override
	public void registerModels() 
	{
    	// Uses the proxy's metadata-aware registration, because the item form carries the wood
    	// type as metadata.
    	SchoolsOfMagic.proxy.registerItemWithMetaRenderer(Item.func_150898_a(this));
	}
	
    /**
     * returns a list of blocks with the same ID, but different meta (eg: wood returns 4 blocks)
     */
    public void func_149666_a(CreativeTabs itemIn, NonNullList<ItemStack> items)
    {
        // Lists one stack per allowed type, in the order ASH, ELDER, PINE, WILLOW.
        items.add(new ItemStack(this, 1, EnumMagicWood.ASH.getIndex()));
        items.add(new ItemStack(this, 1, EnumMagicWood.ELDER.getIndex()));
        items.add(new ItemStack(this, 1, EnumMagicWood.PINE.getIndex()));
        items.add(new ItemStack(this, 1, EnumMagicWood.WILLOW.getIndex()));
    }
	
    /**
     * Gets the item dropped when the block is harvested with silk touch.
     */
    protected ItemStack func_180643_i(IBlockState state)
    {
        return new ItemStack(Item.func_150898_a(this), 1,((EnumMagicWood)state.func_177229_b(TYPE)).getIndex());
    }

    protected BlockStateContainer func_180661_e()
    {
        // This property set is what both metadata converters below work on; adding a property here
        // needs matching bits in func_176203_a and func_176201_c.
        return new BlockStateContainer(this, new IProperty[] {field_176237_a, field_176236_b, TYPE});
    }

    public IBlockState func_176203_a(int meta)
    {
        // Decodes bits 0-1 as an index into EnumMagicWood.values(), bit 2 clear as field_176237_a
        // true, and bit 3 set as field_176236_b true. For example, meta 13 (binary 1101) gives
        // values()[1], field_176237_a false and field_176236_b true.
        return this.func_176223_P().func_177226_a(TYPE, EnumMagicWood.values()[(meta & 3) % 4]).func_177226_a(field_176237_a, (meta & 4) == 0).func_177226_a(field_176236_b, (meta & 8) > 0);
    }

    /**
     * Convert the BlockState into the correct metadata value
     */
    public int func_176201_c(IBlockState state)
    {
        // Starts from the type index in the low bits, adds 4 when field_176237_a is false and adds
        // 8 when field_176236_b is true. For example, type index 2 with field_176237_a false and
        // field_176236_b true gives 2|4|8 = 14.
        int i = 0;
        i = i | ((EnumMagicWood)state.func_177229_b(TYPE)).getIndex();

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

	@Override
	public BlockPlanks.EnumType func_176233_b(int meta) 
	{
		return null;
	}
	
	@SuppressWarnings("deprecation")
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, @Nullable TileEntity te, ItemStack stack)
    {
        // When field_72995_K is false and the held stack's item is Items.field_151097_aZ, this
        // records the stat and drops this block's own item with the type index as metadata; any
        // other case defers to BlockLeaves.
        if (!worldIn.field_72995_K && stack.func_77973_b() == Items.field_151097_aZ)
        {
            player.func_71029_a(StatList.func_188055_a(this));
            this.func_180635_a(worldIn, pos, new ItemStack(Item.func_150898_a(this), 1, ((EnumMagicWood)state.func_177229_b(TYPE)).getIndex()));
        }
        else
        {
            super.func_180657_a(worldIn, player, pos, state, te, stack);
        }
    }
	
	@Override
    public NonNullList<ItemStack> onSheared(ItemStack item, net.minecraft.world.IBlockAccess world, BlockPos pos, int fortune)
    {
    	// Returns a single stack of this block whose metadata is the TYPE index read from the
    	// world at pos; fortune is not used.
    	return NonNullList.<ItemStack>func_191197_a(1, new ItemStack(this, 1, ((EnumMagicWood)world.func_180495_p(pos).func_177229_b(TYPE)).getIndex()));
    }

}
