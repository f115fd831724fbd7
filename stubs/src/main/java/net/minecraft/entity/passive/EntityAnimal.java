// Stand-in for Minecraft 1.12.2: only what this mod calls, with plain behaviour.
package net.minecraft.entity.passive;

import java.util.UUID;

import javax.annotation.Nullable;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.entity.player.EntityPlayerMP;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

public abstract class EntityAnimal extends EntityAgeable {
	private int inLove;
	private UUID playerInLove;

	public EntityAnimal(World worldIn) {
		super(worldIn);
	}

	public boolean func_70877_b(ItemStack stack) {
		return stack.func_77973_b() == Items.field_151015_O;
	}

	@Override
	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		// A baby fed the breeding item is not aged up here, unlike Minecraft, which speeds a
		// child's growth.
		if (!stack.func_190926_b() && this.func_70877_b(stack) && this.func_70874_b() == 0 && this.inLove <= 0) {
			if (!player.func_184812_l_()) stack.func_190918_g(1);
			this.func_146082_f(player);
			return true;
		}
		return super.func_184645_a(player, hand);
	}

	/**
	 * Taking damage does not clear love mode here, unlike Minecraft, which resets it when the
	 * animal is hurt.
	 */
	public void func_146082_f(@Nullable EntityPlayer player) {
		this.inLove = 600;
		if (player != null) this.playerInLove = player.func_110124_au();
	}

	@Nullable
	public EntityPlayerMP func_191993_do() {
		if (this.playerInLove == null) return null;
		for (EntityPlayer player : this.field_70170_p.field_73010_i) {
			if (this.playerInLove.equals(player.func_110124_au()) && player instanceof EntityPlayerMP) return (EntityPlayerMP)player;
		}
		return null;
	}

	public boolean func_70880_s() {
		return this.inLove > 0;
	}

	public void func_70875_t() {
		this.inLove = 0;
	}

	public boolean func_70878_b(EntityAnimal otherAnimal) {
		return otherAnimal != this && otherAnimal.getClass() == this.getClass() && this.func_70880_s() && otherAnimal.func_70880_s();
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();
		if (this.func_70874_b() != 0) this.inLove = 0;
		if (this.inLove > 0) --this.inLove;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("InLove", this.inLove);
		if (this.playerInLove != null) compound.func_186854_a("LoveCause", this.playerInLove);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.inLove = compound.func_74762_e("InLove");
		this.playerInLove = compound.func_186855_b("LoveCause") ? compound.func_186857_a("LoveCause") : null;
	}
}
