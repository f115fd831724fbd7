/*
 * Item that, when used with a hand, applies GameType.CREATIVE to the player holding it and reports
 * SUCCESS with the held stack unchanged. Its constructor files it in the shared item list and the
 * equipment tab, and its model hook registers one inventory renderer at meta 0.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumHand;
import net.minecraft.world.GameType;
import net.minecraft.world.World;

public class CreativeMaker extends Item implements IHasModel {

    public CreativeMaker(String name)
    {
        this.func_77655_b(name);
        this.setRegistryName(name);
        this.field_77777_bU = 1;
        this.func_77637_a(CreativeTabRegistry.EQUIPMENT_TAB);

        // Every construction adds the instance to ItemRegistry.ITEMS, so each item should be built
        // once.
        ItemRegistry.ITEMS.add(this);
    }


    @Override
    public void registerModels() {
        SchoolsOfMagic.proxy.registerItemRenderer(this, 0, "inventory");
    }

    @Override
    public ActionResult<ItemStack> func_77659_a(World worldIn, EntityPlayer playerIn, EnumHand handIn)
    {
        ItemStack itemstack = playerIn.func_184586_b(handIn);
        playerIn.func_71033_a(GameType.CREATIVE);
        return ActionResult.newResult(EnumActionResult.SUCCESS, itemstack);
    }
}
