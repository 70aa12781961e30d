/*
 * A ShopItem that also carries a follow count string and a list of ServiceItem entries; the list
 * starts empty rather than null.
 */
package com.alvatia.bundle_basic.guide.model;

import java.util.ArrayList;
import java.util.List;

public class ShopAndServiceItem extends ShopItem {
	/**
	 * These are two separate code sets that share the values 1 and 2. The first three are compared
	 * with getPlatform, and the last two with getUserType.
	 */
	public static final int TYPE_EMPTY=0;
	public static final int TYPE_ZBJ=1;
	public static final int TYPE_TIANPENG=2;

	public static final int TYPE_PERSONAL=1;
	public static final int TYPE_ENTERPRISE=2;
	
	private String followCount;
	
	private List<ServiceItem> services = new ArrayList<ServiceItem>();

	/**
	 * 收藏数量
	 * @return
	 */
	public String getFollowCount() {
		return followCount;
	}

	public void setFollowCount(String followCount) {
		this.followCount = followCount;
	}

	public List<ServiceItem> getServices() {
		return services;
	}

	public void setServices(List<ServiceItem> services) {
		this.services = services;
	}
}
