/*
 * A tree face is a magician that stays put horizontally: it has zero movement speed, full
 * knockback resistance, no gravity and no pushing, and its x and z motion are zeroed every tick.
 * It fights with a pollen cloud and lightning, and its target task calls allies. On each server
 * tick it checks its attachment block and removes itself when that block is air. Attachment and
 * tree positions are saved as longs and the tree and face types as ints, and all are read back on
 * load.
 */
package com.drametra.schoolsofmagic.common.entity;

import com.drametra.schoolsofmagic.common.entity.ai.EntityAITargetNCallAllies;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellLightning;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellPollenCloud;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// A face on a noble tree's trunk; withers when its log is gone.
public class EntityNobleTree extends EntityMagician
{
	/**
	 * Stays at the origin with the one-argument constructor until NBT supplies a position.
	 */
	private BlockPos attachmentPos = BlockPos.field_177992_a;
	/**
	 * Only stored here and written to NBT.
	 */
	private BlockPos treePos = BlockPos.field_177992_a;
	/**
	 * Synced to clients through the data manager, unlike faceType, which is only saved.
	 */
	public static final DataParameter<Integer> TREE_TYPE = EntityDataManager.func_187226_a(EntityNobleTree.class, DataSerializers.field_187192_b);
	private int faceType;

	public EntityNobleTree(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.9F, 1.9F);
		// Hangs where it was put beside its log, however high up the trunk.
		this.func_189654_d(true);
	}

	public EntityNobleTree(World worldIn, BlockPos attachmentPos) {
		this(worldIn);
		this.attachmentPos = attachmentPos;
	}

	@Override
	protected void func_184651_r() {
		// No swimming or wandering tasks; it only casts.
		this.field_70714_bg.func_75776_a(1, new EntityMagician.AICastingApell());
		this.field_70714_bg.func_75776_a(2, new EntityAISpellPollenCloud(this));
		this.field_70714_bg.func_75776_a(3, new EntityAISpellLightning(this));
		this.field_70715_bh.func_75776_a(1, new EntityAITargetNCallAllies(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111267_a).func_111128_a(60.0D);
		// Zero speed plus full knockback resistance keep it from walking off or being knocked
		// away.
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.0D);
		this.func_110148_a(SharedMonsterAttributes.field_111266_c).func_111128_a(1.0D);
	}

	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	public boolean func_70104_M() {
		return false;
	}

	@Override
	public void func_70071_h_() {
		super.func_70071_h_();
		// Vertical motion is left alone; only x and z are zeroed after the normal update.
		this.field_70159_w = 0.0D;
		this.field_70179_y = 0.0D;

		// Server only: once the attachment block is air, the face is removed.
		if (!this.field_70170_p.field_72995_K && this.field_70170_p.func_175623_d(this.attachmentPos)) {
			this.func_70106_y();
		}
	}

	public BlockPos getAttachmentPos() {
		return this.attachmentPos;
	}

	public void setBlock(BlockPos pos) {
		this.treePos = pos;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		this.func_184212_Q().func_187214_a(TREE_TYPE, 0);
	}

	public int getTreeType() {
		return this.func_184212_Q().func_187225_a(TREE_TYPE);
	}

	public void setTreeType(int treeType) {
		this.func_184212_Q().func_187227_b(TREE_TYPE, treeType);
	}

	public void setFaceType(int faceType) {
		this.faceType = faceType;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74772_a("AttachmentPos", this.attachmentPos.func_177986_g());
		compound.func_74772_a("TreePos", this.treePos.func_177986_g());
		compound.func_74768_a("TreeType", this.getTreeType());
		compound.func_74768_a("FaceType", this.faceType);
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.attachmentPos = BlockPos.func_177969_a(compound.func_74763_f("AttachmentPos"));
		this.treePos = BlockPos.func_177969_a(compound.func_74763_f("TreePos"));
		this.setTreeType(compound.func_74762_e("TreeType"));
		this.faceType = compound.func_74762_e("FaceType");
	}
}
