/*
 * Holds one ability's name, level, difference, value and color, with a plain getter and setter per
 * field; no setter checks, rounds or converts its argument, so each value reads back exactly as it
 * was set.
 */
package com.alvatia.bundle_find.model;

import java.io.Serializable;

/**
 * Serializable without a declared serialVersionUID, so Java derives one from the class shape, and
 * adding, removing or retyping a field makes copies serialized before the change unreadable.
 */
public class AbilityVO implements Serializable {
    /**
     * 能力名称
     */
    private String abilityName;
    /**
     * 能力级别
     */
    private int abilityLevel;
    /**
     * 能力差
     */
    private double abilityDiff;
    /**
     * 能力值
     */
    private double abilityNum;
    /**
     * 能力色值
     */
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
