/*
 * Serializable choice item with an id, display text, an int allowInput and a custom text. Only
 * custom and selected have setters; the other fields are written on the public fields. selected
 * starts false, and allowInput is an int, not a boolean.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class CloseCause implements Serializable {
    public int allowInput;
    public String displayTxt;
    public int id;
    public String custom;
    public boolean selected;

    public int getAllowInput() {
        return allowInput;
    }

    public String getDisplayTxt() {
        return displayTxt;
    }

    public int getId() {
        return id;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
