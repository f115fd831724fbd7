/*
 * Defines a potion effect that applies no per-call logic of its own and works only through three
 * attribute modifiers. The constructor registers the modifiers with placeholder amounts, and the
 * func_111183_a override turns each one into a negative amount that scales with the amplifier. The
 * modifiers are told apart by their UUID strings. The constructor and the icon drawing follow the
 * same pattern as the sibling classes.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import java.util.UUID;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.attributes.AttributeModifier;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionWeakling extends Potion {

	private final ResourceLocation icon;
	
	public PotionWeakling(String name, boolean isBadEffectIn, int liquidColorIn) {
		super(isBadEffectIn, liquidColorIn);
		this.icon = new ResourceLocation("som","textures/potions/" + name + ".png");
		this.setRegistryName(name);
		this.func_76390_b("effect." + name);
		PotionRegistry.POTIONS.add(this);
		
		// Each modifier is registered with amount 0.0 and operation 2, and the amount actually
		// used comes from func_111183_a. That override matches on these exact UUID strings, so a
		// UUID changed here must also be changed there.
		this.func_111184_a(SharedMonsterAttributes.field_111264_e, "8CF2D30E-63B4-11E9-A923-1681BE663D3E", 0.0D, 2);
		this.func_111184_a(SharedMonsterAttributes.field_188790_f, "8CF2D5DE-63B4-11E9-A923-1681BE663D3E", 0.0D, 2);
		this.func_111184_a(SharedMonsterAttributes.field_111267_a, "8CF2D9C6-63B4-11E9-A923-1681BE663D3E", 0.0D, 2);
	}
	
	
	@Override
    public double func_111183_a(int amplifier, AttributeModifier modifier)
    {
    	// Each amount is a base factor times (1 + amplifier). At amplifier 0 the three are -0.2,
    	// -0.1 and -0.15, and at amplifier 2 they are -0.6, -0.3 and -0.45.
    	if(modifier.func_111167_a().equals(UUID.fromString("8CF2D30E-63B4-11E9-A923-1681BE663D3E")))
    	{
    		return -0.2 * (1 + amplifier);
    	}else if(modifier.func_111167_a().equals(UUID.fromString("8CF2D5DE-63B4-11E9-A923-1681BE663D3E")))
    	{
    		return -0.1 * (1 + amplifier);
    	}else if(modifier.func_111167_a().equals(UUID.fromString("8CF2D9C6-63B4-11E9-A923-1681BE663D3E")))
    	{
    		return -0.15 * (1 + amplifier);
    	}else {
    		// Modifiers with any other UUID keep the base class behaviour.
    		return super.func_111183_a(amplifier, modifier);
    	}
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
	    public boolean func_76397_a(int duration, int amplifier)
	    {
	    	// Returns true for every duration and amplifier, although this class does not override
	    	// func_76394_a.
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
            mc.func_110434_K().func_110577_a(icon);
            Gui.func_146110_a(x + 6, y + 7, 0, 0, 18, 18, 18, 18);
        }
    }

    @SideOnly(Side.CLIENT)
    @Override
    public void renderHUDEffect(int x, int y, PotionEffect effect, Minecraft mc, float alpha)
    {
        mc.func_110434_K().func_110577_a(icon);
        Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18, 18);
    }
	
}
