/*
 * Read and write pairs for a human's names, appearance and clothing. The int values carry no
 * declared range, and HumanFeatures returns each value exactly as it was last set.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.features;

// A human's looks and name, and whether they have been rolled yet.
public interface IHumanFeatures {
    /**
     * In HumanFeatures this returns whatever setFirstName last stored, null included, since the
     * setter does no checking.
     */
    String getFirstName();
    void setFirstName(String firstName);

    String getLastName();
    void setLastName(String lastName);

    int getGender();
    void setGender(int gender);

    int getSexuality();
    void setSexuality(int sexuality);

    int getSkinColor();
    void setSkinColor(int skinColor);

    int getEyeColor();
    void setEyeColor(int eyeColor);

    boolean hasEyelashes();
    void setEyelashes(boolean eyelashes);

    int getMouth();
    void setMouth(int mouth);

    boolean hasFreckles();
    void setFreckles(boolean freckles);

    boolean hasBlush();
    void setBlush(boolean blush);

    boolean isBald();
    void setBald(boolean bald);

    boolean hasBoobs();
    void setBoobs(boolean boobs);

    int getHairColor();
    void setHairColor(int hairColor);

    int getHairStyle();
    void setHairStyle(int hairStyle);

    boolean isHairAlt();
    void setHairAlt(boolean hairAlt);

    int getShirt();
    void setShirt(int shirt);

    int getPants();
    void setPants(int pants);

    int getSleaves();
    void setSleaves(int sleaves);

    int getJacket();
    void setJacket(int jacket);

    int getBoots();
    void setBoots(int boots);

    /**
     * Separate from the other values, so it stays false however many of them are set until
     * setGenerated is called.
     */
    boolean hasGenerated();
    void setGenerated(boolean generated);
}
