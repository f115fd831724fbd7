/*
 * A Dynamic Trees branch block for willows that cannot be climbed. When a player uses it while
 * holding the dirt or grass item in the main hand, the branch becomes a willow roots block of the
 * same radius, plain for dirt and grassy for grass. The held stack loses one item unless
 * playerIn.func_184812_l_() returns true.
 */
package com.drametra.schoolsofmagic.common.compat.dynamictrees;

import com.ferreusveritas.dynamictrees.blocks.BlockBranchBasic;

import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Blocks;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;

public class BlockBranchWillow extends BlockBranchBasic {

    public BlockBranchWillow() {
        super(new ResourceLocation("som", "willowbranch").toString());
    }

    /**
     * Static accessor for the inherited RADIUS property.
     */
    public static PropertyInteger getRadiusProperty() {
        return RADIUS;
    }

    //The willow branch can not be climbed like a ladder
    @Override
    public boolean isLadder(IBlockState state, IBlockAccess world, BlockPos pos, EntityLivingBase entity) {
        return false;
    }

    @Override
    //Adds interaction for dirt and grass to convert branches to willow roots
    public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ) {

        ItemStack handStack = playerIn.func_184614_ca();

        if(handStack.func_77973_b() == Item.func_150898_a(Blocks.field_150346_d))
        {
            // The roots keep the branch's radius, so a radius-3 branch becomes radius-3 roots. In
            // this dirt case GRASSY stays at the roots' default of false.
            int thisRadius = state.func_177229_b(RADIUS);
            worldIn.func_175656_a(pos, DynamicTreesCompat.willowRoots.func_176223_P().func_177226_a(BlockDynamicWillowRoots.RADIUS, thisRadius));
            // Players for whom func_184812_l_ returns true keep the item; everyone else loses one
            // from the stack.
            if (!playerIn.func_184812_l_()) {
                handStack.func_190918_g(1);
            }
            worldIn.func_184133_a(null, pos, SoundEvents.field_187587_bZ, SoundCategory.PLAYERS, 1F, 0.80F);
            playerIn.func_184609_a(EnumHand.MAIN_HAND);
            // Returning true ends the interaction here, so the inherited handling in super is
            // skipped.
            return true;
        }
        else if(handStack.func_77973_b() == Item.func_150898_a(Blocks.field_150349_c))
        {
            int thisRadius = state.func_177229_b(RADIUS);
            // The same conversion as the dirt case, with GRASSY also set to true.
            worldIn.func_175656_a(pos, DynamicTreesCompat.willowRoots.func_176223_P().func_177226_a(BlockDynamicWillowRoots.RADIUS, thisRadius).func_177226_a(BlockDynamicWillowRoots.GRASSY, true));
            if (!playerIn.func_184812_l_()) {
                handStack.func_190918_g(1);
            }
            worldIn.func_184133_a(null, pos, SoundEvents.field_187577_bU, SoundCategory.PLAYERS, 1F, 0.80F);
            playerIn.func_184609_a(EnumHand.MAIN_HAND);
            return true;
        }

        // Any other held item falls through to the inherited behaviour.
        return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
    }

}
