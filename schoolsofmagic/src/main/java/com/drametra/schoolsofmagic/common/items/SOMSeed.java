/*
 * Seed item that plants one of four mushroom crop blocks at AGE 0 on top of the clicked block.
 * func_180614_a checks the placement, places the state that getBlock() maps from this seed's
 * registry identity, fires a criteria trigger for EntityPlayerMP players and calls
 * func_190918_g(1) on the held stack. getPlant hands the same state to Forge's plant API, and
 * getPlantType always reports Crop.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.blocks.BlockMushroomCrop;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.advancements.CriteriaTriggers;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.common.EnumPlantType;
import net.minecraftforge.common.IPlantable;

public class SOMSeed extends Item implements IHasModel, IPlantable {

	public SOMSeed(String name)
	{
		super();
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(CreativeTabRegistry.PLANTS_TAB);
		ItemRegistry.ITEMS.add(this);
	}
	
	@Override
	public EnumActionResult func_180614_a(EntityPlayer player, World worldIn, BlockPos pos, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ItemStack itemstack = player.func_184586_b(hand);
        IBlockState state = worldIn.func_180495_p(pos);

        // The conditions short-circuit in order: only the UP face passes, then the player check on
        // the position above, then canSustainPlant against the crop block cast to IPlantable, then
        // func_175623_d on the position above. Any failure returns FAIL with no change to the
        // world. For a seed that none of the four mappings in getBlock() covers, getBlock() is
        // null, and the third check throws NullPointerException once the first two pass.
        if (facing == EnumFacing.UP && player.func_175151_a(pos.func_177972_a(facing), facing, itemstack) && state.func_177230_c().canSustainPlant(state, worldIn, pos, EnumFacing.UP, (IPlantable)this.getBlock().func_177230_c()) && worldIn.func_175623_d(pos.func_177984_a()))
        {
            worldIn.func_175656_a(pos.func_177984_a(), this.getBlock());

            // The criteria trigger needs an EntityPlayerMP; other player types skip it but still
            // get the block placed and reach func_190918_g(1).
            if (player instanceof EntityPlayerMP)
            {
                CriteriaTriggers.field_193137_x.func_193173_a((EntityPlayerMP)player, pos.func_177984_a(), itemstack);
            }

            itemstack.func_190918_g(1);
            return EnumActionResult.SUCCESS;
        }
        else
        {
            return EnumActionResult.FAIL;
        }
	}

	@Override
	public IBlockState getPlant(IBlockAccess world, BlockPos pos) {
		return this.getBlock();
	}
	
	/**
	 * Maps this seed to its crop by reference against the four ItemRegistry seed fields, each
	 * giving that block's func_176223_P() state with AGE set to 0; any other instance gets null.
	 */
	public IBlockState getBlock()
	{
		if(this == ItemRegistry.seed_mushroom_dark)
			return BlockRegistry.mushroom_crop_dark.func_176223_P().func_177226_a(BlockMushroomCrop.AGE, Integer.valueOf(0));
		if(this == ItemRegistry.seed_mushroom_white)
			return BlockRegistry.mushroom_crop_white.func_176223_P().func_177226_a(BlockMushroomCrop.AGE, Integer.valueOf(0));
		if(this == ItemRegistry.seed_mushroom_grey)
			return BlockRegistry.mushroom_crop_grey.func_176223_P().func_177226_a(BlockMushroomCrop.AGE, Integer.valueOf(0));
		if(this == ItemRegistry.seed_mushroom_pink)
			return BlockRegistry.mushroom_crop_pink.func_176223_P().func_177226_a(BlockMushroomCrop.AGE, Integer.valueOf(0));
		return null;
	}

	@Override
	public EnumPlantType getPlantType(IBlockAccess world, BlockPos pos) {
		return EnumPlantType.Crop;
	}

	@Override
	public void registerModels() {
		SchoolsOfMagic.proxy.registerItemRenderer(this, 0, "inventory");
	}
}
