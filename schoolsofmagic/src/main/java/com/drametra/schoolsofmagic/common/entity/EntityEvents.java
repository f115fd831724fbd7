/*
 * Forge event handlers react to deaths and block breaking. When a player kills certain mobs,
 * drops() spawns extra ingredient items at the body, some always and some by chance. Separately,
 * and for any killer, it revives a phoenix that has an owner by restoring its health and
 * cancelling the death. blockBreak() cancels breaking a block that a nearby noble tree is attached
 * to. When the block is of one material, it also hands the breaking player to each dryad within
 * range.
 */
package com.drametra.schoolsofmagic.common.entity;

import com.drametra.schoolsofmagic.common.blocks.EnumIngredient;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import java.util.List;
import java.util.Random;

import net.minecraft.block.material.Material;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.boss.EntityDragon;
import net.minecraft.entity.effect.EntityLightningBolt;
import net.minecraft.entity.monster.EntityPolarBear;
import net.minecraft.entity.passive.EntityBat;
import net.minecraft.entity.passive.EntityChicken;
import net.minecraft.entity.passive.EntityParrot;
import net.minecraft.entity.passive.EntityPig;
import net.minecraft.entity.passive.EntitySquid;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.SoundEvents;
import net.minecraft.inventory.InventoryHelper;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumParticleTypes;
import net.minecraft.util.SoundCategory;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.world.World;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.world.BlockEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.eventhandler.SubscribeEvent;

@Mod.EventBusSubscriber
public class EntityEvents 
{
	public static void registerLayers(){
	}


