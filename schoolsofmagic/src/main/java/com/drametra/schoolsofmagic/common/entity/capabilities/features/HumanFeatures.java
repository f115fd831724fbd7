/*
 * Stores one human's names, body traits, hair and clothing as mutable fields, each behind a getter
 * and setter that read or write it directly. No setter validates or clamps, so any int, or null
 * for a name, is stored and later returned unchanged. The class has no NBT code of its own, so
 * saving these values is left to whatever reads the getters. generated starts false and changes
 * only through setGenerated.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.features;

// Names start empty, not null, so they can be written to NBT.
public class HumanFeatures implements IHumanFeatures {

    private String firstName = "";
    private String lastName = "";
    /**
     * Every int trait defaults to 0 on a new instance, so an unfilled human reports 0 for gender,
     * colors, mouth, hair style and each clothing slot.
     */
    private int gender;
    private int sexuality;
    private int skinColor;
    private int eyeColor;
    /**
     * Boolean traits default to false until set.
     */
    private boolean eyelashes;
    private int mouth;
    private boolean freckles;
    private boolean blush;
    private boolean bald;
    private boolean boobs;
    private int hairColor;
    private int hairStyle;
    private boolean hairAlt;
    private int shirt;
    private int pants;
    private int sleaves;
    private int jacket;
    private int boots;
    /**
     * Only setGenerated changes this flag; no other setter touches it. Filling in the other fields
     * therefore leaves it false unless it is set explicitly.
     */
    private boolean generated;

    @Override
    public String getFirstName() {
        return this.firstName;
    }

    @Override
    public void setFirstName(String firstName) {
        // Accepts null, which replaces the empty default, so getFirstName can then return null.
        this.firstName = firstName;
    }

    @Override
    public String getLastName() {
        return this.lastName;
    }

    @Override
    public void setLastName(String lastName) {
        // Same rule as the first name: the value is stored as given, null included.
        this.lastName = lastName;
    }

    @Override
    public int getGender() {
        return this.gender;
    }

    @Override
    public void setGender(int gender) {
        // Stored without a range check; any int is kept.
        this.gender = gender;
    }

    @Override
    public int getSexuality() {
        return this.sexuality;
    }

    @Override
    public void setSexuality(int sexuality) {
        this.sexuality = sexuality;
    }

    @Override
    public int getSkinColor() {
        return this.skinColor;
    }

    @Override
    public void setSkinColor(int skinColor) {
        this.skinColor = skinColor;
    }

    @Override
    public int getEyeColor() {
        return this.eyeColor;
    }

    @Override
    public void setEyeColor(int eyeColor) {
        this.eyeColor = eyeColor;
    }

    @Override
    public boolean hasEyelashes() {
        return this.eyelashes;
    }

    @Override
    public void setEyelashes(boolean eyelashes) {
        this.eyelashes = eyelashes;
    }

    @Override
    public int getMouth() {
        return this.mouth;
    }

    @Override
    public void setMouth(int mouth) {
        this.mouth = mouth;
    }

    @Override
    public boolean hasFreckles() {
        return this.freckles;
    }

    @Override
    public void setFreckles(boolean freckles) {
        this.freckles = freckles;
    }

    @Override
    public boolean hasBlush() {
        return this.blush;
    }

    @Override
    public void setBlush(boolean blush) {
        this.blush = blush;
    }

    @Override
    public boolean isBald() {
        return this.bald;
    }

    @Override
    public void setBald(boolean bald) {
        this.bald = bald;
    }

    @Override
    public boolean hasBoobs() {
        return this.boobs;
    }

    @Override
    public void setBoobs(boolean boobs) {
        this.boobs = boobs;
    }

    @Override
    public int getHairColor() {
        return this.hairColor;
    }

    @Override
    public void setHairColor(int hairColor) {
        this.hairColor = hairColor;
    }

    @Override
    public int getHairStyle() {
        return this.hairStyle;
    }

    @Override
    public void setHairStyle(int hairStyle) {
        this.hairStyle = hairStyle;
    }

    @Override
    public boolean isHairAlt() {
        return this.hairAlt;
    }

    @Override
    public void setHairAlt(boolean hairAlt) {
        this.hairAlt = hairAlt;
    }

    @Override
    public int getShirt() {
        return this.shirt;
    }

    @Override
    public void setShirt(int shirt) {
        this.shirt = shirt;
    }

    @Override
    public int getPants() {
        return this.pants;
    }

    @Override
    public void setPants(int pants) {
        this.pants = pants;
    }

    @Override
    public int getSleaves() {
        return this.sleaves;
    }

    @Override
    public void setSleaves(int sleaves) {
        // Holds whatever int is passed; there is no bound tied to any list of sleeve styles here.
        this.sleaves = sleaves;
    }

    @Override
    public int getJacket() {
        return this.jacket;
    }

    @Override
    public void setJacket(int jacket) {
        this.jacket = jacket;
    }

    @Override
    public int getBoots() {
        return this.boots;
    }

    @Override
    public void setBoots(int boots) {
        this.boots = boots;
    }

    @Override
    public boolean hasGenerated() {
        return this.generated;
    }

    @Override
    public void setGenerated(boolean generated) {
        // Can also be set back to false, and nothing else here resets it.
        this.generated = generated;
    }
}
