/*
 * Places piles of gold coins, and lets repeated use on a pile add layers instead of placing a new
 * block. On right-click it first picks which position to act on. It then raises the LAYERS value
 * of an existing pile (up to 8) and uses up one coin, or else falls back to ordinary ItemBlock
 * placement. The side-check override lets the ItemBlock path accept a pile that still has room.
 * The metadata mapping passes damage straight through.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.blocks.BlockGoldCoins;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class ItemStackOGold extends ItemBlock {
	
	public ItemStackOGold(Block block) {
		super(block);
		func_77656_e(0);
	}
	
	@Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack itemstack = player.func_184586_b(hand);

        // Nothing happens unless the hand holds a non-empty stack and the player may edit the
        // clicked position from that face. Otherwise the result is FAIL.
        if (!itemstack.func_190926_b() && player.func_175151_a(pos, facing, itemstack))
        {
            IBlockState iblockstate = worldIn.func_180495_p(pos);
            Block block = iblockstate.func_177230_c();
            BlockPos blockpos = pos;

            // The clicked block is kept when the top of a pile is clicked or when the clicked
            // block is replaceable. Otherwise the target moves one step along the clicked face.
            // For example, clicking the north side of stone checks the block north of it.
            if ((facing != EnumFacing.UP || block != this.field_150939_a) && !block.func_176200_f(worldIn, pos))
            {
                blockpos = pos.func_177972_a(facing);
                iblockstate = worldIn.func_180495_p(blockpos);
                block = iblockstate.func_177230_c();
            }

            // Stack another layer of coins onto an existing pile
            if (block == this.field_150939_a)
            {
                int i = ((Integer)iblockstate.func_177229_b(BlockGoldCoins.LAYERS)).intValue();

                // Eight layers is the ceiling. A pile already at 8 skips this branch and falls
                // through to normal placement.
                if (i < 8)
                {
                    IBlockState iblockstate1 = iblockstate.func_177226_a(BlockGoldCoins.LAYERS, Integer.valueOf(i + 1));
                    AxisAlignedBB axisalignedbb = iblockstate1.func_185890_d(worldIn, blockpos);

                    // The extra layer is only committed when its box is not the empty box, nothing
                    // occupies that box at this position, and the world accepts the new state. If
                    // any check fails, the call falls through to normal placement.
                    if (axisalignedbb != Block.field_185506_k && worldIn.func_72855_b(axisalignedbb.func_186670_a(blockpos)) && worldIn.func_180501_a(blockpos, iblockstate1, 10))
                    {
                    	SoundType soundtype = this.field_150939_a.getSoundType(iblockstate1, worldIn, pos, player);
                        worldIn.func_184133_a(player, blockpos, soundtype.func_185841_e(), SoundCategory.BLOCKS, (soundtype.func_185843_a() + 1.0F) / 2.0F, soundtype.func_185847_b() * 0.8F);

                        if (player instanceof EntityPlayerMP)
                        {
                            CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)player, pos, itemstack);
                        }

                        // One coin is used up per added layer. Returning SUCCESS here stops the
                        // ItemBlock path from also placing a block.
                        itemstack.func_190918_g(1);
                        return EnumActionResult.SUCCESS;
                    }
                }
            }

            return super.func_180614_a(player, worldIn, pos, hand, facing, hitX, hitY, hitZ);
        }
        else
        {
            return EnumActionResult.FAIL;
        }
    }

	@Override
	public int func_77647_b(int damage) {
		// Item damage is used directly as the block metadata.
		return damage;
	}
	
	@Override
	public boolean func_179222_a(World world, BlockPos pos, EnumFacing side, EntityPlayer player, ItemStack stack)
    {
        IBlockState state = world.func_180495_p(pos);
        Block block = state.func_177230_c();

        // A gold coin pile with 7 or fewer layers counts as placeable from any face; every other
        // block defers to ItemBlock's check. For example, 7 layers gives true, while at 8 layers
        // the superclass decides.
        return block == BlockRegistry.block_gold_coins && ((Integer)state.func_177229_b(BlockGoldCoins.LAYERS)).intValue() <= 7 ? true : super.func_179222_a(world, pos, side, player, stack);
    }
	
}
