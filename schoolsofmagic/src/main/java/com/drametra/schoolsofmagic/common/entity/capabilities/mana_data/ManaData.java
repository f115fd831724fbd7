/*
 * Holds magic progression as plain fields plus two XP arrays indexed by element id and school id.
 * Every add XP method scales its amount by 1 + xpBonusRate, while the remove methods subtract the
 * raw amount and floor at zero. Levels are computed on demand through levelFor rather than stored.
 * The id arrays start at registry size, grow when a larger id is written, and are padded back to
 * registry size on load.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.mana_data;

import com.google.common.collect.Lists;
import com.drametra.schoolsofmagic.common.MagicElement;
import com.drametra.schoolsofmagic.common.MagicSchool;
import com.drametra.schoolsofmagic.common.magic_specialty.Specialty;
import com.drametra.schoolsofmagic.common.registries.MagicElementRegistry;
import com.drametra.schoolsofmagic.common.registries.MagicSchoolRegistry;
import com.drametra.schoolsofmagic.common.registries.SpecialtyRegistry;
import com.drametra.schoolsofmagic.common.spells.Spell;

import java.util.Arrays;
import java.util.List;

import net.minecraft.nbt.NBTTagCompound;
import net.minecraft.nbt.NBTTagList;
import net.minecraft.nbt.NBTTagString;

// Level = floor(sqrt(XP / 100)); spells are not saved, specialties are saved by name.
public class ManaData implements IManaData {

    private float magicianXP;
    /**
     * Added on top of the XP-derived level and never scaled.
     */
    private int levelBonus;
    private float mana;
    private float deadMana;
    private float spellXP;
    private float potionXP;
    private float ritualXP;
    private float manaDiscountRate;
    private float xpBonusRate;
    private float maxManaBonus;
    /**
     * Sized from the registries when the instance is built; a slot's index is the element's or
     * school's getId.
     */
    private float[] elementXPs = new float[MagicElementRegistry.ELEMENTS.size()];
    private float[] schoolXPs = new float[MagicSchoolRegistry.SCHOOLS.size()];
    private Spell currentSpell;
    /**
     * Final and returned live by the getters, so callers edit these lists in place.
     */
    private final List<Spell> spells = Lists.newArrayList();
    private final List<Specialty> specialties = Lists.newArrayList();
    private Specialty currentSpecialty;

    private static int levelFor(float xp) {
        // Non-positive XP returns 0 before sqrt is reached. For example, 2500 XP becomes 25 after
        // dividing, sqrt gives 5, so the level is 5. 399 XP becomes 3.99, sqrt is about 1.997,
        // truncated to 1.
        return xp <= 0 ? 0 : (int) Math.sqrt(xp / 100.0F);
    }

    private static float[] grown(float[] xps, int size) {
        // Returns the same array when it is already long enough, else a zero-padded copy of the
        // given size. It never shrinks, so an array longer than the registry keeps its extra
        // slots.
        return xps.length >= size ? xps : Arrays.copyOf(xps, size);
    }

    @Override
    public int getLevel() {
        // The bonus is added after the root: 2500 XP with levelBonus 2 gives 5 + 2 = 7.
        return levelFor(this.magicianXP) + this.levelBonus;
    }

    @Override
    public void setLevelBonus(int bonus) {
        this.levelBonus = bonus;
    }

    @Override
    public float getMagicianXP() {
        return this.magicianXP;
    }

    @Override
    public void setMagicianXP(float xp) {
        this.magicianXP = xp;
    }

    @Override
    public void addMagicianXP(float xp) {
        // The bonus applies on each add: with xpBonusRate 0.25, adding 40 stores 50 more.
        this.magicianXP += xp * (1.0F + this.xpBonusRate);
    }

    @Override
    public void removeMagicianXP(float xp) {
        // Subtracts the raw amount with no bonus and floors at zero: 30 XP minus 50 leaves 0.
        this.magicianXP = Math.max(0.0F, this.magicianXP - xp);
    }

    @Override
    public float getMana() {
        return this.mana;
    }

    @Override
    public void setMana(float mana) {
        this.mana = mana;
    }

    @Override
    public void addMana(float mana) {
        // A negative amount spends mana but never goes below zero: 10 plus -15 leaves 0. No upper
        // cap is applied here.
        this.mana = Math.max(0.0F, this.mana + mana);
    }

    @Override
    public void setDeadMana(float deadMana) {
        this.deadMana = deadMana;
    }

    @Override
    public void setSpellXP(float xp) {
        this.spellXP = xp;
    }

    @Override
    public void addSpellXP(float xp) {
        this.spellXP += xp * (1.0F + this.xpBonusRate);
    }

    @Override
    public void setPotionXP(float xp) {
        this.potionXP = xp;
    }

    @Override
    public void addPotionXP(float xp) {
        this.potionXP += xp * (1.0F + this.xpBonusRate);
    }

    @Override
    public void setRitualXP(float xp) {
        this.ritualXP = xp;
    }

    @Override
    public void addRitualXP(float xp) {
        this.ritualXP += xp * (1.0F + this.xpBonusRate);
    }

    @Override
    public void setManaDiscountRate(float rate) {
        this.manaDiscountRate = rate;
    }

    @Override
    public void setXPBonusRate(float rate) {
        this.xpBonusRate = rate;
    }

    @Override
    public void setMaxManaBonus(float bonus) {
        this.maxManaBonus = bonus;
    }

    @Override
    public int getElementLevel(MagicElement element) {
        return levelFor(getElementXP(element));
    }

    @Override
    public float getElementXP(MagicElement element) {
        // An id beyond the array reads as 0 XP without growing it. Ids must be non-negative.
        return element.getId() < this.elementXPs.length ? this.elementXPs[element.getId()] : 0.0F;
    }

    @Override
    public void addElementXP(MagicElement element, float xp) {
        // Grows first, so an id at or past the current length gets a fresh zero slot instead of an
        // index error.
        this.elementXPs = grown(this.elementXPs, element.getId() + 1);
        this.elementXPs[element.getId()] += xp * (1.0F + this.xpBonusRate);
    }

    @Override
    public void removeElementXP(MagicElement element, float xp) {
        this.elementXPs = grown(this.elementXPs, element.getId() + 1);
        // Same floor-at-zero rule as removeMagicianXP, applied to this element's slot with no
        // bonus.
        this.elementXPs[element.getId()] = Math.max(0.0F, this.elementXPs[element.getId()] - xp);
    }

    @Override
    public void setElementXPs(float[] xps) {
        // Keeps the caller's array itself, so writes through either reference are shared until a
        // grow replaces it with a copy. A shorter array is tolerated by the bounds checks in the
        // getters.
        this.elementXPs = xps;
    }

    @Override
    public int getSchoolLevel(MagicSchool school) {
        return levelFor(getSchoolXP(school));
    }

    @Override
    public float getSchoolXP(MagicSchool school) {
        return school.getId() < this.schoolXPs.length ? this.schoolXPs[school.getId()] : 0.0F;
    }

    @Override
    public void addSchoolXP(MagicSchool school, float xp) {
        this.schoolXPs = grown(this.schoolXPs, school.getId() + 1);
        // Same grow-then-scale pattern as addElementXP, on the school array.
        this.schoolXPs[school.getId()] += xp * (1.0F + this.xpBonusRate);
    }

    @Override
    public void removeSchoolXP(MagicSchool school, float xp) {
        this.schoolXPs = grown(this.schoolXPs, school.getId() + 1);
        this.schoolXPs[school.getId()] = Math.max(0.0F, this.schoolXPs[school.getId()] - xp);
    }

    @Override
    public void setSchoolXPs(float[] xps) {
        this.schoolXPs = xps;
    }

    @Override
    public Spell getCurrentSpell() {
        return this.currentSpell;
    }

    @Override
    public void setCurrentSpell(Spell spell) {
        this.currentSpell = spell;
    }

    @Override
    public List<Spell> getSpells() {
        return this.spells;
    }

    @Override
    public List<Specialty> getSpecialties() {
        return this.specialties;
    }

    @Override
    public void addSpecialty(Specialty specialty) {
        // Duplicates are skipped by equals, so the list holds distinct specialties in the order
        // they were first added.
        if (!this.specialties.contains(specialty)) this.specialties.add(specialty);
    }

    @Override
    public void setCurrentSpecialty(Specialty specialty) {
        this.currentSpecialty = specialty;
    }

    @Override
    public NBTTagCompound serializeNBT() {
        NBTTagCompound nbt = new NBTTagCompound();
        nbt.func_74776_a("magicianXP", this.magicianXP);
        nbt.func_74768_a("levelBonus", this.levelBonus);
        nbt.func_74776_a("mana", this.mana);
        nbt.func_74776_a("deadMana", this.deadMana);
        nbt.func_74776_a("spellXP", this.spellXP);
        nbt.func_74776_a("potionXP", this.potionXP);
        nbt.func_74776_a("ritualXP", this.ritualXP);
        nbt.func_74776_a("manaDiscountRate", this.manaDiscountRate);
        nbt.func_74776_a("xpBonusRate", this.xpBonusRate);
        nbt.func_74776_a("maxManaBonus", this.maxManaBonus);
        // Each float array is saved as a compound keyed "0", "1" and so on, so its length is
        // implied by the keys present.
        nbt.func_74782_a("elementXPs", writeFloats(this.elementXPs));
        nbt.func_74782_a("schoolXPs", writeFloats(this.schoolXPs));
        NBTTagList owned = new NBTTagList();
        for (Specialty specialty : this.specialties) {
            // Specialties are saved by name, not as objects, and resolved through
            // SpecialtyRegistry on load.
            owned.func_74742_a(new NBTTagString(specialty.getName()));
        }
        nbt.func_74782_a("specialties", owned);
        // Omitted entirely when no specialty is current.
        if (this.currentSpecialty != null)
            nbt.func_74778_a("currentSpecialty", this.currentSpecialty.getName());
        return nbt;
    }

    @Override
    public void deserializeNBT(NBTTagCompound nbt) {
        this.magicianXP = nbt.func_74760_g("magicianXP");
        this.levelBonus = nbt.func_74762_e("levelBonus");
        this.mana = nbt.func_74760_g("mana");
        this.deadMana = nbt.func_74760_g("deadMana");
        this.spellXP = nbt.func_74760_g("spellXP");
        this.potionXP = nbt.func_74760_g("potionXP");
        this.ritualXP = nbt.func_74760_g("ritualXP");
        this.manaDiscountRate = nbt.func_74760_g("manaDiscountRate");
        this.xpBonusRate = nbt.func_74760_g("xpBonusRate");
        this.maxManaBonus = nbt.func_74760_g("maxManaBonus");
        // Pads a saved array shorter than the current registry: 3 saved elements with 5 registered
        // load as [a, b, c, 0, 0]. A longer saved array is kept whole.
        this.elementXPs = grown(readFloats(nbt.func_74775_l("elementXPs")), MagicElementRegistry.ELEMENTS.size());
        this.schoolXPs = grown(readFloats(nbt.func_74775_l("schoolXPs")), MagicSchoolRegistry.SCHOOLS.size());
        // Cleared first so that loading into an instance already in use, as the clone handler
        // does, does not append duplicates.
        this.specialties.clear();
        // 8 is the NBT string tag type. A missing list, or one of another type, reads as empty.
        NBTTagList owned = nbt.func_150295_c("specialties", 8);
        for (int i = 0; i < owned.func_74745_c(); ++i) {
            Specialty specialty = SpecialtyRegistry.fromName(owned.func_150307_f(i));
            // Names the registry does not resolve are dropped rather than stored as null.
            if (specialty != null) this.specialties.add(specialty);
        }
        // Resolved by name through the same registry as the list, independently of whether that
        // name appears in the list.
        this.currentSpecialty = SpecialtyRegistry.fromName(nbt.func_74779_i("currentSpecialty"));
    }

    private static NBTTagCompound writeFloats(float[] values) {
        NBTTagCompound nbt = new NBTTagCompound();
        for (int i = 0; i < values.length; ++i) {
            nbt.func_74776_a(String.valueOf(i), values[i]);
        }
        return nbt;
    }

    private static float[] readFloats(NBTTagCompound nbt) {
        int size = 0;
        while (nbt.func_74764_b(String.valueOf(size))) ++size;
        float[] values = new float[size];
        for (int i = 0; i < size; ++i) {
            values[i] = nbt.func_74760_g(String.valueOf(i));
        }
        return values;
    }
}
