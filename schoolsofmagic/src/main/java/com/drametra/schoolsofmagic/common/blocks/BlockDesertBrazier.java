/*
 * A ritual brazier block with three flame stages kept in FLAME and stored as its metadata: 0
 * unlit, 1 lit, 2 lit and holding a potion crystal. A player's use moves it between stages. A
 * flint and steel or fire charge lights it, and a potion crystal goes into slot 0 of the
 * TileEntityRitualCenter at the same position and activates it. Using it again takes the crystal
 * back, and an empty hand puts out a lit brazier. Each block creates its own
 * TileEntityRitualCenter, whose owner is set to the entity that places it.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityRitualCenter;

import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.ITileEntityProvider;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemFireball;
import net.minecraft.item.ItemFlintAndSteel;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockDesertBrazier extends Block implements IHasModel, ITileEntityProvider
{
    /**
     * Flame stage from 0 to 2; it is the only property in the block state container and in the
     * metadata.
     */
    public static final PropertyInteger FLAME = PropertyInteger.func_177719_a("flame", 0, 2);
    public static final PropertyInteger X = PropertyInteger.func_177719_a("x", 0, 2);
    public static final PropertyInteger Y = PropertyInteger.func_177719_a("y", 0, 4);
    public static final PropertyInteger Z = PropertyInteger.func_177719_a("z", 0, 2);
    /**
     * Low box inset 2/16 from each side and 5/16 tall, returned as the block's bounds for every
     * state.
     */
    protected static final AxisAlignedBB TEAPLATE_AABB = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.3125D, 0.875D);

    /**
     * Registers itself in BlockRegistry.BLOCKS; no ItemBlock is added here.
     */
    public BlockDesertBrazier(String name)
    {
        super(Material.field_151576_e);
        this.setRegistryName(name);
        this.func_149672_a(SoundType.field_185851_d);
        this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
        this.func_149711_c(0.5F);
        this.func_149752_b(0.5F);
        this.func_149663_c(name);
        BlockRegistry.BLOCKS.add(this);
    }

    @Override
    public void registerModels() {}

    /**
     * Either lit stage (1 or 2) gives full light level 15; stage 0 falls back to the default block
     * light.
     */
    @Override
    public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
    {
        if(state.func_177229_b(FLAME) > 0)
        {
            return 15;
        }

        return super.getLightValue(state, world, pos);
    }

    /**
     * Handles use by a player with the item in the given hand. Each branch that changes the stage
     * returns true, and anything else falls through to the default handling. The tile entity is
     * fetched before the stage is checked because both crystal stages read and write its slot 0.
     */
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack held = playerIn.func_184586_b(hand);
        TileEntityRitualCenter center = (TileEntityRitualCenter)worldIn.func_175625_s(pos);

        if(state.func_177229_b(FLAME) == 0)
        {
            // Lighting neither damages nor uses up the held item.
            if(held.func_77973_b() instanceof ItemFlintAndSteel || held.func_77973_b() instanceof ItemFireball)
            {
                worldIn.func_175656_a(pos, state.func_177226_a(FLAME, 1));
                return true;
            }
        }
        else if(state.func_177229_b(FLAME) == 1)
        {
            // A crystal is accepted only when slot 0 is empty; splitting the held stack moves
            // exactly one crystal into the slot and shrinks the player's stack by one.
            if(held.func_77973_b() == ItemRegistry.potion_crystal && center.handler.getStackInSlot(0).func_190926_b())
            {
                center.handler.setStackInSlot(0, held.func_77979_a(1));
                center.setActivated(true);
                // Activation and the new slot content are pushed to clients before the stage moves
                // to 2.
                center.sendUpdates();

                worldIn.func_175656_a(pos, state.func_177226_a(FLAME, 2));
                return true;
            }
            else if(held.func_190926_b())
            {
                worldIn.func_175656_a(pos, state.func_177226_a(FLAME, 0));
                return true;
            }
        }
        else if(state.func_177229_b(FLAME) == 2)
        {
            // Stage 2 only reacts while slot 0 still holds a potion crystal; otherwise use falls
            // through to the default.
            if(center.handler.getStackInSlot(0).func_77973_b() == ItemRegistry.potion_crystal)
            {
                // With no free slot the crystal stays in the brazier.
                if(!playerIn.field_71071_by.func_70441_a(center.handler.getStackInSlot(0)))
                {
                    return true;
                }
                // Deactivation and clearing the slot happen only after the crystal has gone into
                // the player's inventory; then the brazier drops back to plain lit.
                center.setActivated(false);
                center.handler.setStackInSlot(0, ItemStack.field_190927_a);
                center.sendUpdates();

                worldIn.func_175656_a(pos, state.func_177226_a(FLAME, 1));
                return true;
            }
        }

        return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
    }

    @Override
    public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
    {
        // Relies on the tile entity for this block already existing at pos when it is placed.
        TileEntityRitualCenter crystal = (TileEntityRitualCenter)worldIn.func_175625_s(pos);
        crystal.setOwner(placer);
        super.func_180633_a(worldIn, pos, state, placer, stack);
    }

    @SideOnly(Side.CLIENT)
    public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
    {
    }

    public TileEntity func_149915_a(World worldIn, int meta) { return new TileEntityRitualCenter(); }

    public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) { return TEAPLATE_AABB; }

    public boolean func_149662_c(IBlockState state) { return false; }

    public boolean func_149686_d(IBlockState state) { return false; }

    @SideOnly(Side.CLIENT)
    public BlockRenderLayer func_180664_k() { return BlockRenderLayer.CUTOUT; }

    /**
     * Meta maps straight to FLAME, so only 0 to 2 are valid; for example, meta 2 gives a lit
     * brazier holding a crystal.
     */
    public IBlockState func_176203_a(int meta) { return this.func_176223_P().func_177226_a(FLAME, meta); }

    public int func_176201_c(IBlockState state) { return (int)state.func_177229_b(FLAME); }

    protected BlockStateContainer func_180661_e() { return new BlockStateContainer(this, FLAME); }
}
