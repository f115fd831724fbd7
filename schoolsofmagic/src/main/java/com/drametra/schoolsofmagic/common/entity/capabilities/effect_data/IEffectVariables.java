/*
 * Declares the sneeze timing values for an entity effect: one call sets all three, and each value
 * has its own getter and setter.
 */
package com.drametra.schoolsofmagic.common.entity.capabilities.effect_data;

public interface IEffectVariables {

    void startSneeze(float sneezeOffsetIn, float timeToSneezeIn, float returnFromSneezeIn);

    float getSneezeOffset();
    void setSneezeOffset(float offsetIn);
    float getTimeToSneeze();
    void setTimeToSneeze(float offsetIn);
    float getReturnFromSneeze();
    void setReturnFromSneeze(float offsetIn);
}
