/*
 * A status effect that knocks back creepers near the affected entity, harder at higher amplifiers.
 * It does this on each call to func_76394_a where world.field_72995_K is false. The constructor
 * builds the icon path from the id and adds the instance to PotionRegistry.POTIONS. The two
 * client-only render methods draw that icon.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.monster.EntityCreeper;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionCreepersBane extends Potion
{
	/**
	 * Texture under the "som" namespace built from the id: for example, id "creepers_bane" gives
	 * textures/potions/creepers_bane.png. Both render methods use it.
	 */
	private final ResourceLocation ICON;
	
	public PotionCreepersBane(String id, boolean isBad, int color)
	{
		super(isBad, color);
		ICON = new ResourceLocation("som", "textures/potions/" + id + ".png");
		setRegistryName(id);
		func_76390_b("effect." + id);
		// Creating an instance adds it to PotionRegistry.POTIONS as a side effect of construction.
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
        	// Push nearby creepers (and direct subclasses) away from the affected entity
        	for (int i = 0; i < world.field_72996_f.size(); ++i)
        	{
        		// The test compares exact classes, so EntityCreeper itself and its direct
        		// subclasses match, but a subclass of a subclass does not.
        		if (world.field_72996_f.get(i).getClass() == EntityCreeper.class || world.field_72996_f.get(i).getClass().getSuperclass() == EntityCreeper.class)
        		{
        			// The cast holds because EntityCreeper extends EntityLiving. The comparison is
        			// strict, so a creeper at exactly 5 is left alone.
        			if (((EntityLiving) world.field_72996_f.get(i)).func_70032_d(entityLivingBaseIn) < 5)
        			{
        				// x and z are the affected entity's position minus the creeper's. The
        				// strength passed is 0.5 at amplifier 0 and 1.5 at amplifier 2.
        				double x = entityLivingBaseIn.field_70165_t - world.field_72996_f.get(i).field_70165_t;
            			double z = entityLivingBaseIn.field_70161_v - world.field_72996_f.get(i).field_70161_v;
            			((EntityLiving) world.field_72996_f.get(i)).func_70653_a((EntityLiving) world.field_72996_f.get(i), 0.5F + 0.5F * amplifier, x, z);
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
    	// The icon is drawn only while mc.field_71462_r is set, 6 right and 7 down from the slot
    	// origin, at 18 by 18.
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
    	// The HUD variant has no screen check and uses a 3-pixel offset on both axes.
    	mc.func_110434_K().func_110577_a(ICON);
    	Gui.func_146110_a(x + 3, y + 3, 0, 0, 18, 18, 18F, 18F);
    }
}
