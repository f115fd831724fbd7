/*
 * A dryad is a magician with a synced type, a quest id and a home tree. Its AI list puts the
 * casting hold above attack spells, attack spells above growing spells, and those above wandering;
 * one target task picks its enemies. getRandomQuest only chooses an id, which setQuestID stores.
 * When an empty-handed player interacts, they get a scroll, the quest is added to their quest
 * data, and the id is cleared. Type, quest id and tree position are written to NBT and read back
 * on load; the tree position goes through setBlock so the home radius returns with it.
 */
package com.drametra.schoolsofmagic.common.entity;

import com.drametra.schoolsofmagic.common.blocks.EnumMagicWood;
import com.drametra.schoolsofmagic.common.entity.ai.EntityAITargetNCallAllies;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellGrowFlowers;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellGrowFlowersPassive;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellGrowTree;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellPollenCloud;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellShootCactus;
import com.drametra.schoolsofmagic.common.entity.ai.spells.EntityAISpellSprayWater;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.CapabilityQuestData;
import com.drametra.schoolsofmagic.common.entity.capabilities.quests.IQuestData;
import com.drametra.schoolsofmagic.common.quests.Quest;
import com.drametra.schoolsofmagic.common.quests.QuestHelper;
import com.drametra.schoolsofmagic.common.registries.ItemRegistry;

import net.minecraft.entity.ai.EntityAILookIdle;
import net.minecraft.entity.ai.EntityAISwimming;
import net.minecraft.entity.ai.EntityAIWander;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.network.datasync.DataParameter;
import net.minecraft.network.datasync.DataSerializers;
import net.minecraft.network.datasync.EntityDataManager;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;

// Spirit of a noble tree: tends plants, defends the wood and hands out one quest.
public class EntityDryad extends EntityMagician
{
	/**
	 * Registered with the data manager in the init override below, so the type reaches clients;
	 * getTwig also reads it as a magic wood index.
	 */
	public static final DataParameter<Integer> DRYAD_TYPE = EntityDataManager.func_187226_a(EntityDryad.class, DataSerializers.field_187192_b);
	/**
	 * -1 until a quest is assigned, and set back to -1 once a player takes it.
	 */
	private int questID = -1;
	/**
	 * Null until setBlock is called; NBT only stores it once set.
	 */
	private BlockPos treePos;

	public EntityDryad(World worldIn) {
		super(worldIn);
		this.func_70105_a(0.6F, 1.95F);
	}

	@Override
	protected void func_184651_r() {
		// Lower numbers win: swimming first, then the casting hold, which blocks moving and
		// looking while a spell charges.
		this.field_70714_bg.func_75776_a(0, new EntityAISwimming(this));
		this.field_70714_bg.func_75776_a(1, new EntityMagician.AICastingApell());
		// The two priority-2 spells outrank the three priority-3 ones; tasks of equal priority may
		// run together when their mutex bits allow.
		this.field_70714_bg.func_75776_a(2, new EntityAISpellShootCactus(this));
		this.field_70714_bg.func_75776_a(2, new EntityAISpellPollenCloud(this));
		this.field_70714_bg.func_75776_a(3, new EntityAISpellGrowFlowers(this));
		this.field_70714_bg.func_75776_a(3, new EntityAISpellGrowTree(this));
		this.field_70714_bg.func_75776_a(3, new EntityAISpellSprayWater(this));
		this.field_70714_bg.func_75776_a(4, new EntityAISpellGrowFlowersPassive(this));
		this.field_70714_bg.func_75776_a(5, new EntityAIWander(this, 0.4F));
		this.field_70714_bg.func_75776_a(6, new EntityAILookIdle(this));
		this.field_70715_bh.func_75776_a(1, new EntityAITargetNCallAllies(this));
	}

	// Never despawns: a dryad stays with its tree.
	protected boolean func_70692_ba() {
		return false;
	}

	@Override
	protected void func_70088_a() {
		super.func_70088_a();
		// Type 0 until setDryadType or loading changes it.
		this.func_184212_Q().func_187214_a(DRYAD_TYPE, 0);
	}

	public int getDryadType() {
		return this.func_184212_Q().func_187225_a(DRYAD_TYPE);
	}

	public void setDryadType(int dryadType) {
		this.func_184212_Q().func_187227_b(DRYAD_TYPE, dryadType);
	}

	/**
	 * Only picks an id with the entity's random source; nothing is stored until the caller passes
	 * it to setQuestID.
	 */
	public int getRandomQuest() {
		return DryadQuests.getRandomQuest(this.func_70681_au());
	}

	public void setQuestID(int questID) {
		this.questID = questID;
	}

	// The dryad's tree; it wanders no further than 16 blocks from it.
	public void setBlock(BlockPos pos) {
		this.treePos = pos;
		this.func_175449_a(pos, 16);
	}

	// Types without a magic wood give ash.
	public ItemStack getTwig() {
		return new ItemStack(ItemRegistry.tree_item, 1, EnumMagicWood.getFromIndex(this.getDryadType()).getIndex());
	}

	// An empty hand gets the dryad's quest once, plus a scroll naming this dryad.
	@Override
	protected boolean func_184645_a(EntityPlayer player, EnumHand hand) {
		// Looked up again on every interaction from the current id.
		ResourceLocation quest = DryadQuests.getQuest(this.questID);

		// With no quest, or with anything in the hand, the usual interaction runs instead.
		if (quest == null || !player.func_184586_b(hand).func_190926_b()) {
			return super.func_184645_a(player, hand);
		}
		// Only the server builds the scroll and records the quest; the client still returns true
		// below, so both sides treat the click as handled.
		if (!this.field_70170_p.field_72995_K) {
			ItemStack scroll = new ItemStack(ItemRegistry.quest);
			NBTTagCompound nbt = new NBTTagCompound();
			nbt.func_74778_a("quest", quest.toString());
			// The dryad's persistent UUID ties the scroll and the quest entry to this giver.
			nbt.func_186854_a("quest_giver", this.getPersistentID());
			scroll.func_77982_d(nbt);
			// Goes into the hand that was checked empty above, so nothing is overwritten.
			player.func_184611_a(hand, scroll);
			IQuestData data = player.getCapability(CapabilityQuestData.QUEST_DATA_CAPABILITY, null);
			Quest taken = QuestHelper.getNewInstance(quest);

			// A player who already holds a quest from this dryad still gets a scroll, but their
			// quest data is left alone and not resent.
			if (data != null && taken != null && !data.hasQuest(this.getPersistentID())) {
				data.addQuest(this.getPersistentID(), taken);
				CapabilityQuestData.sendToClient(player);
			}
			// Cleared whether or not the player's quest data changed.
			this.questID = -1;
		}
		return true;
	}

	@Override
	public void func_70014_b(NBTTagCompound compound) {
		super.func_70014_b(compound);
		compound.func_74768_a("DryadType", this.getDryadType());
		compound.func_74768_a("QuestID", this.questID);
		// Skipped while no tree is set, which is why loading checks for the key.
		if (this.treePos != null)
			compound.func_74772_a("TreePos", this.treePos.func_177986_g());
	}

	@Override
	public void func_70037_a(NBTTagCompound compound) {
		super.func_70037_a(compound);
		this.setDryadType(compound.func_74762_e("DryadType"));
		this.questID = compound.func_74762_e("QuestID");
		// Goes through setBlock so the 16-block home radius is restored along with the position.
		if (compound.func_74764_b("TreePos"))
			this.setBlock(BlockPos.func_177969_a(compound.func_74763_f("TreePos")));
	}
}
