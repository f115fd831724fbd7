/*
 * A pet spider is a creature with a synced look index, rolled in its constructor. A player can
 * interact with it using a spider eye if the spider has the creature behavior capability and the
 * player is not already its loyalty target. That use consumes one eye outside creative mode and,
 * on the server, marks the spider loyal to the player's UUID. EntityMagician's team check reads
 * the same capability. It never despawns, counts as an arthropod and saves its look under
 * PetSpiderType.
 */
package com.drametra.schoolsofmagic.common.entity;

import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.CapabilityCreatureBehavior;
import com.drametra.schoolsofmagic.common.entity.capabilities.creature_behavior.ICreatureBehavior;

import net.minecraft.entity.EntityCreature;
import net.minecraft.entity.EnumCreatureAttribute;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.init.Items;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.world.World;

// Fed a spider eye, it becomes loyal to that player. Its look (type 0-4) is in the data manager.
public class EntityPetSpider extends EntityCreature
{
	public static final DataParameter<Integer> PET_SPIDER_TYPE = EntityDataManager.func_187226_a(EntityPetSpider.class, DataSerializers.field_187192_b);

	public EntityPetSpider(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.7F, 0.5F);
		// The superclass constructor has already registered the key through the init override
		// below, so the value can be set here; loading from NBT overwrites this roll.
		this.func_184212_Q().func_187227_b(PET_SPIDER_TYPE, this.func_70681_au().nextInt(5));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.func_184212_Q().func_187214_a(PET_SPIDER_TYPE, 0);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(7, new EntityAIWander(this, 0.8D));
		this.field_70714_bg.func_75776_a(8, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(10.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	public int getPetSpiderType() {
		return this.func_184212_Q().func_187225_a(PET_SPIDER_TYPE);
	}

	@Override
	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		ItemStack stack = player.func_184586_b(hand);
		ICreatureBehavior behavior = this.getCapability(CapabilityCreatureBehavior.CREATURE_BEHAVIOR_CAPABILITY, null);

		// Falls through to the usual interaction without the capability, for any other item, or
		// when this player already holds its loyalty.
		if (behavior == null || stack.func_77973_b() != Items.field_151070_bp || player.getPersistentID().equals(behavior.getLoyaltyTargetUUID())) {
			return super.func_184645_a(player, hand);
		}
		// Creative players keep the eye.
		if (!player.field_71075_bZ.field_75098_d) {
			// Shrunk on both sides so the client's held stack stays in step.
			stack.func_190918_g(1);
		}
		if (!this.field_70170_p.field_72995_K) {
			// Server only; loyalty moves to this player even if another player held it.
			behavior.setLoyalAndUpdate(true, player.getPersistentID());
		}
		return true;
	}

	@Override
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	public EnumCreatureAttribute func_70668_bt() {
		// Counts as an arthropod, so damage aimed at arthropods applies.
		return EnumCreatureAttribute.ARTHROPOD;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("PetSpiderType", this.getPetSpiderType());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// Set straight into the data manager, replacing the type rolled in the constructor.
		this.func_184212_Q().func_187227_b(PET_SPIDER_TYPE, compound.func_74762_e("PetSpiderType"));
	}
}
