// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.world.World;

public abstract class EntityTameable extends EntityAnimal {
	private UUID ownerId;

	public EntityTameable(World worldIn) {
		super(worldIn);
	}

	public boolean func_70909_n() {
		return this.ownerId != null;
	}

	public void func_193101_c(EntityPlayer player) {
		this.ownerId = player.func_110124_au();
	}

	@Nullable
	public EntityLivingBase func_70902_q() {
		// Searches all loaded entities; vanilla looks the owner up among players only.
		if (this.ownerId == null) return null;
		for (Entity entity : this.field_70170_p.field_72996_f) {
			if (entity instanceof EntityLivingBase && this.ownerId.equals(entity.func_110124_au())) return (EntityLivingBase)entity;
		}
		return null;
	}

	@Override
	public boolean func_184191_r(Entity entityIn) {
		if (this.func_70909_n()) {
			EntityLivingBase owner = this.func_70902_q();
			if (entityIn == owner) return true;
			if (owner != null) return owner.func_184191_r(entityIn);
		}
		return super.func_184191_r(entityIn);
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		if (this.ownerId != null) compound.func_186854_a("Owner", this.ownerId);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.ownerId = compound.func_186855_b("Owner") ? compound.func_186857_a("Owner") : null;
	}
}
