/*
 * Holds nine offering slots and an optional owner, and runs a ritual in repeated rounds.
 * startRitual checks the owner and asks RitualHelper.findRitual whether the offerings form a
 * ritual, then remembers the player and activates. func_73660_a calls RitualHelper.performRitual
 * once every RITUAL_TIME ticks until it returns false or stopRitual clears the state. Owner UUID
 * and name, the activated flag and the timer go to NBT, and sendUpdates pushes each change to
 * clients.
 */
package com.drametra.schoolsofmagic.common.tileentity;

import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.CapabilityPotionData;
import com.drametra.schoolsofmagic.common.items.capabilities.potiondata.IPotionData;
import com.drametra.schoolsofmagic.common.rituals.RitualHelper;

import java.awt.Color;
import java.util.UUID;

import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.potion.PotionUtils;
import net.minecraft.util.ITickable;

// A brazier's ritual center: nine offering slots and an owner.
public class TileEntityRitualCenter extends TileEntityInventory implements ITickable {

	/**
	 * Ticks between rounds: timer restarts at 0 on activation and after each round, so rounds fall
	 * on ticks 60, 120 and so on.
	 */
	public static final int RITUAL_TIME = 60;
	public String playerOwnerName = "";
	/**
	 * Null means unowned, and then any player may start a ritual.
	 */
	private UUID ownerID;
	private boolean activated;
	private int timer;
	/**
	 * Player handed to performRitual; kept only in memory and never written to NBT.
	 */
	private EntityPlayer performer;

	public TileEntityRitualCenter() {
		super(9);
	}

	public EntityLivingBase getOwner() {
		// Null when unowned or when there is no world; otherwise whatever func_152378_a returns
		// for the stored UUID.
		return ownerID == null || field_145850_b == null ? null : field_145850_b.func_152378_a(ownerID);
	}

	public void setOwner(EntityLivingBase owner) {
		// A null owner clears the UUID but leaves playerOwnerName unchanged; a non-player owner
		// sets only the UUID.
		ownerID = owner == null ? null : owner.func_110124_au();
		if(owner instanceof EntityPlayer)
			playerOwnerName = owner.func_70005_c_();
		func_70296_d();
	}

	public UUID getOwnerID() {
		return ownerID;
	}

	public void setOwnerID(UUID ownerID) {
		this.ownerID = ownerID;
		func_70296_d();
	}

	public boolean isActivated() {
		return activated;
	}

	public void setActivated(boolean activated) {
		this.activated = activated;
		// Every change of state restarts the round timer.
		this.timer = 0;
		func_70296_d();
	}

	// Only the owner may start a ritual at an owned center, and only when the offerings make one.
	public void startRitual(EntityPlayer player) {
		// Returns without effect when there is no world, when field_72995_K is set, or when the
		// center belongs to another UUID.
		if(field_145850_b == null || field_145850_b.field_72995_K || (ownerID != null && !ownerID.equals(player.func_110124_au())))
			return;
		if(RitualHelper.findRitual(field_145850_b, field_174879_c, handler, player) == null)
			return;
		performer = player;
		setActivated(true);
		sendUpdates();
	}

	public void stopRitual(EntityPlayer player) {
		performer = null;
		setActivated(false);
		sendUpdates();
	}

	@Override
	public void func_73660_a() {
		if(field_145850_b == null || field_145850_b.field_72995_K || !activated || ++timer < RITUAL_TIME)
			return;
		timer = 0;
		// A false result ends the ritual, and sendUpdates runs either way, so clients see the
		// outcome of each round.
		if(!RitualHelper.performRitual(field_145850_b, field_174879_c, handler, performer)) {
			performer = null;
			activated = false;
		}
		sendUpdates();
	}

	// The flame takes the colour of a potion crystal among the offerings; otherwise it is not tinted
	// (white).
	public Color getColor() {
		// Slots are scanned in order, so the first stack with potion data and effects decides;
		// stacks in slots 2 and 5 give slot 2's colour.
		for(int i = 0; i < handler.getSlots(); i++) {
			IPotionData data = CapabilityPotionData.getCapability(handler.getStackInSlot(i));
			if(data != null && !data.getPotionEffects().isEmpty())
				return new Color(PotionUtils.func_185181_a(data.getPotionEffects()));
		}
		return Color.WHITE;
	}

	@Override
	public void func_145839_a(NBTTagCompound nbt) {
		playerOwnerName = nbt.func_74779_i("playerOwnerName");
		// ownerID is optional in NBT; without it the center loads as unowned.
		ownerID = nbt.func_186855_b("ownerID") ? nbt.func_186857_a("ownerID") : null;
		activated = nbt.func_74767_n("Activated");
		timer = nbt.func_74762_e("Timer");
		super.func_145839_a(nbt);
	}

	@Override
	public NBTTagCompound func_189515_b(NBTTagCompound nbt) {
		// A null name is written as an empty string, so loading always finds a string.
		nbt.func_74778_a("playerOwnerName", playerOwnerName == null ? "" : playerOwnerName);
		if(ownerID != null)
			nbt.func_186854_a("ownerID", ownerID);
		nbt.func_74757_a("Activated", activated);
		nbt.func_74768_a("Timer", timer);
		return super.func_189515_b(nbt);
	}
}
