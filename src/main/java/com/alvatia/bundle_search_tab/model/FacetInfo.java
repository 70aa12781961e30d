/*
 * One filter facet: a name, an int type, and the labels (Propertie) a user can pick from. Each
 * label has an id, a shown name and its parent's id. All three are serializable fields read
 * through plain getters.
 */
package com.alvatia.bundle_search_tab.model;

import java.io.Serializable;
import java.util.List;

public class FacetInfo implements Serializable {
    public String name;
    public List<Propertie> properties;
    public int type;

    public String getName() {
        return name;
    }

    public List<Propertie> getProperties() {
        return properties;
    }

    public int getType() {
        return type;
    }

    public static class Propertie implements Serializable {
        public String parentId;
        public String labelId;
        public String labelName;

        public String getParentId() {
            return parentId;
        }

        /**
         * parentId is the only label field with a setter, so a label's parent can be set after the
         * label has been read.
         */
        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public String getLabelId() {
            return labelId;
        }

        public String getLabelName() {
            return labelName;
        }
    }
}
