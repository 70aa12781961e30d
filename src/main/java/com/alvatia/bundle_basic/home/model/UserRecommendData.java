/*
 * Holds two recommendation items in fixed slots, item1 and item2. Each is null until set, and
 * nothing in the class links one to the other.
 */
package com.alvatia.bundle_basic.home.model;

/**
 * 
 * 推荐
 * 
 *
 */
public class UserRecommendData {
    
    UserRecommendItem item1;
    UserRecommendItem item2;

    public UserRecommendItem getItem1() {
        return item1;
    }

    public void setItem1(UserRecommendItem item1) {
        this.item1 = item1;
    }

    public UserRecommendItem getItem2() {
        return item2;
    }

    public void setItem2(UserRecommendItem item2) {
        this.item2 = item2;
    }
}
