package com.alvatia.bundle_find.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;
import java.util.List;

/**
 * A category group of the find and ranking pages: its id and name, and the category ids that the
 * ranking requests send for it. Pages hand lists of them on in bundles, so it is Parcelable.
 */
public class GroupCategory implements Serializable, Parcelable {

    public int groupId;
    public String groupName;
    public String categoryName;
    public List<String> categoryList;
    /** The group's tab icon, unselected and selected (ranking pages). */
    public String icon;
    public String iconClicked;

    public GroupCategory() {
    }

    public GroupCategory(int groupId, String groupName) {
        this.groupId = groupId;
        this.groupName = groupName;
        this.categoryName = groupName;
    }

    protected GroupCategory(Parcel in) {
        groupId = in.readInt();
        groupName = in.readString();
        categoryName = in.readString();
        categoryList = in.createStringArrayList();
        icon = in.readString();
        iconClicked = in.readString();
    }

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
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(groupId);
        dest.writeString(groupName);
        dest.writeString(categoryName);
        dest.writeStringList(categoryList);
        dest.writeString(icon);
        dest.writeString(iconClicked);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<GroupCategory> CREATOR = new Creator<GroupCategory>() {
        @Override
        public GroupCategory createFromParcel(Parcel in) {
            return new GroupCategory(in);
        }

        @Override
        public GroupCategory[] newArray(int size) {
            return new GroupCategory[size];
        }
    };

    @Override
    public String toString() {
        return categoryName != null ? categoryName : groupName;
    }
}
