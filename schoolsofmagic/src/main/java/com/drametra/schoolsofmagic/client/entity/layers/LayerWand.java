/*
 * Render layer that draws a wand model in a living entity's hands when a held stack carries wand
 * data. The render hook maps the main and off hand to the right and left sides from the entity's
 * primary hand, then draws each wand-bearing stack at its arm. The wand texture stacks core,
 * handle and gem images. It is cached by those type names in a static map shared by all layers, so
 * each combination is built and registered once.
 */
package com.drametra.schoolsofmagic.client.entity.layers;

import com.google.common.collect.Maps;
import com.drametra.schoolsofmagic.client.items.models.ModelWand;
import com.drametra.schoolsofmagic.common.items.capabilities.wanddata.CapabilityWandData;
import com.drametra.schoolsofmagic.common.items.capabilities.wanddata.IWandData;

import java.util.Map;

import net.minecraft.client.Minecraft;
import net.minecraft.client.model.ModelBiped;
import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.entity.RenderLivingBase;
import net.minecraft.client.renderer.entity.layers.LayerRenderer;
import net.minecraft.client.renderer.texture.LayeredTexture;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHandSide;
import net.minecraft.util.ResourceLocation;

public class LayerWand implements LayerRenderer<EntityLivingBase> {

    /**
     * Its main model must be a ModelBiped, because translateToHand casts it.
     */
    protected final RenderLivingBase<EntityLivingBase> livingEntityRenderer;
    /**
     * Keys are the core, handle and gem names joined by underscores; values are the registered
     * layered texture locations.
     */
    private static final Map<String, ResourceLocation> LAYERED_LOCATION_CACHE = Maps.<String, ResourceLocation>newHashMap();
    /**
     * One model per layer, drawn for both hands with a different texture bound each time.
     */
    private final ModelWand model = new ModelWand();

    public LayerWand(RenderLivingBase<EntityLivingBase> livingEntityRendererIn) {
        this.livingEntityRenderer = livingEntityRendererIn;
    }

    public void func_177141_a(EntityLivingBase entitylivingbaseIn, float limb, float limbAngle, float partialTicks, float ageInTicks, float netHeadYaw, float headPitch, float scale) {
        // True when the primary hand is the right one; then the main-hand stack goes on the right
        // side and the off-hand stack on the left.
        boolean flag = entitylivingbaseIn.func_184591_cq() == EnumHandSide.RIGHT;

        ItemStack itemstack = flag ? entitylivingbaseIn.func_184592_cb() : entitylivingbaseIn.func_184614_ca();
        ItemStack itemstack1 = flag ? entitylivingbaseIn.func_184614_ca() : entitylivingbaseIn.func_184592_cb();

        // The matrix is pushed only if at least one hand holds a wand, so nothing is changed
        // otherwise.
        if(itemstack.hasCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null) || itemstack1.hasCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null)) {
            GlStateManager.func_179094_E();

            // For child models, the wands are scaled to half size and shifted 0.75 on y.
            if (this.livingEntityRenderer.func_177087_b().field_78091_s) {
                float f = 0.5F;
                GlStateManager.func_179109_b(0.0F, 0.75F, 0.0F);
                GlStateManager.func_179152_a(0.5F, 0.5F, 0.5F);
            }

            // Each call checks its own stack, so a non-wand stack in one hand draws nothing.
            this.renderHeldItem(entitylivingbaseIn, itemstack1, EnumHandSide.RIGHT);
            this.renderHeldItem(entitylivingbaseIn, itemstack, EnumHandSide.LEFT);
            GlStateManager.func_179121_F();
        }
    }

    /**
     * Pushes its own matrix, so this hand's translation and rotations do not carry over to the
     * other hand's draw.
     */
    private void renderHeldItem(EntityLivingBase livingBase, ItemStack stack, EnumHandSide handSide) {
        if(stack.hasCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null)) {
            IWandData data = stack.getCapability(CapabilityWandData.WAND_DATA_CAPABILITY, null);
            GlStateManager.func_179094_E();

            // When sneaking, the wand is shifted 0.2 further on y.
            if (livingBase.func_70093_af()) {
                GlStateManager.func_179109_b(0.0F, 0.2F, 0.0F);
            }

            this.translateToHand(handSide);
            GlStateManager.func_179114_b(-90.0F, 1.0F, 0.0F, 0.0F);
            GlStateManager.func_179114_b(180.0F, 0.0F, 1.0F, 0.0F);
            boolean flag = handSide == EnumHandSide.LEFT;
            // The left hand offsets x by -1/16 and the right by +1/16; both then move 0.125 on y
            // and -0.625 on z.
            GlStateManager.func_179109_b((float) (flag ? -1 : 1) / 16.0F, 0.125F, -0.625F);

            // Binding before the draw gives the shared model this wand's texture combination.
            this.livingEntityRenderer.func_177068_d().field_78724_e.func_110577_a(getWandTexture(data));
            // The same model is reused on every render call.
            this.model.render(0.0625F);

            GlStateManager.func_179121_F();
        }
    }

    protected static ResourceLocation getWandTexture(IWandData data) {
        // The key joins the three type names with underscores, so wands with the same core, handle
        // and gem share one texture.
        String s = data.getCoreType().func_176610_l() + "_" + data.getHandleType().name() + "_" + data.getGemType().func_176610_l();
        ResourceLocation resourcelocation = LAYERED_LOCATION_CACHE.get(s);

        // On a cache miss, the texture is registered with the texture manager under a new location
        // named by the key, then cached so later calls return that same location.
        if (resourcelocation == null) {
            resourcelocation = new ResourceLocation(s);
            // Layers are stacked in the order core, handle, gem, each read from
            // som:textures/entity/wand/.
            Minecraft.func_71410_x().func_110434_K().func_110579_a(resourcelocation, new LayeredTexture("som:textures/entity/wand/core_" + data.getCoreType().func_176610_l() + ".png", "som:textures/entity/wand/handle_" + data.getHandleType().func_176610_l() + ".png", "som:textures/entity/wand/gem_" + data.getGemType().func_176610_l() + ".png"));
            LAYERED_LOCATION_CACHE.put(s, resourcelocation);
        }

        return resourcelocation;
    }

    /**
     * Moves the matrix to the given arm using the 1/16 model scale.
     */
    protected void translateToHand(EnumHandSide handSide)
    {
        ((ModelBiped)this.livingEntityRenderer.func_177087_b()).func_187073_a(0.0625F, handSide);
    }

    /**
     * Returning false means the layer is not combined with the entity's damage-color overlay.
     */
    public boolean func_177142_b()
    {
        return false;
    }
}
