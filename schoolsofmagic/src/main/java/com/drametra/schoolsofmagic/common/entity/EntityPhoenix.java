/*
 * A phoenix is a tameable creature that floats without gravity. Its only default task is idle
 * looking; AIFlyToOwner sits in the follow field rather than the default list. That task runs
 * while the owner is more than two blocks away and sets the phoenix's velocity straight toward the
 * owner's eyes each tick. When it stops within two blocks, it hands the main-hand stack to a
 * player owner. It cannot breed, since its child factory returns null.
 */
package com.drametra.schoolsofmagic.common.entity;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAIBase;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.passive.EntityTameable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

// Once tamed it brings its owner what it carries; with an owner it is reborn (see EntityEvents).
public class EntityPhoenix extends EntityTameable
{
	// Added by whoever sends the phoenix; not a default task.
	public final EntityAIBase follow = new AIFlyToOwner();

	public EntityPhoenix(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 0.9F);
		this.func_189654_d(true);
		// Fire does not harm it.
		this.field_70178_ae = true;
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(20.0D);
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	public EntityAgeable func_90011_a(EntityAgeable ageable) {
		return null;
	}

	// Flies at the owner and hands over the held stack within two blocks.
	public class AIFlyToOwner extends EntityAIBase
	{
		public AIFlyToOwner() {
			// Mutex bits 1 and 2 keep other movement and look tasks out while it flies.
			this.func_75248_a(3);
		}

		@Override
		public boolean func_75250_a() {
			EntityLivingBase owner = EntityPhoenix.this.func_70902_q();
			// Squared distance: 4.0 is two blocks, so the task starts only beyond that.
			return owner != null && EntityPhoenix.this.func_70068_e(owner) > 4.0D;
		}

		@Override
		public void func_75246_d() {
			EntityLivingBase owner = EntityPhoenix.this.func_70902_q();

			// The owner can be gone by the time a tick runs, even though the start check found
			// one.
			if (owner == null) return;

			double dx = owner.field_70165_t - EntityPhoenix.this.field_70165_t;
			// Aims at the owner's eye height rather than the feet.
			double dy = owner.field_70163_u + (double)owner.func_70047_e() - EntityPhoenix.this.field_70163_u;
			double dz = owner.field_70161_v - EntityPhoenix.this.field_70161_v;
			double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);

			if (distance > 0.0D) {
				// Caps speed at 0.6 per tick but slows for the last stretch: at distance 0.3 the
				// step is 0.3, so it reaches the target instead of overshooting.
				double speed = Math.min(0.6D, distance);
				EntityPhoenix.this.field_70159_w = dx / distance * speed;
				EntityPhoenix.this.field_70181_x = dy / distance * speed;
				EntityPhoenix.this.field_70179_y = dz / distance * speed;
			}
			EntityPhoenix.this.func_70671_ap().func_75651_a(owner, 10.0F, 10.0F);
		}

		@Override
		public void func_75251_c() {
			EntityLivingBase owner = EntityPhoenix.this.func_70902_q();
			ItemStack held = EntityPhoenix.this.func_184614_ca();

			// Handing over needs a player owner, a non-empty stack and the phoenix within two
			// blocks; stopping for any other reason keeps the stack.
			if (owner instanceof EntityPlayer && !held.func_190926_b() && EntityPhoenix.this.func_70068_e(owner) <= 4.0D) {
				EntityPlayer player = (EntityPlayer)owner;

				// Whatever the inventory cannot take is dropped by the player.
				if (!player.field_71071_by.func_70441_a(held)) {
					player.func_71019_a(held, false);
				}
				// Clears the hand so the stack is not delivered twice.
				EntityPhoenix.this.func_184611_a(EnumHand.MAIN_HAND, ItemStack.field_190927_a);
			}
		}
	}
}
