/*
 * Plain event object: a sender fills in the old and new provider ids and two refresh flags through
 * the setters, and a receiver reads them back through the getters.
 */
package com.alvatia.bundle.im.event;

/**
 * 服务商切换事件，携带新旧服务商id及刷新标记
 */
public class NewOrganizationEvent {

    /**
     * Both flags start false, so a receiver sees no refresh request unless the sender sets one;
     * the ids stay null until set.
     */
    private boolean upConverListData = false;
    private boolean upConverData = false;
    private String oldOrganizeId;
    private String newOrganizeId;

    public void setUpConverListData(boolean upConverListData) {
        this.upConverListData = upConverListData;
    }

    public void setUpConverData(boolean upConverData) {
        this.upConverData = upConverData;
    }

    public void setOldOrganizeId(String oldOrganizeId) {
        this.oldOrganizeId = oldOrganizeId;
    }

    public void setNewOrganizeId(String newOrganizeId) {
        this.newOrganizeId = newOrganizeId;
    }

    public boolean isUpConverListData() {
        return upConverListData;
    }

    public boolean isUpConverData() {
        return upConverData;
    }

    public String getOldOrganizeId() {
        return oldOrganizeId;
    }

    public String getNewOrganizeId() {
        return newOrganizeId;
    }
}
