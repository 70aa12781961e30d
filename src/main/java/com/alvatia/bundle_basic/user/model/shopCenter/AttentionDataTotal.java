/*
 * One named group of attention items, as held in the items list of AttentionData.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

import java.util.List;

public class AttentionDataTotal {

    private String groupName;

    private List<AttentionDataItem> showData;

    public String getGroupName() {
        return groupName;
    }

    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    /**
     * Returns null when showData was never set, since there is no empty-list default here.
     */
    public List<AttentionDataItem> getShowData() {
        return showData;
    }

    public void setShowData(List<AttentionDataItem> showData) {
        this.showData = showData;
    }
}
