package com.elsatec.yuyi.dialog;

/**
 * Contract for loading views whose animation rate is scaled by a multiplier.
 */
public interface LoadingIndeterminate {
    /**
     * Set the speed multiplier.
     *
     * @param speed The speed multiplier.
     */
    void setAnimationSpeed(float speed);
}
