/*
 * Extends ServiceItem with a follower count held as a string and a boolean flag. Both are plain
 * properties with no logic.
 */
package com.alvatia.bundle_basic.guide.model;

public class ServiceRadpacket extends ServiceItem {

	/**
	 * 收藏个数
	 */
	private String favoriteCount;
	
	private boolean hasRadpacket;
	
	

	public String getFavoriteCount() {
		return favoriteCount;
	}

	public void setFavoriteCount(String favoriteCount) {
		this.favoriteCount = favoriteCount;
	}

	public boolean isHasRadpacket() {
		return hasRadpacket;
	}

	public void setHasRadpacket(boolean hasRadpacket) {
		this.hasRadpacket = hasRadpacket;
	}
}
