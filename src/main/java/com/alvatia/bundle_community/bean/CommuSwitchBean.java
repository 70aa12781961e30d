package com.alvatia.bundle_community.bean;

public class CommuSwitchBean {
    /**
     * Defaults to 0, which is outside the listed 1 to 3.
     */
    public int channel;     //1.圈子 2.享淘  3.天朋网
}
