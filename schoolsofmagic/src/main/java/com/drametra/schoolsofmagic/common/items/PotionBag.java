/*
 * Stores up to ten potion stacks in an ItemStackHandler exposed through CapabilityItemHandler, and
 * on right-click either opens the POTION_BAG GUI or throws the potion in the slot chosen by
 * itemstack.func_77960_j(). initCapabilities attaches a CapabilityProvider to bag stacks, and
 * func_77659_a reads the same storage back through the capability lookup. The stored stacks
 * persist only through the provider's serializeNBT and deserializeNBT pair, which share the
 * "Storage" key.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.entity.projectile.EntityThrowablePotion;
import com.drametra.schoolsofmagic.common.handlers.GuiHandler;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.projectile.EntityPotion;
import net.minecraft.init.SoundEvents;
import net.minecraft.item.ItemLingeringPotion;
import net.minecraft.item.ItemSplashPotion;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTBase;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.stats.StatList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.capabilities.ICapabilitySerializable;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

public class PotionBag extends ItemPotionry{

	
	public PotionBag(String name)
	{
		super(name);

        this.func_77625_d(1);
        this.func_77656_e(10);
	}
	
    /**
     * Every path returns SUCCESS with the held bag stack itself, so any thrown potion comes out of
     * a storage slot inside the bag, not out of the stack in the player's hand.
     */
    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
    	ItemStack itemstack = playerIn.func_184586_b(handIn);
    	if(!itemstack.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null))
    		initCapabilities(itemstack, itemstack.func_77978_p());
    	// handler is used without a null check, so this path needs the stack to expose
    	// ITEM_HANDLER_CAPABILITY by this point.
    	IItemHandler handler = itemstack.getCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null);
    	// The slot index comes from itemstack.func_77960_j() and must lie in 0..9, the slots
    	// created by ItemStackHandler(10).
    	ItemStack selected = handler.getStackInSlot(itemstack.func_77960_j());
    	
    	// When playerIn.func_70093_af() is true, the bag GUI opens and nothing is thrown;
    	// otherwise the item class of the selected stack picks a throw branch.
    	if(playerIn.func_70093_af())
    	{
    		// The player's block position is passed as the three integer GUI arguments, so
    		// GuiHandler receives coordinates rather than a slot index.
    		playerIn.openGui(SchoolsOfMagic.instance, GuiHandler.POTION_BAG, worldIn, (int) playerIn.func_180425_c().func_177958_n(), (int) playerIn.func_180425_c().func_177956_o(), (int) playerIn.func_180425_c().func_177952_p());
    	}
    	else
    	{
    		// The four checks are separate ifs, not else-ifs; a selected stack whose item matches
    		// none of them, an empty slot included, produces no throw, sound or stat.
    		if(selected.func_77973_b() instanceof ItemSplashPotion)
    		{
                // itemstack1 is the stack handed to the projectile: when the player's
                // field_75098_d flag is set it is selected.func_77946_l(); otherwise it is
                // selected.func_77979_a(1), called on the stack held in the bag slot.
                ItemStack itemstack1 = playerIn.field_71075_bZ.field_75098_d ? selected.func_77946_l() : selected.func_77979_a(1);
                // If nextFloat() yields a value in [0, 1), the divisor lies in [0.8, 1.2) and the
                // pitch lies between just over 0.333 and 0.5; for 0.5 the pitch is 0.4 / 1.0 =
                // 0.4.
                worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187827_fP, SoundCategory.PLAYERS, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

                // The projectile is built and added only when worldIn.field_72995_K is false,
                // while the sound and the stat call run for either value of that flag.
                if (!worldIn.field_72995_K)
                {
                    EntityPotion entitypotion = new EntityPotion(worldIn, playerIn, itemstack1);
                    entitypotion.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -10.0F, 1.2F, 1.0F);
                    worldIn.func_72838_d(entitypotion);
                }

                // The stat is keyed on the potion's item, not on the bag.
                playerIn.func_71029_a(StatList.func_188057_b(selected.func_77973_b()));
    		}
    		// This branch matches the splash branch step for step except for sound event
    		// field_187756_df and SoundCategory.NEUTRAL.
    		if(selected.func_77973_b() instanceof ItemLingeringPotion)
    		{
                ItemStack itemstack1 = playerIn.field_71075_bZ.field_75098_d ? selected.func_77946_l() : selected.func_77979_a(1);
                worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187756_df, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

                if (!worldIn.field_72995_K)
                {
                    EntityPotion entitypotion = new EntityPotion(worldIn, playerIn, itemstack1);
                    entitypotion.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -10.0F, 1.2F, 1.0F);
                    worldIn.func_72838_d(entitypotion);
                }

                playerIn.func_71029_a(StatList.func_188057_b(selected.func_77973_b()));
    		}
    		// ItemPotionSplash and ItemPotionLingering stacks follow the same steps as the two
    		// branches above, but spawn EntityThrowablePotion in place of EntityPotion.
    		if(selected.func_77973_b() instanceof ItemPotionSplash)
    		{
                ItemStack itemstack1 = playerIn.field_71075_bZ.field_75098_d ? selected.func_77946_l() : selected.func_77979_a(1);
                worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187827_fP, SoundCategory.PLAYERS, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

                if (!worldIn.field_72995_K)
                {
                    EntityThrowablePotion entitypotion = new EntityThrowablePotion(worldIn, playerIn, itemstack1);
                    entitypotion.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -10.0F, 1.2F, 1.0F);
                    worldIn.func_72838_d(entitypotion);
                }

                playerIn.func_71029_a(StatList.func_188057_b(selected.func_77973_b()));
    		}
    		if(selected.func_77973_b() instanceof ItemPotionLingering)
    		{
                ItemStack itemstack1 = playerIn.field_71075_bZ.field_75098_d ? selected.func_77946_l() : selected.func_77979_a(1);
                worldIn.func_184148_a((EntityPlayer)null, playerIn.field_70165_t, playerIn.field_70163_u, playerIn.field_70161_v, SoundEvents.field_187756_df, SoundCategory.NEUTRAL, 0.5F, 0.4F / (field_77697_d.nextFloat() * 0.4F + 0.8F));

                if (!worldIn.field_72995_K)
                {
                    EntityThrowablePotion entitypotion = new EntityThrowablePotion(worldIn, playerIn, itemstack1);
                    entitypotion.func_184538_a(playerIn, playerIn.field_70125_A, playerIn.field_70177_z, -10.0F, 1.2F, 1.0F);
                    worldIn.func_72838_d(entitypotion);
                }

                playerIn.func_71029_a(StatList.func_188057_b(selected.func_77973_b()));
    		}
    	}
    	return ActionResult.<ItemStack>newResult(EnumActionResult.SUCCESS, itemstack);
    }
			
	/**
	 * Returns a new CapabilityProvider only for stacks whose item is a PotionBag and that do not
	 * yet report ITEM_HANDLER_CAPABILITY; every other case returns null. The nbt argument is
	 * forwarded to the provider constructor.
	 */
	public ICapabilityProvider initCapabilities(ItemStack item, NBTTagCompound nbt)
	{
        if (!(item.func_77973_b() instanceof PotionBag))
        	return null;
    	if(!item.hasCapability(CapabilityItemHandler.ITEM_HANDLER_CAPABILITY, null))
            return new CapabilityProvider(item, nbt);
    	return null;
	}
    
    /**
     * Backs each provider with its own ten-slot ItemStackHandler and exposes it as the
     * item-handler capability for any facing, null included.
     */
    public static class CapabilityProvider implements ICapabilityProvider, ICapabilitySerializable
    {
        /**
         * Starts empty in the constructor; stored stacks come back only through deserializeNBT.
         */
        protected ItemStackHandler storage;
        private ItemStack stack = ItemStack.field_190927_a;

        public CapabilityProvider(ItemStack item, NBTTagCompound nbtIn)
        {
        	stack = item;
            storage = new ItemStackHandler(10);
        }

        /**
         * Wraps the handler's own NBT under the "Storage" key, which deserializeNBT reads; if the
         * two keys ever differ, saved contents are not read back.
         */
        public NBTBase serializeNBT()
        {
            NBTTagCompound nbt = new NBTTagCompound();
            nbt.func_74782_a("Storage", storage.serializeNBT());
            return nbt;
        }

        @Override
        public void deserializeNBT(NBTBase nbtIn)
        {
            // The cast needs a compound tag; any other NBTBase type throws ClassCastException
            // here.
            NBTTagCompound nbt = (NBTTagCompound)nbtIn;
            storage.deserializeNBT(nbt.func_74775_l("Storage"));
        }
        
        @Override
        public boolean hasCapability(Capability<?> capability, EnumFacing facing)
        {
        	// facing is ignored; the item-handler capability is the only one reported.
        	if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
                return true;
        	
        	return false;
        }

        @Override
        public <T> T getCapability(Capability<T> capability, EnumFacing facing)
        {
            // The same storage instance is returned on every call, so changes made through one
            // handler reference show up in every later lookup on this provider.
            if (capability == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY)
                return (T) storage;
            
            return null;
        }
    }
}
