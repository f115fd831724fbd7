/*
 * Defines a potion effect that acts only when world.field_72995_K is false. It redirects MONSTER
 * entities whose func_70638_az is the affected entity, applies func_70015_d(2) under certain world
 * conditions, and now and then plays one of two sounds at the entity's
 * field_70165_t/field_70163_u/field_70161_v. The constructor and the icon drawing follow the same
 * pattern as the other potions in this package.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.EnumCreatureType;
import net.minecraft.init.SoundEvents;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionUndead extends Potion {

	private final ResourceLocation icon;
	
	public PotionUndead(String name, boolean isBadEffectIn, int liquidColorIn) {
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
        return true;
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
		
		if(!world.field_72995_K)
		{
			for(int i=0;i<world.field_72996_f.size();i++)
			{
				// The false argument is passed through to isCreatureType as given.
				if((world.field_72996_f.get(i)).isCreatureType(EnumCreatureType.MONSTER, false))
				{
					// Every entity that passes the MONSTER check is cast to EntityLiving here, so
					// such an entity must be an EntityLiving or the cast throws
					// ClassCastException.
					if(((EntityLiving)world.field_72996_f.get(i)).func_70662_br() && ((EntityLiving)world.field_72996_f.get(i)).func_70638_az()==entityLivingBaseIn)
					{
						((EntityLiving)world.field_72996_f.get(i)).func_70624_b((EntityLivingBase) null);
						// entityIn ends up as the last list entry that is not the affected entity,
						// or null if no such entry exists. This inner scan walks the whole list
						// once for every matching monster.
						Entity entityIn = null;
						for(int j=0;j<world.field_72996_f.size();j++)
						{
							if(world.field_72996_f.get(j) != entityLivingBaseIn)
							{
								entityIn = (Entity) world.field_72996_f.get(j);
							}
						}
						((EntityLiving)world.field_72996_f.get(i)).func_70625_a(entityIn, 0.0F, 0.0F);
					}
				}
			}	
		
			// func_70015_d(2) runs only when func_175710_j at func_180425_c and func_72935_r are
			// both true and func_70026_G is false. The check is repeated on every call.
			if(world.func_175710_j(entityLivingBaseIn.func_180425_c()) && world.func_72935_r() && !entityLivingBaseIn.func_70026_G())
			{
				entityLivingBaseIn.func_70015_d(2);
			}
			
			// nextInt(250)==0 gives a 1 in 250 chance per call, and nextInt(2) then picks one of
			// the two sounds evenly. The pitch is 2.8 plus nextFloat*0.4, so it lies in [2.8,
			// 3.2), played at volume 1.0 in SoundCategory.HOSTILE.
			if(rand.nextInt(250)==0)
			{
				if(rand.nextInt(2)==1)
				{
					world.func_184134_a(entityLivingBaseIn.field_70165_t, entityLivingBaseIn.field_70163_u, entityLivingBaseIn.field_70161_v, SoundEvents.field_187854_fc, SoundCategory.HOSTILE, 1.0F, (rand.nextFloat() * 0.4F) + 2.8F, false);
				}else {
					world.func_184134_a(entityLivingBaseIn.field_70165_t, entityLivingBaseIn.field_70163_u, entityLivingBaseIn.field_70161_v, SoundEvents.field_187899_gZ, SoundCategory.HOSTILE, 1.0F, (rand.nextFloat() * 0.4F) + 2.8F, false);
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
