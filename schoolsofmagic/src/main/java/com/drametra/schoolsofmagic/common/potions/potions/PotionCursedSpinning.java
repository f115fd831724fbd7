/*
 * A status effect that, on every call to func_76394_a, adds the same amplifier-scaled amount to
 * seven numeric fields of the affected entity. For EntityLiving targets that are not players, it
 * also adds that amount to field_191988_bg and keeps one EntityAILookIdle task at priority 1 in
 * the entity's task list. That task is looked up again on each call and removed once this effect's
 * remaining count, from func_76459_b, falls below 2. The constructor and both client-only render
 * methods follow the same icon and registration pattern as the other effects here.
 */
package com.drametra.schoolsofmagic.common.potions.potions;

import com.drametra.schoolsofmagic.common.registries.PotionRegistry;

import java.util.Random;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Gui;
import net.minecraft.entity.EntityLiving;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAITasks;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.potion.Potion;
import net.minecraft.potion.PotionEffect;
import net.minecraft.util.ResourceLocation;
import net.minecraftforge.fml.relauncher.Side;
import net.minecraftforge.fml.relauncher.SideOnly;

public class PotionCursedSpinning extends Potion {

    private final ResourceLocation ICON;

	public PotionCursedSpinning(String id, boolean isBad, int color)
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
        entityLivingBaseIn.func_130014_f_();
        // The increment is (amplifier+1)*3: 3 at amplifier 0, 6 at amplifier 1, 9 at amplifier 2.
        // All seven fields get the same value, so they shift together. There is no side check, so
        // this runs wherever func_76394_a is called.
        entityLivingBaseIn.field_70126_B+=(float)((amplifier+1)*3);
        entityLivingBaseIn.field_70760_ar+=(float)((amplifier+1)*3);
        entityLivingBaseIn.field_70758_at+=(float)((amplifier+1)*3);
        entityLivingBaseIn.field_70177_z+=(float)((amplifier+1)*3);
        entityLivingBaseIn.field_70761_aq+=(float)((amplifier+1)*3);
        entityLivingBaseIn.field_70759_as+=(float)((amplifier+1)*3);
        entityLivingBaseIn.field_70704_bt+=(float)((amplifier+1)*3);
        
        // Only EntityLiving instances have the field_70714_bg task list used below.
        if (entityLivingBaseIn instanceof EntityLiving && !(entityLivingBaseIn instanceof EntityPlayer))
        {
        	EntityLiving entityLiving = (EntityLiving) entityLivingBaseIn;
        	entityLiving.field_191988_bg += (float)((amplifier+1)*3);
        	// The look task added on an earlier tick (priority 1) is found again and reused, so only
        	// one is added and that one is removed at the end.
        	EntityAILookIdle entityAILookIdle = new EntityAILookIdle(entityLiving);
        	boolean containsTask = false;
        	// The scan does not stop early, so when several entries match, the last one becomes
        	// the task that is kept and later removed. Any EntityAILookIdle at priority 1 counts
        	// as a match, including one placed by other code, and it is removed along with this
        	// one.
        	for (EntityAITasks.EntityAITaskEntry task : entityLiving.field_70714_bg.field_75782_a)
        	{
        		if (task.field_75731_b == 1 && task.field_75733_a instanceof EntityAILookIdle)
        		{
        			entityAILookIdle = (EntityAILookIdle) task.field_75733_a;
        			containsTask = true;
        		}
        	}
        	if (!containsTask)
        	{
        		entityLiving.field_70714_bg.func_75776_a(1, entityAILookIdle);
        	}
        	// Drop the look task again when the effect is about to end
        	if (entityLiving.func_70660_b(this).func_76459_b() < 2)
        	{
        		entityLiving.field_70714_bg.func_85156_a(entityAILookIdle);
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
    	// As in the other effects, the inventory icon is drawn only while mc.field_71462_r is set.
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
