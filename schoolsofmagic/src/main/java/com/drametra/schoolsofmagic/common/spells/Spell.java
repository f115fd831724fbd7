/*
 * Holds a spell's cost, its level requirements, reagents and up to five modifiers, and checks them
 * against the caster's mana data in castSpell. If every check passes, castSpell takes the mana and
 * any reagents and grants XP. Modifier values feed getCost through the efficiency discount and
 * getPowerBonus through the power sum. serializeNBT writes the whole state and deserializeNBT
 * reads it back. copy depends on that round trip and on each concrete subclass having a public
 * constructor that takes an NBTTagCompound. The wand hooks return pass, false or the unchanged
 * stack until a subclass overrides them.
 */
package com.drametra.schoolsofmagic.common.spells;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;
import com.drametra.schoolsofmagic.common.MagicElement;
import com.drametra.schoolsofmagic.common.MagicSchool;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.CapabilityManaData;
import com.drametra.schoolsofmagic.common.entity.capabilities.mana_data.IManaData;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.block.state.IBlockState;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.entity.player.EntityPlayer;
import net.minecraft.item.EnumAction;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.util.ActionResult;
import net.minecraft.util.EnumActionResult;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.EnumHand;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.util.INBTSerializable;
import net.minecraftforge.event.entity.living.LivingEvent;

// Base of every spell: mana cost, level requirements and reagents; wand hooks do nothing here.
public abstract class Spell implements INBTSerializable<NBTTagCompound> {

	protected ResourceLocation id;
	protected float cost;
	protected boolean channeled;
	protected int minLevel;
	protected int useLength;
	/**
	 * The school levels a caster needs before castSpell lets the spell through. The element levels
	 * in the next field are checked the same way.
	 */
	protected Map<MagicSchool, Integer> schoolLevels = Maps.newHashMap();
	protected Map<MagicElement, Integer> elementLevels = Maps.newHashMap();
	/**
	 * The schools and elements in these two lists gain XP on each paid cast, and only their
	 * entries are written to NBT.
	 */
	protected List<MagicSchool> schools = Lists.newArrayList();
	protected List<MagicElement> elements = Lists.newArrayList();
	protected List<ItemStack> reagents = Lists.newArrayList();
	protected boolean passive;
	protected EnumCastType castType = EnumCastType.TOUCH;
	/**
	 * A linked map, so modifiers keep the order in which they were applied, and serializeNBT
	 * writes them in that order.
	 */
	protected Map<EnumSpellModifier, Object> modifiers = Maps.newLinkedHashMap();

	/**
	 * The maps and lists passed in are stored as they are, not copied. Any later change, such as
	 * applyModifier adding an element, also shows in the caller's list.
	 */
	protected Spell(ResourceLocation id, float cost, boolean channeled, int minLevel, int useLength, Map<MagicSchool, Integer> schoolLevels, Map<MagicElement, Integer> elementLevels, List<MagicSchool> schools, List<MagicElement> elements, List<ItemStack> reagents, boolean passive, EnumCastType castType) {
		this.id = id;
		this.cost = cost;
		this.channeled = channeled;
		this.minLevel = minLevel;
		this.useLength = useLength;
		this.schoolLevels = schoolLevels;
		this.elementLevels = elementLevels;
		this.schools = schools;
		this.elements = elements;
		this.reagents = reagents;
		this.passive = passive;
		this.castType = castType;
	}

	/**
	 * Leaves every field at its initializer value for subclasses that set the state afterwards.
	 */
	protected Spell() {
	}

	// Every school and element starts with no level requirement.
	public static Map<MagicSchool, Integer> generateSchoolMap() {
		// Builds a new map on each call, with one zero entry for each registered school.
		Map<MagicSchool, Integer> map = Maps.newHashMap();
		for(MagicSchool school : MagicSchoolRegistry.SCHOOLS) {
			map.put(school, 0);
		}
		return map;
	}

	/**
	 * Builds the same kind of zero-filled map as generateSchoolMap, here for the registered
	 * elements.
	 */
	public static Map<MagicElement, Integer> generateElementMap() {
		Map<MagicElement, Integer> map = Maps.newHashMap();
		for(MagicElement element : MagicElementRegistry.ELEMENTS) {
			map.put(element, 0);
		}
		return map;
	}

