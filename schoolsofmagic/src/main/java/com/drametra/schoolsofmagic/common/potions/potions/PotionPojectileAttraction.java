/*
 * Defines a potion effect that moves nearby entities implementing IProjectile toward the entity
 * that has the effect. The constructor builds the icon path, sets the registry name and the
 * "effect." key, and adds the instance to PotionRegistry.POTIONS. On each func_76394_a call, the
 * code scans the world's field_72996_f list and passes func_70024_g a per-axis push that points
 * from each qualifying projectile toward the affected entity. The two render methods draw the same
 * 18x18 icon.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.IProjectile;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionPojectileAttraction extends Potion {

	private final ResourceLocation icon;
	
	public PotionPojectileAttraction(String name, boolean isBadEffectIn, int liquidColorIn) {
		super(isBadEffectIn, liquidColorIn);
		// The icon is looked up in the "som" domain at textures/potions/<name>.png, so the texture
		// file name must match the name given to the constructor.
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
        return true;
    }
	
	 /**
	  * Returns true for every duration and amplifier.
	  */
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
		
		// This call sits outside the field_72995_K check, so it runs on every call whatever that
		// flag is.
		entityLivingBaseIn.func_184589_d(PotionRegistry.lucky_wind);
		
		if(!world.field_72995_K)
		{
			for(int i=0;i<world.field_72996_f.size();i++)
			{
				// Stays null unless one of the three scans below finds IProjectile. A later match
				// just assigns the same entity again.
				Entity entityIn = null;
				
				// projectiles implement IProjectile on their own class or on one of the two superclasses above it
				for(int j=0;j<world.field_72996_f.get(i).getClass().getInterfaces().length;j++)
				{
					// getInterfaces lists only the interfaces a class declares itself, so an
					// IProjectile declared more than two superclasses up is not found.
					if(world.field_72996_f.get(i).getClass().getInterfaces()[j] == IProjectile.class)
					{
						entityIn = (Entity) world.field_72996_f.get(i);
					}
				}
				for(int j=0;j<world.field_72996_f.get(i).getClass().getSuperclass().getInterfaces().length;j++)
				{
					if(world.field_72996_f.get(i).getClass().getSuperclass().getInterfaces()[j] == IProjectile.class)
					{
						entityIn = (Entity) world.field_72996_f.get(i);
					}
				}
				for(int j=0;j<world.field_72996_f.get(i).getClass().getSuperclass().getSuperclass().getInterfaces().length;j++)
				{
					if(world.field_72996_f.get(i).getClass().getSuperclass().getSuperclass().getInterfaces()[j] == IProjectile.class)
					{
						entityIn = (Entity) world.field_72996_f.get(i);
					}
				}
				
				// A projectile is moved only if its func_70032_d to the affected entity is below
				// 30 and its field_70122_E is false.
				if(entityIn != null && entityIn.func_70032_d(entityLivingBaseIn)<30f && entityIn.field_70122_E==false)
				{
					double curPosX = entityIn.field_70165_t;
					double curPosY = entityIn.field_70163_u;
					double curPosZ = entityIn.field_70161_v;
					double endPosX = entityLivingBaseIn.field_70165_t;
					// The target height is the entity's eye position.
					double endPosY = entityLivingBaseIn.field_70163_u + entityLivingBaseIn.func_70047_e();
					double endPosZ = entityLivingBaseIn.field_70161_v;
					// Each axis is the difference divided by its absolute value plus 0.1, which
					// gives a signed value just under 1 that shrinks near alignment and is 0 at
					// exact alignment. For example, a projectile at x=10 with the target at x=0
					// gets -10/10.1 ≈ -0.99, while a gap of 0.1 gets -0.1/0.2 = -0.5.
					double x = (-(curPosX-endPosX)/(Math.abs(curPosX-endPosX)+0.1));
					double y = (-(curPosY-endPosY)/(Math.abs(curPosY-endPosY)+0.1));
					double z = (-(curPosZ-endPosZ)/(Math.abs(curPosZ-endPosZ)+0.1));
					entityIn.func_70024_g(x, y, z);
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
        // The inventory icon is drawn only when mc.field_71462_r is non-null. Both methods draw
        // the full 18x18 texture, offset by 6,7 here and by 3,3 on the HUD.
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
