/*
 * One adapter row: the left item, plus the right item or null.
 */
package com.alvatia.bundle_order.recommed.model;

public class DealRecommendInfo {

    public RecommendInfo recommendInfo0 = null;
    public RecommendInfo recommendInfo1 = null;
}
