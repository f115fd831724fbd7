/*
 * Defines a potion effect whose func_76394_a pushes nearby ARTHROPOD EntityLiving instances with
 * func_70653_a and also damages the affected entity if it is an arthropod itself. Unlike the other
 * potions here, there is no field_72995_K check, so the scan runs whenever func_76394_a is called.
 * The constructor and the icon drawing follow the same pattern as the sibling classes.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.DamageSource;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionRepellant extends Potion {

	private final ResourceLocation icon;
	
	public PotionRepellant(String name, boolean isBadEffectIn, int liquidColorIn) {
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
        // Returns false here, where the attraction, undead and weakling potions return true.
        return false;
    }
	
	 @Override
	    public boolean func_76397_a(int duration, int amplifier)
	    {
	    	return true;
	    }
	
	 
	@Override
	public void func_76394_a(EntityLivingBase entityLivingBaseIn, int amplifier)
	{
		super.func_76394_a(entityLivingBaseIn, amplifier);
		Random rand = new Random();
		World world = entityLivingBaseIn.func_130014_f_();
		
		for(int i=0;i<world.field_72996_f.size();i++)
		{
			if(world.field_72996_f.get(i) instanceof EntityLiving)
			{
				// A target must meet three conditions: its func_70668_bt is ARTHROPOD, it is not
				// the affected entity, and its func_70032_d to the affected entity is below 5.
				if(((EntityLiving)world.field_72996_f.get(i)).func_70668_bt()==EnumCreatureAttribute.ARTHROPOD && world.field_72996_f.get(i)!=entityLivingBaseIn && (((EntityLiving)world.field_72996_f.get(i)).func_70032_d(entityLivingBaseIn)<5f))
				{
					// x and z are the affected entity's field_70165_t and field_70161_v minus the
					// target's. For example, with the affected entity at x=0 and the target at
					// x=3, x is -3. The strength is 0.5+0.5*amplifier, which gives 0.5 at
					// amplifier 0, 1.0 at 1 and 1.5 at 2, and the target is passed as its own
					// source.
					double x = entityLivingBaseIn.field_70165_t - world.field_72996_f.get(i).field_70165_t;
					double z = entityLivingBaseIn.field_70161_v - world.field_72996_f.get(i).field_70161_v;
					((EntityLiving)world.field_72996_f.get(i)).func_70653_a((EntityLiving)world.field_72996_f.get(i), 0.5f+(0.5f*amplifier), x, z);
				}
			}
		}
		
		// func_76459_b of this effect is taken modulo 20, so 1 damage from
		// DamageSource.field_82727_n lands only when that value is a multiple of 20. For example,
		// 100 and 80 trigger it, but 99 does not.
		if(entityLivingBaseIn.func_70668_bt()==EnumCreatureAttribute.ARTHROPOD && entityLivingBaseIn.func_70660_b(this).func_76459_b()%(20)==0)
		{
			entityLivingBaseIn.func_70097_a(DamageSource.field_82727_n, 1f);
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
