package com.alvatia.bundle_find.model;

import java.io.Serializable;
import java.util.List;

/**
 * A category group of the find and ranking pages: its id and name, and the category ids that the
 * ranking requests send for it.
 */
public class GroupCategory implements Serializable {

    public int groupId;
    public String groupName;
    public String categoryName;
    public List<String> categoryList;

    public int getGroupId() {
        return groupId;
    }

    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @Override
    public String toString() {
        return categoryName != null ? categoryName : groupName;
    }
}
