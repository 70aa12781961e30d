/*
 * Serializable bean for one selectable cause: an id, display text, a custom string, a selected
 * flag and an int allowInput, each read and written only through its getter and setter pair.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class CloseCause implements Serializable {
    /**
     * Held as an int, not a boolean as on ConsultantQuestion; this class gives its values no
     * meaning.
     */
    private int allowInput;
    private String custom;
    private String displayTxt;
    private String id;
    private boolean selected;

    public int getAllowInput() {
        return allowInput;
    }

    public void setAllowInput(int allowInput) {
        this.allowInput = allowInput;
    }

    public String getCustom() {
        return custom;
    }

    public void setCustom(String custom) {
        this.custom = custom;
    }

    public String getDisplayTxt() {
        return displayTxt;
    }

    public void setDisplayTxt(String displayTxt) {
        this.displayTxt = displayTxt;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

}
