/*
 * A status effect that hurts every other living entity within 1.5 of the affected one and gives it
 * MobEffects.field_76436_u. It does this on each call to func_76394_a where world.field_72995_K is
 * false. Entities already carrying PotionRegistry.poison_thorned are spared, as are EntityDryad
 * and EntityNobleTree. Construction and rendering follow the shared icon and registration pattern.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.entity.EntityDryad;
import com.drametra.schoolsofmagic.common.entity.EntityNobleTree;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.MobEffects;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionPoisonThorned extends Potion
{
	private final ResourceLocation ICON;
	
	public PotionPoisonThorned(String id, boolean isBad, int color)
	{
		super(isBad, color);
		ICON = new ResourceLocation("som", "textures/potions/" + id + ".png");
		setRegistryName(id);
		func_76390_b("effect." + id);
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
        return true;
    }
  
    @Override
    public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier) {
   
        super.func_76394_a(entityLivingBaseIn, amplifier);
        Random rand = new Random(); 
        World world = entityLivingBaseIn.func_130014_f_();
        if (!world.field_72995_K)
        {
        	// Hurt and poison close living entities, except thorned ones and forest creatures
        	for (int i = 0; i < world.field_72996_f.size(); ++i)
        	{
        		if (world.field_72996_f.get(i) instanceof EntityLivingBase)
        		{
        			// The comparison is strict, so an entity at exactly 1.5 is not hit. The cast
        			// holds because of the instanceof check above.
        			if (((EntityLivingBase) world.field_72996_f.get(i)).func_70032_d(entityLivingBaseIn) < 1.5)
        			{
        				// The self check keeps the holder from hitting itself. The poison_thorned
        				// check spares other holders, so two holders standing together do not hurt
        				// each other.
        				if (world.field_72996_f.get(i) != entityLivingBaseIn && ((EntityLivingBase) world.field_72996_f.get(i)).func_70660_b(PotionRegistry.poison_thorned) == null && !(world.field_72996_f.get(i) instanceof EntityDryad) && !(world.field_72996_f.get(i) instanceof EntityNobleTree))
        				{					
        					// Damage is 0.5+0.5*amplifier: 0.5 at amplifier 0 and 1.0 at amplifier
        					// 1.
        					world.field_72996_f.get(i).func_70097_a(DamageSource.field_76367_g, 0.5F+(0.5F*amplifier));
        					((EntityLivingBase) world.field_72996_f.get(i)).func_70690_d(new PotionEffect(MobEffects.field_76436_u, 120, 0));
        				}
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