	public ResourceLocation getResourceLocation() {
		return id;
	}

	public float getCost() {
		// The stored base cost is reduced by the efficiency discount. For example, cost 20 with
		// EFFICIENCY 0.1 and GREATER_EFFICIENCY 0.25 gives 20 * (1 - 0.35) = 13.
		return cost * (1.0F - getDiscount());
	}

	public int getMinLevel() {
		return minLevel;
	}

	public List<MagicElement> getElements() {
		return elements;
	}

	public int getUseLength() {
		return useLength;
	}

	public EnumAction getAction() {
		// A channeled spell reports BOW, so it is held like a drawing bow. Any other spell reports
		// NONE.
		return channeled ? EnumAction.BOW : EnumAction.NONE;
	}

	/**
	 * Adds up the stored values of the efficiency modifiers, meaning the info given to
	 * applyModifier, not defaultObj. An entry whose value is not a Number adds nothing. The sum is
	 * capped at 0.9, so the cost never falls below a tenth of the base cost.
	 */
	private float getDiscount() {
		float discount = 0.0F;
		for(Map.Entry<EnumSpellModifier, Object> entry : modifiers.entrySet()) {
			if(entry.getKey().type == EnumModifierType.EFFICIENCY && entry.getValue() instanceof Number) {
				discount += ((Number)entry.getValue()).floatValue();
			}
		}
		return Math.min(discount, 0.9F);
	}

	// The caster's mean level in the spell's elements, plus the power modifiers.
	public float getPowerBonus(EntityPlayer caster) {
		float bonus = 0.0F;
		IManaData data = caster.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		// The isEmpty check guards the division. With no mana data or no elements, only the power
		// modifiers count. For example, element levels 3 and 6 average to 4.5, and EMPOWERMENT
		// stored with 1.0 raises that to 5.5.
		if(data != null && !elements.isEmpty()) {
			for(MagicElement element : elements) {
				bonus += data.getElementLevel(element);
			}
			bonus /= elements.size();
		}
		for(Map.Entry<EnumSpellModifier, Object> entry : modifiers.entrySet()) {
			if(entry.getKey().type == EnumModifierType.POWER && entry.getValue() instanceof Number) {
				bonus += ((Number)entry.getValue()).floatValue();
			}
		}
		return bonus;
	}

	// Checks level, mana and reagents, then spends them and grants XP. Creative casters pay
	// nothing. Returns whether the spell may take effect.
	public boolean castSpell(EntityPlayer caster, float extraCost) {
		// A creative caster also gains no XP, and no reagents are checked or taken.
		if(caster.field_71075_bZ.field_75098_d) {
			return true;
		}
		IManaData data = caster.getCapability(CapabilityManaData.MANA_DATA_CAPABILITY, null);
		// A caster without mana data cannot cast. The school and element checks below use the same
		// data.
		if(data == null || data.getLevel() < minLevel) {
			return false;
		}
		// Each stored requirement must be met. A zero requirement, as in the maps from
		// generateSchoolMap, passes for any level of zero or more.
		for(Map.Entry<MagicSchool, Integer> entry : schoolLevels.entrySet()) {
			if(data.getSchoolLevel(entry.getKey()) < entry.getValue()) {
				return false;
			}
		}
		for(Map.Entry<MagicElement, Integer> entry : elementLevels.entrySet()) {
			if(data.getElementLevel(entry.getKey()) < entry.getValue()) {
				return false;
			}
		}
		// extraCost is added after the discount, so efficiency lowers only the spell's own cost.
		// For example, cost 20 with a 0.5 discount and extraCost 5 needs 15 mana.
		float total = getCost() + extraCost;
		if(data.getMana() < total) {
			return false;
		}
		// CONSERVATION is tested by key alone, so it skips both the reagent check and the removal
		// whatever value it holds.
		boolean freeReagents = modifiers.containsKey(EnumSpellModifier.CONSERVATION);
		if(!freeReagents) {
			// Every reagent is counted before any is removed, so a cast that fails on one reagent
			// leaves the inventory untouched.
			for(ItemStack reagent : reagents) {
				if(countReagent(caster, reagent) < reagent.func_190916_E()) {
					return false;
				}
			}
			for(ItemStack reagent : reagents) {
				int left = reagent.func_190916_E();
				// Takes from slots in inventory order until this reagent's count is met, splitting
				// the amount across stacks. For example, needing 5 with stacks of 3 and 4 takes 3,
				// then 2.
				for(int i = 0; i < caster.field_71071_by.func_70302_i_() && left > 0; i++) {
					ItemStack stack = caster.field_71071_by.func_70301_a(i);
					if(matchesReagent(stack, reagent)) {
						int taken = Math.min(left, stack.func_190916_E());
						stack.func_190918_g(taken);
						left -= taken;
					}
				}
			}
		}
		// The mana spent and all the XP use the full total, including extraCost. XP goes to the
		// magician and to every listed school and element.
		data.addMana(-total);
		data.addMagicianXP(total);
		for(MagicSchool school : schools) {
			data.addSchoolXP(school, total);
		}
		for(MagicElement element : elements) {
			data.addElementXP(element, total);
		}
		return true;
	}

