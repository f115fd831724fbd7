/*
 * A sticker item whose variant lives in NBT rather than in metadata. The creative list builds one
 * stack per sticker enum value, each tagged with that value's name under "sticker". The client
 * tooltip reads the same tag back to show a translated name. The constructor names the item, puts
 * it on the equipment tab and adds it to the registry list.
 */
package com.drametra.schoolsofmagic.common.items;

import com.drametra.schoolsofmagic.SchoolsOfMagic;
import com.drametra.schoolsofmagic.common.books.BookElementSticker;
import com.drametra.schoolsofmagic.common.handlers.IHasModel;
import com.drametra.schoolsofmagic.common.registries.CreativeTabRegistry;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.List;

import javax.annotation.Nullable;

import net.minecraft.client.resources.I18n;
import net.minecraft.client.util.ITooltipFlag;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.NonNullList;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class ItemSticker extends Item implements IHasModel {
	
	public ItemSticker(String name) {
		this.func_77655_b(name);
		this.setRegistryName(name);
		this.func_77637_a(CreativeTabRegistry.EQUIPMENT_TAB);
		// Adding to ItemRegistry.ITEMS is the constructor's last step, so each constructed sticker
		// is collected for registration.
		ItemRegistry.ITEMS.add(this);
	}
	
	@Override
    public void func_150895_a(CreativeTabs tab, NonNullList<ItemStack> items) {
        // Stacks are only added when the tab check passes. Each sticker value gets its own new
        // compound, so no two stacks hold the same tag object.
        if (this.func_194125_a(tab)) {
            for (BookElementSticker.EnumSticker sticker : BookElementSticker.EnumSticker.values()) {
            	ItemStack stack = new ItemStack(this, 1);
            	NBTTagCompound nbt = new NBTTagCompound();
            	nbt.func_74778_a("sticker", sticker.func_176610_l());
            	stack.func_77982_d(nbt);
            	items.add(stack);
            }
        }
    }

	@Override
	public void registerModels() {
		// All stickers share the meta-0 inventory model, since their variants differ only in NBT.
		SchoolsOfMagic.proxy.registerItemRenderer(this, 0, "inventory");
	}
	
	@SideOnly(Side.CLIENT)
    @Override
    public void func_77624_a(ItemStack stack, @Nullable World worldIn, List<String> tooltip, ITooltipFlag flagIn)
    {
        // Stacks with no tag, or without the "sticker" key, get no extra line. A stack tagged
        // "star" would look up the key "sticker.star.name".
        if(stack.func_77942_o() && stack.func_77978_p().func_74764_b("sticker")) {
        	tooltip.add(I18n.func_135052_a("sticker." + stack.func_77978_p().func_74779_i("sticker") + ".name"));
        }
    }
	
}
