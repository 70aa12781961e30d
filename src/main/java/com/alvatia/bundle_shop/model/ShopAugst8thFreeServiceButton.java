/*
 * Button for a free service: a title plus int state and type codes. Only type has a setter, so
 * callers can change it after the bean is filled.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

public class ShopAugst8thFreeServiceButton implements Serializable {
    public String title;
    public int state;
    public int type;

    public String getTitle() {
        return title;
    }

    public int getState() {
        return state;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }
}
