/*
 * Door block whose constructor adds only the block to BlockRegistry.BLOCKS, with no ItemBlock; the
 * items that place doors live in ItemRegistry and are found by getDoor. The drop, the pick result
 * and the model registration all resolve through getDoor, so each door block is tied to exactly
 * one door item.
 */
package com.drametra.schoolsofmagic.common.blocks;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.BlockRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.Random;

import net.minecraft.block.BlockDoor;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.init.Items;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

public class SOMDoor extends BlockDoor implements IHasModel
{

	public SOMDoor(String name, Material materialIn) 
	{
		super(materialIn);
		this.setRegistryName(name);
		this.func_149711_c(0.5F);
        this.func_149752_b(0.5F);
		this.func_149663_c(name);
		BlockRegistry.BLOCKS.add(this);
	}

	@Override
	public void registerModels() 
	{
		// A door has no item block; its model goes to the door item that places it.
		SchoolsOfMagic.proxy.registerItemRenderer(this.getDoor(), 0, "inventory");
	}
	
    /**
     * The UPPER half returns Items.field_190931_a and the other half returns the item from
     * getDoor; rand and fortune are not read.
     */
    public Item func_180660_a(IBlockState state, Random rand, int fortune)
    {
        return state.func_177229_b(field_176523_O) == EnumDoorHalf.UPPER ? Items.field_190931_a : this.getDoor();
    }
	
    /**
     * Always builds a stack of the door item from getDoor, whatever the state or position.
     */
    public ItemStack func_185473_a(World worldIn, BlockPos pos, IBlockState state)
    {
        return new ItemStack(this.getDoor());
    }
    
    /**
     * Compares this instance by identity against the six BlockRegistry door fields. A door block
     * not listed here falls through to Items.field_179570_aq, so a new door type needs its own
     * branch to drop and pick its own item.
     */
    private Item getDoor()
    {
        if (this == BlockRegistry.door_ash)
        {
            return ItemRegistry.itemdoor_ash;
        }
        else if (this == BlockRegistry.door_elder)
        {
            return ItemRegistry.itemdoor_elder;
        }
        else if (this == BlockRegistry.door_pine)
        {
            return ItemRegistry.itemdoor_pine;
        }
        else if (this == BlockRegistry.door_verde)
        {
            return ItemRegistry.itemdoor_verde;
        }
        else if (this == BlockRegistry.door_willow)
        {
            return ItemRegistry.itemdoor_willow;
        }
        else if (this == BlockRegistry.door_yew)
        {
            return ItemRegistry.itemdoor_yew;
        }
        else
        {
             return Items.field_179570_aq;
        }
     }

}
