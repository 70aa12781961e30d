/*
 * Pairs an integer type with a text block, both readable through plain getters.
 */
package com.alvatia.bundle_server.model;

import java.io.Serializable;

public class ContentType implements Serializable {
    public int type;
    public String block;

    public int getType() {
        return type;
    }

    public String getBlock() {
        return block;
    }
}