	private static int countReagent(EntityPlayer player, ItemStack reagent) {
		int count = 0;
		for(int i = 0; i < player.field_71071_by.func_70302_i_(); i++) {
			ItemStack stack = player.field_71071_by.func_70301_a(i);
			if(matchesReagent(stack, reagent)) {
				count += stack.func_190916_E();
			}
		}
		return count;
	}

	private static boolean matchesReagent(ItemStack stack, ItemStack reagent) {
		// Compares only the item and the func_77960_j value, so any tag data on either stack plays
		// no part. An empty inventory stack never matches.
		return !stack.func_190926_b() && stack.func_77973_b() == reagent.func_77973_b() && stack.func_77960_j() == reagent.func_77960_j();
	}

	// Holds at most five modifiers, each once.
	public ActionResult<Spell> applyModifier(EnumSpellModifier modifier, Object info) {
		// Fails and leaves the spell unchanged for a null modifier, when five modifiers are
		// already stored, or when this one is already present.
		if(modifier == null || modifiers.size() >= 5 || modifiers.containsKey(modifier)) {
			return new ActionResult<>(EnumActionResult.FAIL, this);
		}
		// An element modifier adds its element to the spell's list, so later casts grant XP in it
		// and getPowerBonus averages over it. For example, PYROMANCY looks up element id 0. An
		// element already in the list is not added twice.
		if(modifier.type == EnumModifierType.ELEMENT) {
			MagicElement element = MagicElementRegistry.getElementFromId(modifier.level - 1);
			if(element != null && !elements.contains(element)) {
				elements.add(element);
			}
		}
		// info is stored as given, and getDiscount and getPowerBonus read exactly this value.
		modifiers.put(modifier, info);
		return new ActionResult<>(EnumActionResult.SUCCESS, this);
	}

	/**
	 * The default hooks below hand the held stack back with PASS or report no effect, so a
	 * subclass overrides only the hooks it uses.
	 */
	public ActionResult<ItemStack> rightClickEffect(World world, EntityPlayer player, EnumHand hand) {
		return ActionResult.newResult(EnumActionResult.PASS, player.func_184586_b(hand));
	}

	public boolean rightHoldEffect(ItemStack stack, EntityLivingBase caster, int count) {
		return false;
	}

	public ItemStack finishHoldEffect(ItemStack stack, World world, EntityLivingBase caster) {
		return stack;
	}

	public EnumActionResult blockClickEffect(EntityPlayer player, World world, BlockPos pos, ItemStack stack, EnumFacing facing, float hitX, float hitY, float hitZ) {
		return EnumActionResult.PASS;
	}

	public void interactionEffect(World world, EntityPlayer player, EntityLivingBase target) {
	}

	public boolean attackEffect(ItemStack stack, EntityPlayer player, Entity target) {
		return false;
	}

	public boolean swingEffect(EntityLivingBase caster, ItemStack stack) {
		return false;
	}

	public boolean finishBreakEffect(ItemStack stack, World world, IBlockState state, BlockPos pos, EntityLivingBase caster) {
		return false;
	}

	public void passiveEffect(ItemStack stack, World world, Entity holder, int slot, boolean selected) {
	}

