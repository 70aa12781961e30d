/*
 * Holds one int, type. The no-argument constructor leaves it 0, and the public field can also be
 * written directly.
 */
package com.alvatia.bundle_order.event;

import java.io.Serializable;

public class ManuscriptDetailDoWorkEvent implements Serializable {
    public int type;

    public ManuscriptDetailDoWorkEvent() {
    }

    public ManuscriptDetailDoWorkEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
