/*
 * Holds one string, str. The no-argument constructor leaves it null, and the public field can also
 * be written directly.
 */
package com.alvatia.bundle_order.event;

import java.io.Serializable;

public class ManuscriptDetailStringsEvent implements Serializable {
    public String str;

    public ManuscriptDetailStringsEvent() {
    }

    public ManuscriptDetailStringsEvent(String str) {
        this.str = str;
    }

    public String getStr() {
        return str;
    }
}
