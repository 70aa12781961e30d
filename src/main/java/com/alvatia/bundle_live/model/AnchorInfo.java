/*
 * Plain holder for a user's id, avatar and name, all kept as strings.
 */
package com.alvatia.bundle_live.model;

public class AnchorInfo {
    public String userId;
    public String userAvatar;
    public String userName;
}
