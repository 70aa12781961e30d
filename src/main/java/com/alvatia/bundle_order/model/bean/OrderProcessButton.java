/*
 * Serializable description of one button: an int type and position, an enable flag that is false
 * until set, errText, and a title. Nothing here ties errText to the flag.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class OrderProcessButton implements Serializable {
    public int type;
    public int position;
    public boolean enable;
    public String errText;
    public String title;

    public int getType() {
        return type;
    }

    public int getPosition() {
        return position;
    }

    public boolean isEnable() {
        return enable;
    }

    public String getErrText() {
        return errText;
    }

    public String getTitle() {
        return title;
    }
}
