/*
 * Holder for one activity tag: a tag image URL, a description and a jump URL, with accessors and a
 * toString that prints all three.
 */
package com.alvatia.bundle_server_new.model;

public class MarketReturnModel {

    private String activityTagUrl;
    private String activityDesc;
    private String jumpUrl;

    public String getActivityTagUrl() {
        return activityTagUrl;
    }

    public void setActivityTagUrl(String activityTagUrl) {
        this.activityTagUrl = activityTagUrl;
    }

    public String getActivityDesc() {
        return activityDesc;
    }

    public void setActivityDesc(String activityDesc) {
        this.activityDesc = activityDesc;
    }

    public String getJumpUrl() {
        return jumpUrl;
    }

    public void setJumpUrl(String jumpUrl) {
        this.jumpUrl = jumpUrl;
    }

    @Override
    public String toString() {
        // Null fields print as 'null' inside the quotes, for example activityDesc='null'.
        return "MarketReturnModel{" +
                "activityTagUrl='" + activityTagUrl + '\'' +
                ", activityDesc='" + activityDesc + '\'' +
                ", jumpUrl='" + jumpUrl + '\'' +
                '}';
    }
}
