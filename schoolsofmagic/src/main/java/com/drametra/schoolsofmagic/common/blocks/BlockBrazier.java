/*
 * Defines a small block whose FLAME state (0 to 2) sets its light level and decides how a player's
 * use of it reaches the TileEntityRitualCenter made for every placed brazier. Using an
 * ItemFlintAndSteel or ItemFireball on an unlit brazier sets FLAME to 1 and reports to the
 * player's LIGHT_BRAZIER quest tasks. While lit, the owner can put it out with an empty hand, and
 * an ItemBaseWand or one vanilla item starts the ritual. Other items go one at a time into the
 * tile's handler, and sneaking with an empty hand takes them back. The owner name and owner ID
 * move between the stack's NBT and the tile when the block is placed, removed, or turned into a
 * stack by func_185473_a.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.CapabilityQuestData;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.IQuestData;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.items.ItemBaseWand;
import com.drametra.schoolsofmagic.common.quests.Quest;
import com.drametra.schoolsofmagic.common.quests.Task;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;
import com.drametra.schoolsofmagic.common.tileentity.TileEntityRitualCenter;

import java.util.List;
import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.block.BlockContainer;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyInteger;
import net.minecraft.block.state.BlockFaceShape;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.Item;
import net.minecraft.item.ItemBlock;
import net.minecraft.item.ItemFireball;
import net.minecraft.item.ItemFlintAndSteel;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.BlockRenderLayer;
import net.minecraft.util.EnumBlockRenderType;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class BlockBrazier extends BlockContainer implements IHasModel
{

	/**
	 * In this class only 0 and 1 are written directly, but every check treats any value above 0 as
	 * lit.
	 */
	public static final PropertyInteger FLAME = PropertyInteger.func_177719_a("flame", 0, 2);

	/**
	 * Spans 0.125 to 0.875 on both horizontal axes and 0.3125 high, which is 12 by 12 by 5
	 * sixteenths of a block.
	 */
	protected static final AxisAlignedBB BRAZIER_AABB = new AxisAlignedBB(0.125D, 0.0D, 0.125D, 0.875D, 0.3125D, 0.875D);

	public BlockBrazier(String name) {
		super(Material.field_151573_f);
		this.func_149672_a(SoundType.field_185852_e);
		this.setRegistryName(name);
		this.func_149647_a(CreativeTabRegistry.BLOCKS_TAB);
		this.func_149711_c(0.5F);
		this.func_149752_b(0.5F);
		this.func_149663_c(name);
		BlockRegistry.BLOCKS.add(this);
		// The item form is an anonymous ItemBlock that adds an owner line to the tooltip only when
		// the stack's NBT holds playerOwnerName. It is registered under the block's own registry
		// name.
		ItemBlock itemBlock = new ItemBlock(this)
		{
			public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
			{
				if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("playerOwnerName"))
				{
					tooltip.add(I18n.func_135052_a("title.owner.name") + ": " + stack.func_77978_p().func_74779_i("playerOwnerName"));
				}
			}
		};
		ItemRegistry.ITEMS.add(itemBlock.setRegistryName(this.getRegistryName()));
	}
	
	@Override
	public EnumBlockRenderType func_149645_b(IBlockState state) {
		return EnumBlockRenderType.MODEL;
	}

	@Override
	public void registerModels() {
		SchoolsOfMagic.proxy.registerItemRenderer(Item.func_150898_a(this), 0, "inventory");
	}

	@Override
	public BlockFaceShape func_193383_a(IBlockAccess worldIn, IBlockState state, BlockPos pos, EnumFacing face)
	{
		return BlockFaceShape.UNDEFINED;
	}

	@Override
	public int getLightValue(IBlockState state, IBlockAccess world, BlockPos pos)
	{
		// A lit brazier gives full light (15). An unlit one keeps the parent's value.
		if(((Integer)state.func_177229_b(FLAME)).intValue() > 0)
		{
			return 15;
		}
		else
		{
			return super.getLightValue(state, world, pos);
		}
	}

	public boolean func_180639_a(World worldIn, BlockPos pos, IBlockState state, EntityPlayer playerIn, EnumHand hand, EnumFacing facing, float hitX, float hitY, float hitZ)
	{
		ItemStack held = playerIn.func_184586_b(hand);
		// The unchecked cast relies on func_149915_a, which always creates a
		// TileEntityRitualCenter.
		TileEntityRitualCenter center = (TileEntityRitualCenter)worldIn.func_175625_s(pos);
		if(((Integer)state.func_177229_b(FLAME)).intValue() == 0)
		{
			if(held.func_77973_b() instanceof ItemFlintAndSteel || held.func_77973_b() instanceof ItemFireball)
			{
				// The pitch is nextFloat() * 0.4 + 0.8, so it falls between 0.8 and 1.2 (a roll of
				// 0.5 gives 1.0).
				worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187649_bu, SoundCategory.BLOCKS, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);
				worldIn.func_175656_a(pos, state.func_177226_a(FLAME, Integer.valueOf(1)));
				if(playerIn.hasCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null))
				{
					IQuestData data = playerIn.getCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null);
					// Every LIGHT_BRAZIER task in each of the player's quests gets checkEvent with
					// this block. Tasks of other types are skipped.
					for(Quest q : data.getQuests())
					{
						for(Task t : q.tasks)
						{
							if(t.taskType == Task.EnumTaskType.LIGHT_BRAZIER)
							{
								t.checkEvent(playerIn, this);
							}
						}
					}
				}
				// Returning here keeps the lighter from also being put into a slot further down.
				return true;
			}
		}
		else if(((Integer)state.func_177229_b(FLAME)).intValue() == 1)
		{
			// Only an empty hand that is the same reference as center.getOwner() puts the flame
			// out. Anyone else with an empty hand falls through, so a sneaking non-owner takes
			// items back instead.
			if(held.func_190926_b() && playerIn == center.getOwner())
			{
				// The ritual is stopped before FLAME drops to 0, so no ritual stays running on an
				// unlit brazier.
				center.stopRitual(playerIn);
				worldIn.func_184133_a(playerIn, pos, SoundEvents.field_187646_bt, SoundCategory.BLOCKS, 1.0F, playerIn.func_70681_au().nextFloat() * 0.4F + 0.8F);
				worldIn.func_175656_a(pos, state.func_177226_a(FLAME, Integer.valueOf(0)));
				return true;
			}
		}
		// A mismatched item in the branches above falls through to here. For example, a wand on an
		// unlit brazier fails the FLAME check here and is also kept out of the deposit loop, so
		// the call ends at super.
		if(((Integer)state.func_177229_b(FLAME)).intValue() > 0 && (held.func_77973_b() instanceof ItemBaseWand || (held.func_77973_b() == Items.field_151055_y)) && !center.isActivated())
		{
			center.startRitual(playerIn);
			return true;
		}
		else
		{
			// Puts exactly one item into the lowest empty slot by splitting it off the held stack.
			// Holding 5 with slots 0 and 1 full puts 1 into slot 2 and leaves 4 in the hand. When
			// every slot is full, nothing happens.
			if(!held.func_190926_b() && !(held.func_77973_b() instanceof ItemBaseWand))
			{
				for(int i=0; i<center.handler.getSlots(); i++)
				{
					if(center.handler.getStackInSlot(i).func_190926_b())
					{
						center.handler.setStackInSlot(i, held.func_77979_a(1));
						return true;
					}
				}
			}
			// Slots are emptied from the highest index down, so the last item put in comes out
			// first. A slot is cleared only when the inventory call returns true; otherwise the
			// loop tries the next lower slot.
			if(held.func_190926_b() && playerIn.func_70093_af())
			{
				for(int i=center.handler.getSlots()-1; i>=0;i--)
				{
					if(!center.handler.getStackInSlot(i).func_190926_b())
					{
						if(playerIn.field_71071_by.func_70441_a(center.handler.getStackInSlot(i)))
						{
							center.handler.setStackInSlot(i, ItemStack.field_190927_a);
							return true;
						}
					}
				}
			}
		}

		return super.func_180639_a(worldIn, pos, state, playerIn, hand, facing, hitX, hitY, hitZ);
	}

	@Override
	public void func_180633_a(World worldIn, BlockPos pos, IBlockState state, EntityLivingBase placer, ItemStack stack)
	{
		super.func_180633_a(worldIn, pos, state, placer, stack);
		// The unchecked cast again relies on func_149915_a having made a TileEntityRitualCenter at
		// this position.
		TileEntityRitualCenter brazier = (TileEntityRitualCenter)worldIn.func_175625_s(pos);

		// If the stack carries either tag, only the tags present are copied and the placer is
		// ignored. With neither tag, the placer becomes the owner.
		if(stack.func_77942_o() && (stack.func_77978_p().func_74764_b("playerOwnerName") || stack.func_77978_p().func_186855_b("ownerID")))
		{
			if(stack.func_77978_p().func_74764_b("playerOwnerName"))
			{
				brazier.playerOwnerName = stack.func_77978_p().func_74779_i("playerOwnerName");
			}
			if(stack.func_77978_p().func_186855_b("ownerID"))
			{
				brazier.setOwnerID(stack.func_77978_p().func_186857_a("ownerID"));
			}
		} else {
			brazier.setOwner(placer);
		}
	}

	/**
	 * Left with an empty body, so nothing is done here on the client.
	 */
	@SideOnly(Side.CLIENT)
	public void func_180655_c(IBlockState stateIn, World worldIn, BlockPos pos, Random rand)
	{
	}

	@Override
	@Nullable
	public TileEntity func_149915_a(World worldIn, int meta) {
		return new TileEntityRitualCenter();
	}

	public AxisAlignedBB func_185496_a(IBlockState state, IBlockAccess source, BlockPos pos) {
		return BRAZIER_AABB;
	}

	public boolean func_149662_c(IBlockState state) {
		return false;
	}

	public boolean func_149686_d(IBlockState state) {
		return false;
	}

	@SideOnly(Side.CLIENT)
	public BlockRenderLayer func_180664_k() {
		return BlockRenderLayer.CUTOUT_MIPPED;
	}

	@Override
	public IBlockState func_176203_a(int meta) {
		// FLAME is stored as the metadata number itself, so values 0 to 2 come back unchanged from
		// func_176201_c.
		return this.func_176223_P().func_177226_a(FLAME, Integer.valueOf(meta));
	}

	@Override
	public int func_176201_c(IBlockState state) {
		return ((Integer)state.func_177229_b(FLAME)).intValue();
	}

	@Override
	protected BlockStateContainer func_180661_e() {
		return new BlockStateContainer(this, new IProperty[] {FLAME});
	}

	@Override
	public void func_180663_b(World worldIn, BlockPos pos, IBlockState state)
	{
		// The tile is read before the call to super, while its owner data and slots can still be
		// reached.
		TileEntity tileentity = worldIn.func_175625_s(pos);

		if (tileentity instanceof TileEntityRitualCenter)
		{
			TileEntityRitualCenter brazier = (TileEntityRitualCenter)worldIn.func_175625_s(pos);
			// The dropped brazier item always gets a compound, even an empty one when the owner
			// name is empty and the ID is null. Placing that stack again then falls back to the
			// placer as owner.
			ItemStack itemstack = new ItemStack(Item.func_150898_a(this));
			NBTTagCompound nbt = new NBTTagCompound();
			
			if(brazier.playerOwnerName != null && !brazier.playerOwnerName.isEmpty())
			{
				nbt.func_74778_a("playerOwnerName", brazier.playerOwnerName);
			}
			if(brazier.getOwnerID() != null)
			{
				nbt.func_186854_a("ownerID", brazier.getOwnerID());
			}
			itemstack.func_77982_d(nbt);
			func_180635_a(worldIn, pos, itemstack);
			
			// Each slot's stack is passed to func_180635_a, including empty ones.
			for (int slot = 0; slot < brazier.handler.getSlots(); slot++)
			{
				ItemStack stack = brazier.handler.getStackInSlot(slot);
				func_180635_a(worldIn, pos, stack);
			}
		}
		super.func_180663_b(worldIn, pos, state);
	}

	/**
	 * Left empty, so removing the block produces only the tagged item and slot contents from
	 * func_180663_b.
	 */
	@Override
	public void func_180653_a(World worldIn, BlockPos pos, IBlockState state, float chance, int fortune)
	{
	}

	@Override
	public ItemStack func_185473_a(World world, BlockPos pos, IBlockState state)
	{
		// The stack from super gets the same owner tags as a dropped brazier item. func_77982_d
		// replaces any tag the stack already had.
		ItemStack i = super.func_185473_a(world, pos, state);
		if(world.func_175625_s(pos) instanceof TileEntityRitualCenter)
		{
			TileEntityRitualCenter brazier = (TileEntityRitualCenter)world.func_175625_s(pos);
			NBTTagCompound nbt = new NBTTagCompound();

			if(brazier.playerOwnerName != null && !brazier.playerOwnerName.isEmpty())
			{
				nbt.func_74778_a("playerOwnerName", brazier.playerOwnerName);
			}
			if(brazier.getOwnerID() != null)
			{
				nbt.func_186854_a("ownerID", brazier.getOwnerID());
			}
			i.func_77982_d(nbt);
		}
		return i;
	}
}
