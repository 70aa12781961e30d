/*
 * Serializable holder of a title TagModel and a list of TagModels. Each TagModel carries its own
 * id and name together with its parent's id and name.
 */
package com.alvatia.bundle_category.model;

import java.io.Serializable;
import java.util.List;

public class PopTagModel implements Serializable {
    public TagModel title;
    public List<TagModel> tags;

    public static class TagModel implements Serializable {
        /**
         * The ids are boxed Longs, so the no-arg constructor leaves them null. The four-argument
         * constructor autoboxes its long values, so it never leaves them null.
         */
        public Long id;
        public Long parentId;
        public String name;
        public String parentName;

        public TagModel() {
        }

        public TagModel(String name, long id, long parentId, String parentName) {
            this.name = name;
            this.id = id;
            this.parentId = parentId;
            this.parentName = parentName;
        }
    }

    public static class Title implements Serializable {
        public String name;
    }
}
