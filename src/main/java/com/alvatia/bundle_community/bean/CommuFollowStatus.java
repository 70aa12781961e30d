/*
 * Serializable pair of a shop id and whether that shop is followed.
 */
package com.alvatia.bundle_community.bean;

import java.io.Serializable;

public class CommuFollowStatus implements Serializable {

    public String shopId;
    public boolean isFollow;
}
