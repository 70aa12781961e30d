/*
 * Serializable value object for one ability entry: a name with a level, a difference, a number and
 * a colour, read and written only through plain getters and setters.
 */
package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;

public class AbilityVO implements Serializable {
    private String abilityName;

    private int abilityLevel;

    /**
     * abilityDiff and abilityNum are doubles; until they are set, every numeric field stays 0 and
     * the name stays null.
     */
    private double abilityDiff;

    private double abilityNum;

    private int abilityColor;

    public String getAbilityName() {
        return abilityName;
    }

    public void setAbilityName(String abilityName) {
        this.abilityName = abilityName;
    }

    public int getAbilityLevel() {
        return abilityLevel;
    }

    public void setAbilityLevel(int abilityLevel) {
        this.abilityLevel = abilityLevel;
    }

    public double getAbilityDiff() {
        return abilityDiff;
    }

    public void setAbilityDiff(double abilityDiff) {
        this.abilityDiff = abilityDiff;
    }

    public double getAbilityNum() {
        return abilityNum;
    }

    public void setAbilityNum(double abilityNum) {
        this.abilityNum = abilityNum;
    }

    public int getAbilityColor() {
        return abilityColor;
    }

    public void setAbilityColor(int abilityColor) {
        this.abilityColor = abilityColor;
    }
}
