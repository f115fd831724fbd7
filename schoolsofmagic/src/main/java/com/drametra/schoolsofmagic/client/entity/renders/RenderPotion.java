/*
 * Draws a thrown potion through the snowball renderer, taking the item stack to show from the
 * entity itself. The class is marked as existing only on the client side.
 */
package com.drametra.schoolsofmagic.client.entity.renders;

import com.drametra.schoolsofmagic.common.entity.projectile.EntityThrowablePotion;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.client.renderer.RenderItem;
import net.minecraft.client.renderer.entity.RenderManager;
import net.minecraft.client.renderer.entity.RenderSnowball;
import net.minecraft.item.ItemStack;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

@SideOnly(Side.CLIENT)
public class RenderPotion extends RenderSnowball<EntityThrowablePotion>
{
    public RenderPotion(RenderManager renderManagerIn, RenderItem itemRendererIn)
    {
        super(renderManagerIn, ItemRegistry.potion_drinkable, itemRendererIn);
    }

    /**
     * Replaces the stack the parent would build from the constructor's item, so each thrown potion
     * shows its own stack.
     */
    public ItemStack func_177082_d(EntityThrowablePotion entityIn)
    {
        return entityIn.getPotion();
    }
}
