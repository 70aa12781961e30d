/*
 * Holds a button's title and an int visible code, both read through getters or the public fields.
 */
package com.alvatia.bundle_server_new.model;

import java.io.Serializable;

public class ServiceButton implements Serializable {
    public String title;
    public int visible;

    public String getTitle() {
        return title;
    }

    public int getVisible() {
        return visible;
    }
}
