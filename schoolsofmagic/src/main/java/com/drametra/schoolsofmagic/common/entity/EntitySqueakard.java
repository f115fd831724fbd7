/*
 * A squeakard is a breedable animal whose look is three synced integers: body 0-3, marking 0-3 and
 * eyes 0-2, for 48 combinations. They are rolled in the constructor and replaced from NBT on load.
 * They also build a texture key and three texture paths. Offspring are new squeakards with freshly
 * rolled looks, not copies of their parents.
 */
package com.drametra.schoolsofmagic.common.entity;

import net.minecraft.entity.EntityAgeable;
import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIMate;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.passive.EntityAnimal;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.world.World;

// Coat layered from body colour, marking and eye colour, rolled at creation and kept in the data manager.
public class EntitySqueakard extends EntityAnimal
{
	public static final DataParameter<Integer> BODY = EntityDataManager.func_187226_a(EntitySqueakard.class, DataSerializers.field_187192_b);
	public static final DataParameter<Integer> MARKING = EntityDataManager.func_187226_a(EntitySqueakard.class, DataSerializers.field_187192_b);
	public static final DataParameter<Integer> EYES = EntityDataManager.func_187226_a(EntitySqueakard.class, DataSerializers.field_187192_b);

	public EntitySqueakard(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.5F, 0.5F);
		// The keys were registered by the init override during the superclass constructor, so the
		// values can be set here.
		this.func_184212_Q().func_187227_b(BODY, this.func_70681_au().nextInt(4));
		this.func_184212_Q().func_187227_b(MARKING, this.func_70681_au().nextInt(4));
		this.func_184212_Q().func_187227_b(EYES, this.func_70681_au().nextInt(3));
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.func_184212_Q().func_187214_a(BODY, 0);
		this.func_184212_Q().func_187214_a(MARKING, 0);
		this.func_184212_Q().func_187214_a(EYES, 0);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 1.4D));
		this.field_70714_bg.func_75776_a(2, new EntityAIMate(this, 1.0D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 1.0D));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(8.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.3D);
	}

	// One key per look, shared by every squeakard that looks the same.
	public String getSqueakardTexture() {
		// Example: body 2, marking 0, eyes 1 gives som:squeakard/2_0_1.
		return "som:squeakard/" + this.func_184212_Q().func_187225_a(BODY) + "_" + this.func_184212_Q().func_187225_a(MARKING) + "_" + this.func_184212_Q().func_187225_a(EYES);
	}

	public String[] getVariantTexturePaths() {
		// Paths in the order body, marking, eyes; with body 3 the first path ends in body_3.png.
		return new String[] {"som:textures/entity/squeakard/body_" + this.func_184212_Q().func_187225_a(BODY) + ".png", "som:textures/entity/squeakard/marking_" + this.func_184212_Q().func_187225_a(MARKING) + ".png", "som:textures/entity/squeakard/eyes_" + this.func_184212_Q().func_187225_a(EYES) + ".png"};
	}

	@Override
	public EntitySqueakard func_90011_a(EntityAgeable ageable) {
		// The child rolls its own look in the constructor, ignoring both parents.
		return new EntitySqueakard(this.field_70170_p);
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("Body", this.func_184212_Q().func_187225_a(BODY));
		compound.func_74768_a("Marking", this.func_184212_Q().func_187225_a(MARKING));
		compound.func_74768_a("Eyes", this.func_184212_Q().func_187225_a(EYES));
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		// Overwrites the constructor's roll with the saved look.
		this.func_184212_Q().func_187227_b(BODY, compound.func_74762_e("Body"));
		this.func_184212_Q().func_187227_b(MARKING, compound.func_74762_e("Marking"));
		this.func_184212_Q().func_187227_b(EYES, compound.func_74762_e("Eyes"));
	}
}
