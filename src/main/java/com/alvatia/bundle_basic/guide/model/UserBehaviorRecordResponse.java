/*
 * Response body for the behavior-record request. The DataBean holds six lists: foot-print
 * services, shops and cases, favorite services, consulted shops and followed shops. The outer data
 * field is null until set. Each inner list starts empty, but its setter can replace it with null.
 */
package com.alvatia.bundle_basic.guide.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.ArrayList;
import java.util.List;

public class UserBehaviorRecordResponse extends ZbjTinaBaseResponse {
	/**
	 * Stays null until setData is called, so callers must check it before reading any list.
	 */
	private DataBean data;

	public DataBean getData() {
		return data;
	}

	public void setData(DataBean data) {
		this.data = data;
	}

	/**
	 * Each list's element type matches one GuiderInfoVo list field. The three foot lists match the
	 * browse lists, favoriteServices matches the collected services and consultShops the consulted
	 * shops. followShops uses ShopAndServiceItem, the item type that RecentCollectShopAdapter
	 * renders.
	 */
	public static class DataBean {

		private List<UserFootPrintServiceVo> footServices = new ArrayList<UserFootPrintServiceVo>();
		private List<UserFootPrintShopVo> footShops = new ArrayList<UserFootPrintShopVo>();
		private List<UserFootPrintCaseVo> footCases = new ArrayList<UserFootPrintCaseVo>();
		private List<ServiceRadpacket> favoriteServices = new ArrayList<ServiceRadpacket>();
		private List<ShopItem> consultShops = new ArrayList<ShopItem>();
		private List<ShopAndServiceItem> followShops = new ArrayList<ShopAndServiceItem>();

		public List<UserFootPrintServiceVo> getFootServices() {
			return footServices;
		}

		public void setFootServices(List<UserFootPrintServiceVo> footServices) {
			this.footServices = footServices;
		}

		public List<UserFootPrintShopVo> getFootShops() {
			return footShops;
		}

		public void setFootShops(List<UserFootPrintShopVo> footShops) {
			this.footShops = footShops;
		}

		public List<UserFootPrintCaseVo> getFootCases() {
			return footCases;
		}

		public void setFootCases(List<UserFootPrintCaseVo> footCases) {
			this.footCases = footCases;
		}

		public List<ServiceRadpacket> getFavoriteServices() {
			return favoriteServices;
		}

		public void setFavoriteServices(List<ServiceRadpacket> favoriteServices) {
			this.favoriteServices = favoriteServices;
		}

		public List<ShopAndServiceItem> getFollowShops() {
			return followShops;
		}

		public void setFollowShops(List<ShopAndServiceItem> followShops) {
			this.followShops = followShops;
		}

		public List<ShopItem> getConsultShops() {
			return consultShops;
		}

		public void setConsultShops(List<ShopItem> consultShops) {
			this.consultShops = consultShops;
		}
	}
}
