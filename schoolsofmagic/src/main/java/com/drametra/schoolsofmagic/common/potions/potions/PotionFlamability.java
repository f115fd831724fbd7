/*
 * A status effect that, on each call to func_76394_a, scans a box of block positions around the
 * affected entity. For every position holding one of five listed blocks, it calls func_70015_d(5)
 * on the entity. Unlike the creeper and thorn effects there is no side check, so the scan runs
 * wherever the method is called. Construction and icon rendering follow the shared pattern: the
 * icon path comes from the id, and the instance registers itself in PotionRegistry.POTIONS.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.init.Blocks;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionFlamability extends Potion
{
	private final ResourceLocation ICON;
	
	public PotionFlamability(String id, boolean isBad, int color)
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
    	return true;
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
        // Any hot block in the box around the entity sets it on fire
        for(BlockPos blockpos : Lists.newArrayList(BlockPos.func_177980_a(entityLivingBaseIn.func_180425_c().func_177963_a(entityLivingBaseIn.field_70130_N+2.0, entityLivingBaseIn.field_70131_O+2.0, entityLivingBaseIn.field_70130_N+2.0), entityLivingBaseIn.func_180425_c().func_177963_a((-1*entityLivingBaseIn.field_70130_N)-2.0, (-1*entityLivingBaseIn.field_70131_O)-2.0, (-1*entityLivingBaseIn.field_70130_N)-2.0))))
        {
         	// The block state is fetched again for each comparison, so there are up to five
         	// lookups per position. A match requires identity with one of the five Blocks
         	// constants.
         	if (world.func_180495_p(blockpos).func_177230_c() == Blocks.field_150480_ab || world.func_180495_p(blockpos).func_177230_c() == Blocks.field_150353_l || world.func_180495_p(blockpos).func_177230_c() == Blocks.field_189877_df || world.func_180495_p(blockpos).func_177230_c() == Blocks.field_150478_aa || world.func_180495_p(blockpos).func_177230_c() == Blocks.field_150356_k)
        	{
         		// This is called once per matching position, always with 5, so many hot blocks
         		// repeat the same call rather than scaling it.
         		entityLivingBaseIn.func_70015_d(5);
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
