/*
 * Plain data holder pairing an int relationship with a string favourite id.
 */
package com.alvatia.bundle_basic.user.favority.model;

public class FavoriteResultVO {
    public int relationship;
    public String favouriteId;
}