	public void update(LivingEvent.LivingUpdateEvent event) {
	}

	// A new spell of the same class, rebuilt from this one's NBT through its NBT constructor.
	public Spell copy() {
		try {
			// getConstructor finds only a public constructor taking NBTTagCompound in the concrete
			// class. A modifier value that is not a Number comes back in the copy as the
			// modifier's defaultObj.
			return getClass().getConstructor(NBTTagCompound.class).newInstance(serializeNBT());
		} catch(ReflectiveOperationException e) {
			throw new IllegalStateException("Spell " + getClass().getName() + " has no NBT constructor", e);
		}
	}

	@Override
	public NBTTagCompound serializeNBT() {
		NBTTagCompound nbt = new NBTTagCompound();
		nbt.func_74778_a("id", id.toString());
		nbt.func_74776_a("cost", cost);
		nbt.func_74757_a("channeled", channeled);
		nbt.func_74768_a("minLevel", minLevel);
		nbt.func_74768_a("useLength", useLength);
		nbt.func_74757_a("passive", passive);
		// The cast type is stored by constant name and read back with valueOf, so renaming a
		// constant makes existing saved spells fail to load.
		nbt.func_74778_a("castType", castType.name());
		NBTTagList schoolList = new NBTTagList();
		for(MagicSchool school : schools) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("id", school.getId());
			// Each school is written with its level, or 0 when schoolLevels has no entry for it.
			// Requirements for schools missing from the schools list are not written.
			tag.func_74768_a("level", schoolLevels.containsKey(school) ? schoolLevels.get(school) : 0);
			schoolList.func_74742_a(tag);
		}
		nbt.func_74782_a("schools", schoolList);
		NBTTagList elementList = new NBTTagList();
		for(MagicElement element : elements) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74768_a("id", element.getId());
			tag.func_74768_a("level", elementLevels.containsKey(element) ? elementLevels.get(element) : 0);
			elementList.func_74742_a(tag);
		}
		nbt.func_74782_a("elements", elementList);
		NBTTagList reagentList = new NBTTagList();
		for(ItemStack reagent : reagents) {
			reagentList.func_74742_a(reagent.func_77955_b(new NBTTagCompound()));
		}
		nbt.func_74782_a("reagents", reagentList);
		NBTTagList modifierList = new NBTTagList();
		for(Map.Entry<EnumSpellModifier, Object> entry : modifiers.entrySet()) {
			NBTTagCompound tag = new NBTTagCompound();
			tag.func_74778_a("name", entry.getKey().name());
			// Only numeric values are written, as floats. Any other value leaves the tag without a
			// value key.
			if(entry.getValue() instanceof Number) {
				tag.func_74776_a("value", ((Number)entry.getValue()).floatValue());
			}
			modifierList.func_74742_a(tag);
		}
		nbt.func_74782_a("modifiers", modifierList);
		return nbt;
	}

	@Override
	public void deserializeNBT(NBTTagCompound nbt) {
		// Replaces each collection with a new one instead of clearing it, so maps and lists handed
		// to the constructor are not changed.
		id = new ResourceLocation(nbt.func_74779_i("id"));
		cost = nbt.func_74760_g("cost");
		channeled = nbt.func_74767_n("channeled");
		minLevel = nbt.func_74762_e("minLevel");
		useLength = nbt.func_74762_e("useLength");
		passive = nbt.func_74767_n("passive");
		castType = EnumCastType.valueOf(nbt.func_74779_i("castType"));
		schools = Lists.newArrayList();
		schoolLevels = Maps.newHashMap();
		// Type 10 reads the list as compound tags. An id the registry does not know is dropped
		// together with its level.
		NBTTagList schoolList = nbt.func_150295_c("schools", 10);
		for(int i = 0; i < schoolList.func_74745_c(); i++) {
			MagicSchool school = MagicSchoolRegistry.getSchoolFromId(schoolList.func_150305_b(i).func_74762_e("id"));
			if(school != null) {
				schools.add(school);
				schoolLevels.put(school, schoolList.func_150305_b(i).func_74762_e("level"));
			}
		}
		elements = Lists.newArrayList();
		elementLevels = Maps.newHashMap();
		NBTTagList elementList = nbt.func_150295_c("elements", 10);
		for(int i = 0; i < elementList.func_74745_c(); i++) {
			MagicElement element = MagicElementRegistry.getElementFromId(elementList.func_150305_b(i).func_74762_e("id"));
			if(element != null) {
				elements.add(element);
				elementLevels.put(element, elementList.func_150305_b(i).func_74762_e("level"));
			}
		}
		reagents = Lists.newArrayList();
		NBTTagList reagentList = nbt.func_150295_c("reagents", 10);
		for(int i = 0; i < reagentList.func_74745_c(); i++) {
			reagents.add(new ItemStack(reagentList.func_150305_b(i)));
		}
		modifiers = Maps.newLinkedHashMap();
		NBTTagList modifierList = nbt.func_150295_c("modifiers", 10);
		for(int i = 0; i < modifierList.func_74745_c(); i++) {
			NBTTagCompound tag = modifierList.func_150305_b(i);
			// valueOf throws for a name that is not a constant. A tag without a value gets
			// defaultObj, which is null for CONSERVATION and for every element modifier.
			EnumSpellModifier modifier = EnumSpellModifier.valueOf(tag.func_74779_i("name"));
			modifiers.put(modifier, tag.func_74764_b("value") ? (Object)tag.func_74760_g("value") : modifier.defaultObj);
		}
	}

	public enum EnumCastType {
		PROJECTILE,
		TOUCH;
	}

	public enum EnumModifierType {
		POWER,
		EFFICIENCY,
		CONSERVATION,
		ELEMENT;
	}

	// The modifiers a scroll can carry. Level 1 to 5 is the rarity of the general modifiers. The
	// element modifiers all share id 16, and their level is the element id plus one.
	public enum EnumSpellModifier {
		EMPOWERMENT(0, 1, EnumModifierType.POWER, 1.0F),
		GREATER_EMPOWERMENT(1, 3, EnumModifierType.POWER, 2.0F),
		SUPREME_EMPOWERMENT(2, 5, EnumModifierType.POWER, 4.0F),
		EFFICIENCY(3, 1, EnumModifierType.EFFICIENCY, 0.1F),
		GREATER_EFFICIENCY(4, 3, EnumModifierType.EFFICIENCY, 0.25F),
		SUPREME_EFFICIENCY(5, 5, EnumModifierType.EFFICIENCY, 0.5F),
		CONSERVATION(6, 4, EnumModifierType.CONSERVATION, null),
		PYROMANCY(16, 1, EnumModifierType.ELEMENT, null),
		HELIOMANCY(16, 2, EnumModifierType.ELEMENT, null),
		AEROMANCY(16, 3, EnumModifierType.ELEMENT, null),
		GEOMANCY(16, 4, EnumModifierType.ELEMENT, null),
		ANIMANCY(16, 5, EnumModifierType.ELEMENT, null),
		ELECTROMANCY(16, 6, EnumModifierType.ELEMENT, null),
		HYDROMANCY(16, 7, EnumModifierType.ELEMENT, null),
		CRYOMANCY(16, 8, EnumModifierType.ELEMENT, null),
		HIEROMANCY(16, 9, EnumModifierType.ELEMENT, null),
		CHAOTICS(16, 10, EnumModifierType.ELEMENT, null),
		AURAMANCY(16, 11, EnumModifierType.ELEMENT, null),
		ASTROMANCY(16, 12, EnumModifierType.ELEMENT, null),
		INFERNALITY(16, 13, EnumModifierType.ELEMENT, null),
		SPECTROMANCY(16, 14, EnumModifierType.ELEMENT, null),
		UMBRAMANCY(16, 15, EnumModifierType.ELEMENT, null),
		NECROMANCY(16, 16, EnumModifierType.ELEMENT, null);

		public final int id;
		public final int level;
		public final EnumModifierType type;
		/**
		 * The value restored when saved NBT carries none. For the power and efficiency modifiers
		 * it is their float amount.
		 */
		public final Object defaultObj;

		EnumSpellModifier(int id, int level, EnumModifierType type, Object defaultObj) {
			this.id = id;
			this.level = level;
			this.type = type;
			this.defaultObj = defaultObj;
		}
	}
}
