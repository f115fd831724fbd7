/*
 * Defines a small block backed by TileEntityBurstPotion that holds a placed burst potion's data;
 * it registers no item or model of its own. When the block becomes a stack through func_185473_a
 * or getDrops, a new ItemRegistry.potion_burst stack is built. Its potion-data capability is then
 * filled from the tile's decorative flag, filter, length, lingering flag, effects and radius.
 * removedByPlayer and func_180657_a put off removing the block so that the tile can still be read
 * when the drop is built.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.IPotionData;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityBurstPotion;

import java.util.List;
import java.util.Random;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockBurstPotion extends BlockContainer implements IHasModel
{
	
	/**
	 * Spans 0.3125 to 0.6875 on both horizontal axes (6 sixteenths wide) and 0.75 high (12
	 * sixteenths).
	 */
	protected static final AxisAlignedBB POTION_AABB = new AxisAlignedBB(0.3125D, 0.0D, 0.3125D, 0.6875D, 0.75D, 0.6875D);

	public BlockBurstPotion(String name)
	{
		super(Material.field_151592_s);
		this.setRegistryName(name);
		this.func_149672_a(SoundType.field_185853_f);
		this.func_149711_c(0.5F);
		this.func_149752_b(0.5F);
		this.func_149663_c(name);
		// Only the block is registered; the item the player gets back is
		// ItemRegistry.potion_burst.
		BlockRegistry.BLOCKS.add(this);
	}

	/**
	 * Left empty because this block has no item form of its own to give a renderer.
	 */
	@Override
	public void registerModels() {}

	@Override
	public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
	{
		// If the tile is missing or the stack lacks the capability, a plain potion_burst stack
		// with default data is returned.
		ItemStack stack = new ItemStack(ItemRegistry.potion_burst);
		if(worldIn.func_175625_s(pos) instanceof TileEntityBurstPotion && stack.hasCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null))
		{
			IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);
			TileEntityBurstPotion tile = (TileEntityBurstPotion)worldIn.func_175625_s(pos);
			data.setDecorative(tile.isDecorative());
			data.setFilter(tile.getFilter());
			data.setLength(tile.getLength());
			data.setLingering(tile.isLingering());
			data.setPotionEffects(tile.getPotionEffects());
			data.setRadius(tile.getRadius());
		}
		return stack;
	}

	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public List<ItemStack> getDrops(IBlockAccess world, BlockPos pos, IBlockState state, int fortune)
	{
		ItemStack stack = new ItemStack(ItemRegistry.potion_burst);
		// This copies the same six fields as func_185473_a; a field added to one copy needs adding
		// to the other.
		if(world.func_175625_s(pos) instanceof TileEntityBurstPotion && stack.hasCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null))
		{
			IPotionData data = stack.getCapability(CapabilityPotionData.POTION_DATA_CAPABILITY, null);
			TileEntityBurstPotion tile = (TileEntityBurstPotion)world.func_175625_s(pos);
			data.setDecorative(tile.isDecorative());
			data.setFilter(tile.getFilter());
			data.setLength(tile.getLength());
			data.setLingering(tile.isLingering());
			data.setPotionEffects(tile.getPotionEffects());
			data.setRadius(tile.getRadius());
		}
		// The tagged potion is appended to the list returned by super rather than replacing it.
		List<ItemStack> list = super.getDrops(world, pos, state, fortune);
		list.add(stack);
		return list;
	}

	@Override
	public boolean removedByPlayer(IBlockState state, World world, BlockPos pos, EntityPlayer player, boolean willHarvest)
	{
		// When willHarvest is true the block is left in place, so the tile still exists when
		// getDrops copies its data. func_180657_a then removes the block with func_175698_g after
		// super. Without this delay the potion would drop with no data.
		if(willHarvest) return true;
		return super.removedByPlayer(state, world, pos, player, willHarvest);
	}

	@Override
	public void func_180657_a(World worldIn, EntityPlayer player, BlockPos pos, IBlockState state, TileEntity te, ItemStack stack)
	{
		super.func_180657_a(worldIn, player, pos, state, te, stack);
		worldIn.func_175698_g(pos);
	}

	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{}

	@Override
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityBurstPotion();
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return POTION_AABB;
	}

	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT;
	}
}
