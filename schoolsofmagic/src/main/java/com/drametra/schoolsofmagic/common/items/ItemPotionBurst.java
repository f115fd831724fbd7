/*
 * Places the burst potion block where the player uses the item and hands the stack's potion data
 * to the block's tile entity. Outside creative, one item is used up.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.IPotionData;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityBurstPotion;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// A burst potion: used on a block, it stands there as a burst potion block that keeps its potion data.
public class ItemPotionBurst extends ItemPotionData
{
    public ItemPotionBurst(String name)
    {
        super(name);
    }

    @Override
    public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
    {
        ItemStack stack = player.func_184586_b(hand);
        // If the clicked block is replaceable, the new block goes in its place; otherwise it goes
        // on the neighbouring position beside the clicked face.
        BlockPos target = worldIn.func_180495_p(pos).func_177230_c().func_176200_f(worldIn, pos) ? pos : pos.func_177972_a(facing);
        // Fails before anything changes if the player may not edit the target or the burst block
        // cannot be placed there.
        if(!player.func_175151_a(target, facing, stack) || !BlockRegistry.burst_potion.func_176196_c(worldIn, target))
            return EnumActionResult.FAIL;
        // Only the server changes the world; the client goes straight to SUCCESS without placing
        // anything.
        if(!worldIn.field_72995_K)
        {
            worldIn.func_175656_a(target, BlockRegistry.burst_potion.func_176223_P());
            IPotionData data = CapabilityPotionData.getCapability(stack);
            // The tile entity is read only after the block is set. A stack without data leaves the
            // block's own data untouched.
            if(data != null && worldIn.func_175625_s(target) instanceof TileEntityBurstPotion)
                ((TileEntityBurstPotion)worldIn.func_175625_s(target)).setPotionData(data);
            if(!player.field_71075_bZ.field_75098_d)
                stack.func_190918_g(1);
        }
        return EnumActionResult.SUCCESS;
    }
}
