/*
 * Serializable category record made of an int id, a name, and a children value that is kept as a
 * plain string.
 */
package com.alvatia.bundle_basic.order.model;

import java.io.Serializable;

public class ServerCategory implements Serializable {
    private String children;
    /**
     * This is a primitive int, so an id that was never set reads 0.
     */
    private int id;
    private String name;

    public String getChildren() {
        return children;
    }

    public void setChildren(String children) {
        this.children = children;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public static class ChildrenItem implements Serializable {

    }

}
