/*
 * Holds one section of the user's activity, tagged by type: browsed services, shops or cases,
 * consulted shops, or collected services or shops, plus an empty marker for each of the three
 * groups. The constants form three ranges: browse 1 to 4, consult 5 to 6 and collect 7 to 9. The
 * class does not tie the type to any list, so a reader picks the list that matches getType. Each
 * list field stays null until its setter is called.
 */
package com.alvatia.bundle_basic.guide.model;

import java.util.List;

/**
 * 当前用户访问相关商品
 *
 */
public class GuiderInfoVo {
	
	public static final int BROWS_SERVICE = 1; // 浏览过的服务
	public static final int BROWS_SHOP = 2; // 浏览过的店铺
	public static final int BROWS_CASE = 3; // 浏览过的作品
	public static final int BROWS_EMPTY = 4; // 无浏览
	
	
	
	public static final int CONSULT_SHOP = 5; // 咨询过的店铺
	public static final int CONSULT_EMPTY = 6; // 无咨询
	
	
	public static final int COLLECT_SERVICE = 7; // 收藏的服务
	public static final int COLLECT_SHOP = 8; // 收藏的店铺
	public static final int COLLECT_EMPTY = 9; // 无收藏

	
	/**
	 * The element types line up with the lists in UserBehaviorRecordResponse.DataBean, so those
	 * lists can be assigned here without conversion.
	 */
	private List<UserFootPrintServiceVo> browsServiceData;
	private List<UserFootPrintShopVo> browsShopData;
	private List<UserFootPrintCaseVo> browsCaseData;
	private List<ShopItem> consultShopsData;
	private List<ServiceRadpacket> collectServiceData;
	private List<ShopAndServiceItem> collectShopData;
	/**
	 * Defaults to 0, which matches none of the constants above until setType is called.
	 */
	private int type;

	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	
	public void setBrowsServiceData(List<UserFootPrintServiceVo> browsServiceData) {
		this.browsServiceData = browsServiceData;
	}

	public List<UserFootPrintServiceVo> getBrowsServiceData() {
		return browsServiceData;
	}

	public void setBrowsShopData(List<UserFootPrintShopVo> browsShopData) {
		this.browsShopData = browsShopData;
	}

	public List<UserFootPrintShopVo> getBrowsShopData() {
		return browsShopData;
	}

	public void setBrowsCaseData(List<UserFootPrintCaseVo> browsCaseData) {
		this.browsCaseData = browsCaseData;
	}

	public List<UserFootPrintCaseVo> getBrowsCaseData() {
		return browsCaseData;
	}

	public void setConsultShopsData(List<ShopItem> consultShopsData) {
		this.consultShopsData = consultShopsData;
	}

	public List<ShopItem> getConsultShopsData() {
		return consultShopsData;
	}

	public void setCollectServiceData(List<ServiceRadpacket> collectServiceData) {
		this.collectServiceData = collectServiceData;
	}

	public void setCollectShopData(List<ShopAndServiceItem> collectShopData) {
		this.collectShopData = collectShopData;
	}

	public List<ServiceRadpacket> getCollectServiceData() {
		return collectServiceData;
	}

	public List<ShopAndServiceItem> getCollectShopData() {
		return collectShopData;
	}


}
