/*
 * Base for creatures that walk toward blocks from a list that subclasses fill. Its single AI task
 * gets this entity, a speed of 0.6 and a range of 16.
 */
package com.drametra.schoolsofmagic.common.entity;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.entity.ai.EntityAIMoveToTargetBlock;

import java.util.List;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.EntityCreature;
import net.minecraft.world.World;

// Walks to the nearest visible target block and lingers there a while.
public abstract class EntityIntelligent extends EntityCreature
{
	/**
	 * Mutable and handed out by reference; subclasses add states to it in their constructors.
	 */
	private final List<IBlockState> targetBlocks = Lists.newArrayList();

	public EntityIntelligent(World worldIn) {
		super(worldIn);
	}

	@Override
	protected void func_184651_r() {
		this.field_70714_bg.func_75776_a(4, new EntityAIMoveToTargetBlock(this, 0.6D, 16));
	}

	public List<IBlockState> getTargetblocks() {
		return this.targetBlocks;
	}
}
