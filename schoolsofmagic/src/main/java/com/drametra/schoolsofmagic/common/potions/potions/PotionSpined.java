/*
 * Defines a potion effect that damages other living entities standing very close to the affected
 * one. It acts only when world.field_72995_K is false. Each call scans the world's field_72996_f
 * list and applies func_70097_a with DamageSource.field_76367_g to every qualifying target. The
 * constructor and the icon drawing match the sibling potion classes.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.entity.EntityDryad;
import com.drametra.schoolsofmagic.common.entity.EntityNobleTree;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionSpined extends Potion {

	private final ResourceLocation icon;
	
	public PotionSpined(String name, boolean isBadEffectIn, int liquidColorIn) {
		super(isBadEffectIn, liquidColorIn);
		this.icon = new ResourceLocation("som","textures/potions/" + name + ".png");
		this.setRegistryName(name);
		this.func_76390_b("effect." + name);
		PotionRegistry.POTIONS.add(this);
	}
	
	@Override
    public boolean func_76403_b()
    {
        return false;
    }
	
	@Override
    public boolean func_76398_f()
    {
        return false;
    }
	
	 @Override
	    public boolean func_76397_a(int duration, int amplifier)
	    {
	    	// Returns true for every duration and amplifier.
	    	return true;
	    }
	
	 
	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		super.func_76394_a(entityLivingBaseIn, amplifier);
		Random rand = new Random();
		World world = entityLivingBaseIn.func_130014_f_();
		
		if(!world.field_72995_K)
		{
			for(int i=0;i<world.field_72996_f.size();i++)
			{
				if(world.field_72996_f.get(i) instanceof EntityLivingBase)
				{
					// A target must be an EntityLivingBase whose func_70032_d is below 1.5 and
					// which is not the affected entity. It must not carry PotionRegistry.spined
					// itself and must be neither an EntityDryad nor an EntityNobleTree. Because
					// entities that carry spined are skipped, two of them side by side never hit
					// each other through this loop.
					if((((EntityLivingBase)world.field_72996_f.get(i)).func_70032_d(entityLivingBaseIn)<1.5f) && world.field_72996_f.get(i)!=entityLivingBaseIn && ((EntityLivingBase)world.field_72996_f.get(i)).func_70660_b(PotionRegistry.spined)==null && !(world.field_72996_f.get(i) instanceof EntityDryad) && !(world.field_72996_f.get(i) instanceof EntityNobleTree))
					{
						// The damage is 0.5+0.5*amplifier, so amplifier 0 gives 0.5 and amplifier
						// 3 gives 2.0. It is applied on every call to each target still in range.
						world.field_72996_f.get(i).func_70097_a(DamageSource.field_76367_g, 0.5f+(0.5f*(float)amplifier));
					}
				}
			}
		}
			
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