	@SubscribeEvent
	public void drops(LivingDeathEvent event)
	{
		EntityLivingBase livingBase = event.getEntityLiving();
		World world = livingBase.func_130014_f_();
		// A fresh Random per death makes every drop roll independent of earlier kills.
		Random rand = new Random();
	
		
		// Only the killer returned by func_76346_g counts, so a mob killed by anything other than
		// a player drops none of these items. The phoenix revival below is outside this check.
		if(event.getSource().func_76346_g() instanceof EntityPlayer)
		{
			// A dryad always drops whatever getTwig returns.
			if(livingBase instanceof EntityDryad)
				InventoryHelper.func_180173_a(world, livingBase.field_70165_t, livingBase.field_70163_u, livingBase.field_70161_v, ((EntityDryad)livingBase).getTwig());
			
			// nextInt(30) == 0 succeeds for one value in 30, so a pig drops a tail about 1 time in
			// 30.
			if(livingBase instanceof EntityPig)
				if(rand.nextInt(30) == 0)
					InventoryHelper.func_180173_a(world, livingBase.field_70165_t, livingBase.field_70163_u, livingBase.field_70161_v, new ItemStack(ItemRegistry.ingredient, 1, EnumIngredient.PIG_TAIL.getIndex()));

			// nextInt(2) == 0 gives a bat an even chance of dropping a wing.
			if(livingBase instanceof EntityBat)
				if(rand.nextInt(2) == 0)
					InventoryHelper.func_180173_a(world, livingBase.field_70165_t, livingBase.field_70163_u, livingBase.field_70161_v, new ItemStack(ItemRegistry.ingredient, 1, EnumIngredient.BAT_WING.getIndex()));

			// A dragon always drops 4 claws and 1 heart, in two separate stacks.
			if(livingBase instanceof EntityDragon)
			{
				InventoryHelper.func_180173_a(world, livingBase.field_70165_t, livingBase.field_70163_u, livingBase.field_70161_v, new ItemStack(ItemRegistry.ingredient, 4, EnumIngredient.DRAGON_CLAW.getIndex()));
				InventoryHelper.func_180173_a(world, livingBase.field_70165_t, livingBase.field_70163_u, livingBase.field_70161_v, new ItemStack(ItemRegistry.ingredient, 1, EnumIngredient.DRAGON_HEART.getIndex()));
			}

			if(livingBase instanceof EntityPolarBear)
				InventoryHelper.func_180173_a(world, livingBase.field_70165_t, livingBase.field_70163_u, livingBase.field_70161_v, new ItemStack(ItemRegistry.ingredient, 1, EnumIngredient.BEAR_HEART.getIndex()));

			// Chickens and parrots both drop BIRD_HEART, at odds of 1 in 30 and 1 in 2
			// respectively.
			if(livingBase instanceof EntityChicken)
				if(rand.nextInt(30) == 0)
					InventoryHelper.func_180173_a(world, livingBase.field_70165_t, livingBase.field_70163_u, livingBase.field_70161_v, new ItemStack(ItemRegistry.ingredient, 1, EnumIngredient.BIRD_HEART.getIndex()));

			if(livingBase instanceof EntityParrot)
				if(rand.nextInt(2) == 0)
					InventoryHelper.func_180173_a(world, livingBase.field_70165_t, livingBase.field_70163_u, livingBase.field_70161_v, new ItemStack(ItemRegistry.ingredient, 1, EnumIngredient.BIRD_HEART.getIndex()));
		
			// A squid drops a tentacle 1 time in 5.
			if(livingBase instanceof EntitySquid)
				if(rand.nextInt(5) == 0)
					InventoryHelper.func_180173_a(world, livingBase.field_70165_t, livingBase.field_70163_u, livingBase.field_70161_v, new ItemStack(ItemRegistry.ingredient, 1, EnumIngredient.TENTACLE.getIndex()));
		}


		// A phoenix with an owner is revived in a burst of flame instead of dying
		if(livingBase instanceof EntityPhoenix)
		{
			World worldIn = livingBase.func_130014_f_();
			EntityPhoenix phoenix = (EntityPhoenix)livingBase;

			if(phoenix.func_70902_q() != null)
			{
				// The loop bound is inclusive, giving 51 flames. Each velocity component is 1
				// minus twice a value in [0,1), so it falls in (-1, 1].
				for (int j = 0; j <= 50; ++j)
				{
					worldIn.func_175688_a(EnumParticleTypes.FLAME, livingBase.field_70165_t, livingBase.field_70163_u + 0.5D, livingBase.field_70161_v, (1.0D - rand.nextDouble() * 2.0D), (1.0D - rand.nextDouble() * 2.0D), (1.0D - rand.nextDouble() * 2.0D), new int[0]);
				}

				// Three inclusive loops of 11 steps spawn 11 × 11 × 11 = 1331 flames at eye
				// height. Each angle advances by 0.2π, so step 5 reaches π and gives cos = -1,
				// which yields a velocity component of -0.5. Every component therefore lies in
				// [-0.5, 0.5].
				for (int i = 0; i <= 10; ++i)
					for (int j = 0; j <= 10; ++j)
						for (int k = 0; k <= 10; ++k)
						{
							double the = i * Math.PI * 0.2;
							double phi = j * Math.PI * 0.2;
							double gim = k * Math.PI * 0.2;
							double rad = 0.5;
							double px = rad * Math.cos(the);
							double pz = rad * Math.cos(phi);
							double py = rad * Math.cos(gim);
							worldIn.func_175688_a(EnumParticleTypes.FLAME, livingBase.field_70165_t, livingBase.field_70163_u + livingBase.func_70047_e(), livingBase.field_70161_v, px, py, pz, new int[0]);
						}
				
				worldIn.func_184134_a(livingBase.field_70165_t, livingBase.field_70163_u + (double)livingBase.func_70047_e(), livingBase.field_70161_v, SoundEvents.field_187606_E, SoundCategory.HOSTILE, 1.0F, 0.8F + rand.nextFloat() * 0.4F, false);
				worldIn.func_72942_c(new EntityLightningBolt(worldIn, livingBase.field_70165_t, livingBase.field_70163_u, livingBase.field_70161_v, true));
				// Health is set to the value of func_110138_aP before the event is cancelled.
				// Cancelling the death event is what keeps the phoenix alive.
				livingBase.func_70606_j(livingBase.func_110138_aP());
				event.setCanceled(true);
			}
		}
	}
	
	@SubscribeEvent
	public void blockBreak(BlockEvent.BreakEvent event)
	{
		World world = event.getWorld();

		// The search box is the broken block's cube grown by 2 on every side. The break is
		// cancelled if any tree found there reports this exact position from getAttachmentPos.
		List<EntityNobleTree> treeList = world.func_72872_a(EntityNobleTree.class, new AxisAlignedBB(event.getPos()).func_186662_g(2.0));

		for(EntityNobleTree tree : treeList)
		{
			if(event.getPos().equals(tree.getAttachmentPos()))
				event.setCanceled(true);
		}

		// This check runs even when the break was just cancelled above.
		if(world.func_180495_p(event.getPos()).func_185904_a() == Material.field_151575_d)
		{
			// Every dryad whose box meets a cube grown by 10 around the block is passed the
			// breaking player.
			List<EntityDryad> dryadList = world.func_72872_a(EntityDryad.class, new AxisAlignedBB(event.getPos()).func_186662_g(10.0));

			for(EntityDryad tree : dryadList)
			{
				tree.func_70604_c(event.getPlayer());
			}
		}
	}
}
