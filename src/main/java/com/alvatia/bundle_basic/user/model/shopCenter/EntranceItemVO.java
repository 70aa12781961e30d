/*
 * One entrance entry with icon, title, url, auth code, state with label, and origin type.
 */
package com.alvatia.bundle_basic.user.model.shopCenter;

public class EntranceItemVO {
    public String icon;
    public String title;
    public String url;
    public String authCode;
    public int    state;
    public String stateLabel;
    public Integer originType;
}
