/*
 * Public-field holder pairing an Integer anchor id with a live id and user and live display
 * strings.
 */
package com.alvatia.bundle_live.model;

public class RecommendAnchorVo {

    public Integer anchorId;
    public String  liveId;
    public String  userName;
    public String  userAvatar;
    public String  liveName;
    public String  liveDesc;
    public String  liveAvatar;
}
