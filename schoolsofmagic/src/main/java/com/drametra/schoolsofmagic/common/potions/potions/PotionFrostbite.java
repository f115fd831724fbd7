/*
 * A status effect with two attribute modifiers and occasional damage. The constructor registers
 * both modifiers under fixed UUID strings. func_111183_a recognises those same UUIDs and replaces
 * the registered 2.0 amount with a negative value scaled by the amplifier. func_76394_a has no
 * side check and deals damage on about one call in ten.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import java.util.Random;
import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionFrostbite extends Potion
{
	private final ResourceLocation ICON;

	public PotionFrostbite(String id, boolean isBad, int color) {
		super(isBad, color);
		ICON = new ResourceLocation("som", "textures/potions/" + id + ".png");
		setRegistryName(id);
		func_76390_b("effect." + id);
		PotionRegistry.POTIONS.add(this);
		// These UUID strings must match the ones tested in func_111183_a exactly. If they differ,
		// the override falls through to super, which is given the 2.0 passed here.
		func_111184_a(SharedMonsterAttributes.field_111263_d, "5A587124-63B4-11E9-A923-1681BE663D3E", 2.0D, 2);
		func_111184_a(SharedMonsterAttributes.field_188790_f, "759AD38C-63B4-11E9-A923-1681BE663D3E", 2.0D, 2);
	}
	
	// The actual modifier amounts scale with the amplifier
	@Override
    public double func_111183_a(int amplifier, AttributeModifier modifier)
    {
		if (modifier.func_111167_a().equals(UUID.fromString("5A587124-63B4-11E9-A923-1681BE663D3E")))
		{
			// Amplifier 0 gives -0.2, amplifier 1 gives -0.4, and amplifier 3 gives -0.8.
			return -0.2D *(1+amplifier);
		}
		
		if (modifier.func_111167_a().equals(UUID.fromString("759AD38C-63B4-11E9-A923-1681BE663D3E")))
		{
			// Half the first modifier: -0.1 at amplifier 0 and -0.2 at amplifier 1.
			return -0.1D *(1+amplifier);
		}
		
        return super.func_111183_a(amplifier, modifier);
    }
    @Override
    public boolean func_76403_b()
    {
        return false;
    }
   
    @Override
    public boolean func_76398_f()
    {
        return true;
    }
    
    @Override
    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
   
        super.func_76394_a(entityLivingBaseIn, amplifier);
        Random rand = new Random(); 
        entityLivingBaseIn.func_130014_f_();
        // nextInt(10) is 0 with probability 1/10 on each call. The damage is 0.5 at amplifier 0
        // and 1.5 at amplifier 2.
        if(rand.nextInt(10)==0)
        {
        	entityLivingBaseIn.func_70097_a(DamageSource.field_76376_m, (0.5F*(1+amplifier)));
        }
    }
    @Override
    public boolean func_76397_a(int duration, int amplifier)
    {
        return true;
    }
    
    @Override
    public boolean func_76400_d()
    {
        return false;
    }
   
    
    @SideOnly(Side.CLIENT)
    @Override
    public void renderInventoryEffect(int x, int y, PotionEffect effect, Minecraft mc)
    {
    	if (mc.field_71462_r != null)
    	{
			mc.func_110434_K().func_110577_a(ICON);
            Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18F, 18F);
    	}
    }
    
    @SideOnly(Side.CLIENT)
    @Override
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha)
    {
    	mc.func_110434_K().func_110577_a(ICON);
    	Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18F, 18F);
    }
}
