package com.alvatia.bundle_search.model;

import java.io.Serializable;
import java.util.List;

/**
 * A group of the "more filters" panel: the group's own tag (cur) and its child tags.
 */
public class SearchNavigationTagsBean implements Serializable {
    public TagsItem cur;
    public List<TagsItem> children;

    public static class TagsItem implements Serializable {
        public String id;
        public String name;
        /** Whether the tag is checked in the panel. */
        public boolean mark;
    }
}
