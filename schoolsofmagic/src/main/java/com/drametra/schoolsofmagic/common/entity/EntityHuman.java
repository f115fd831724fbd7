/*
 * A townsperson built on EntityIntelligent, which walks to nearby target blocks; its constructor
 * adds two block states to that list. The AI keeps the parent's target-block task and adds
 * swimming, panic, wandering and idle looking. Its look lives in a HumanFeatures object exposed as
 * a capability. On a server living tick, features not yet generated are rolled once from the
 * entity's random source and flagged as generated. When the capability is registered, the features
 * are saved and loaded under a "Features" tag through the capability's storage.
 */
package com.drametra.schoolsofmagic.common.entity;

import com.drametra.schoolsofmagic.common.entity.capabilities.features.CapabilityHumanFeatures;
import com.drametra.schoolsofmagic.common.entity.capabilities.features.HumanFeatures;
import com.drametra.schoolsofmagic.common.entity.capabilities.features.IHumanFeatures;

import java.util.Random;

import javax.annotation.Nullable;

import net.minecraft.entity.SharedMonsterAttributes;
import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAIPanic;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.init.Blocks;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.util.EnumFacing;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;

// A townsperson; looks and name are rolled on its first tick.
public class EntityHuman extends EntityIntelligent
{
	/**
	 * Eight names per list; generateFeatures picks one uniformly with nextInt(length).
	 */
	private static final String[] FEMALE_NAMES = {"Ada", "Brenna", "Cora", "Edith", "Greta", "Ilse", "Mira", "Tamsin"};
	private static final String[] MALE_NAMES = {"Alden", "Bram", "Cedric", "Edmund", "Hugo", "Osric", "Rowan", "Tobias"};
	private static final String[] LAST_NAMES = {"Ashford", "Brook", "Fenwick", "Hale", "Marsh", "Thorne", "Underhill", "Wren"};

	/**
	 * Created with the entity and returned as-is from getCapability, so callers change this same
	 * object.
	 */
	private final IHumanFeatures features = new HumanFeatures();

	public EntityHuman(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 1.95F);
		// Added after super(), so these states go into the list the parent class created.
		this.getTargetblocks().add(Blocks.field_150462_ai.func_176223_P());
		this.getTargetblocks().add(Blocks.field_150342_X.func_176223_P());
	}

	@Override
	protected void func_184651_r() {
		// Keeps the parent's move-to-target-block task at priority 4.
		super.func_184651_r();
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityAIPanic(this, 0.8D));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.6D));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
	}

	@Override
	protected void func_110147_ax() {
		super.func_110147_ax();
		this.func_110148_a(SharedMonsterAttributes.field_111263_d).func_111128_a(0.5D);
	}

	@Override
	public void func_70636_d() {
		super.func_70636_d();

		// Server only; the generated flag stops a reroll on later ticks.
		if (!this.field_70170_p.field_72995_K && !this.features.hasGenerated()) {
			this.generateFeatures(this.func_70681_au());
		}
	}

	private void generateFeatures(Random rand) {
		// 0 or 1. Gender 0 takes female names, eyelashes and boobs; gender 1 takes male names and
		// is the only gender that can be bald.
		int gender = rand.nextInt(2);
		this.features.setGender(gender);
		this.features.setFirstName(gender == 0 ? FEMALE_NAMES[rand.nextInt(FEMALE_NAMES.length)] : MALE_NAMES[rand.nextInt(MALE_NAMES.length)]);
		this.features.setLastName(LAST_NAMES[rand.nextInt(LAST_NAMES.length)]);
		this.features.setSexuality(rand.nextInt(3));
		this.features.setSkinColor(rand.nextInt(6));
		this.features.setEyeColor(rand.nextInt(6));
		this.features.setEyelashes(gender == 0);
		this.features.setMouth(rand.nextInt(3));
		// One chance in four.
		this.features.setFreckles(rand.nextInt(4) == 0);
		// One chance in three.
		this.features.setBlush(rand.nextInt(3) == 0);
		// Short-circuit: for gender 0 no number is drawn here, so every roll after this one uses a
		// different draw than it would for gender 1.
		this.features.setBald(gender == 1 && rand.nextInt(8) == 0);
		this.features.setBoobs(gender == 0);
		this.features.setHairColor(rand.nextInt(8));
		this.features.setHairStyle(rand.nextInt(4));
		this.features.setHairAlt(rand.nextBoolean());
		this.features.setShirt(rand.nextInt(4));
		this.features.setPants(rand.nextInt(4));
		this.features.setSleaves(rand.nextInt(3));
		this.features.setJacket(rand.nextInt(3));
		this.features.setBoots(rand.nextInt(3));
		// Set last, after every feature is filled in.
		this.features.setGenerated(true);
	}

	@Override
	public boolean hasCapability(Capability<?> capability, @Nullable EnumFacing facing) {
		// The null check stops a null argument from matching the capability field while that field
		// is itself still null.
		return (capability != null && capability == CapabilityHumanFeatures.HUMAN_FEATURE_CAPABILITY) || super.hasCapability(capability, facing);
	}

	@Override
	@Nullable
	@SuppressWarnings("unchecked")
	public <T> T getCapability(Capability<T> capability, @Nullable EnumFacing facing) {
		if (capability != null && capability == CapabilityHumanFeatures.HUMAN_FEATURE_CAPABILITY) {
			return (T) this.features;
		}
		return super.getCapability(capability, facing);
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);

		// The static field is null while the capability is not registered; then nothing is
		// written.
		if (CapabilityHumanFeatures.HUMAN_FEATURE_CAPABILITY != null) {
			compound.func_74782_a("Features", CapabilityHumanFeatures.HUMAN_FEATURE_CAPABILITY.writeNBT(this.features, null));
		}
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);

		// Without the tag, the features stay as they were created.
		if (CapabilityHumanFeatures.HUMAN_FEATURE_CAPABILITY != null && compound.func_74764_b("Features")) {
			CapabilityHumanFeatures.HUMAN_FEATURE_CAPABILITY.readNBT(this.features, null, compound.func_74781_a("Features"));
		}
	}
}
