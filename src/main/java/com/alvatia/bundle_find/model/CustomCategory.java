package com.alvatia.bundle_find.model;

import java.io.Serializable;

/**
 * A case category the user can pick: its id and name.
 */
public class CustomCategory implements Serializable {

    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}
