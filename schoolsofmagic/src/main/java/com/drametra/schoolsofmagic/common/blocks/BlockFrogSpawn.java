/*
 * A BlockPlantWaterplant that records one of 12 frog types (0 to 11) in its state and metadata. On
 * each update tick it may release a tadpole of its type just below itself and then sometimes
 * disappear. Drops and pick-block both give the frog_spawn item with the frog type as damage, so
 * the type survives being picked up and placed again.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.entity.EntityTadpole;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.Random;

import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockFrogSpawn extends BlockPlantWaterplant {

    /**
     * Twelve types fit within the 16 available metadata values.
     */
    public static final PropertyInteger FROG_TYPE = PropertyInteger.func_177719_a("frog", 0, 11);

    public BlockFrogSpawn(String name) { super(name); this.func_149675_a(true); }

    /**
     * Runs the parent tick first, then hatches with a 1 in 5 chance. When a tadpole spawns there
     * is a further even chance of removing the spawn, so about 1 tick in 10 clears the block.
     */
    public void func_180650_b(World worldIn, BlockPos pos, IBlockState state, Random rand) {
        super.func_180650_b(worldIn, pos, state, rand);
        if(rand.nextInt(5) == 0) {
            EntityTadpole tad = new EntityTadpole(worldIn);
            // The tadpole inherits the frog type from the block state.
            tad.setFrogType(this.getFrogType(state));
            // Centred on the block in x and z, 0.1 below its base.
            tad.func_70107_b(pos.func_177958_n() + 0.5D, pos.func_177956_o() - 0.1D, pos.func_177952_p() + 0.5D);
            worldIn.func_72838_d(tad);
            if(rand.nextBoolean()) {
                worldIn.func_175698_g(pos);
            }
        }
    }

    /**
     * Pick-block gives one frog_spawn item carrying this block's frog type as damage.
     */
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state) { return new ItemStack(ItemRegistry.frog_spawn, 1, this.getFrogType(state)); }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer getRenderLayer() { return BlockRenderLayer.TRANSLUCENT; }

    public Item func_180660_a(IBlockState state, Random rand, int fortune) { return ItemRegistry.frog_spawn; }

    /**
     * The damage of the dropped frog_spawn item equals the frog type, so a type-5 block drops
     * frog_spawn with damage 5.
     */
    public int func_180651_a(IBlockState state) { return this.getFrogType(state); }

    public PropertyInteger getFrogProperty() { return FROG_TYPE; }

    /**
     * Type reads and writes go through getFrogProperty, which returns FROG_TYPE here.
     */
    protected int getFrogType(IBlockState state) { return state.func_177229_b(this.getFrogProperty()); }

    public IBlockState withFrogType(int frog) { return this.func_176223_P().func_177226_a(this.getFrogProperty(), frog); }

    public IBlockState func_176203_a(int meta) { return this.withFrogType(meta); }

    public int func_176201_c(IBlockState state) { return this.getFrogType(state); }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, new IProperty[] {FROG_TYPE}); }

}
