/*
 * Holds two recommendation slots, each null until something assigns it.
 */
package com.alvatia.bundle_basic.user.favority.model;

public class DealRecommendInfo {
     public RecommendInfo recommendInfo0 = null;
     public RecommendInfo recommendInfo1 = null;
}
