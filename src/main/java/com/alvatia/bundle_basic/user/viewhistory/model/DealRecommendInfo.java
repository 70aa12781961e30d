/*
 * Holds up to two recommendation entries; both stay null until assigned.
 */
package com.alvatia.bundle_basic.user.viewhistory.model;

public class DealRecommendInfo {

	public RecommendInfo recommendInfo0 = null;
	public RecommendInfo recommendInfo1 = null;
}
