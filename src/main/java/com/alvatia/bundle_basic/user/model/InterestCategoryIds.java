/*
 * Named node of a category tree: a name string plus a list of ChildrenItem entries, each with an
 * id and a name.
 */
package com.alvatia.bundle_basic.user.model;

import java.io.Serializable;
import java.util.List;

public class InterestCategoryIds implements Serializable {
    private List<ChildrenItem> children;
    private String name;

    public List<ChildrenItem> getChildren() {
        return children;
    }

    public void setChildren(List<ChildrenItem> children) {
        this.children = children;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    /**
     * A leaf: it has no children list of its own, so nesting stops at this level.
     */
    public static class ChildrenItem implements Serializable {
        /**
         * id is a String here, while InterestSaveRequest.categoryIds holds Integer values, so
         * passing ids along needs a conversion such as Integer.parseInt.
         */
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

}
