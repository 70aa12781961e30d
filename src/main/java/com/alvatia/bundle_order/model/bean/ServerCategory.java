/*
 * Serializable node of a category tree: an int id, a name, and a children list that is null until
 * set rather than empty.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;
import java.util.List;

public class ServerCategory implements Serializable {
    public List<ChildrenServerCategory> children;
    public int id;
    public String name;

    public List<ChildrenServerCategory> getChildren() {
        return children;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
