/*
 * Holds a shop's listing data: identity and names, photo, level, user type, trade figures,
 * location and distance, platform, ability, expert tags and ad info. Most values are kept as
 * strings. Apart from getGoldStatusDescripe, which maps the numeric level to a display label,
 * every member is a plain getter or setter with no validation. ShopAndServiceItem extends it, and
 * the behavior-record response and RecentCollectShopAdapter read it only through these accessors.
 */
package com.alvatia.bundle_basic.guide.model;

import com.alvatia.bundle_search_tab.model.AbilityVO;
import com.alvatia.bundle_search_tab.model.IncreaseAdInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * 店铺信息
 */
public class ShopItem {
	/**
	 * Level codes for goldStatus. There is no code 5, and codes 7 and 8 get the same labels as 3
	 * and 4 in getGoldStatusDescripe.
	 */
	public static final int GOLD_STATU_SILVER=1;
    public static final int GOLD_STATU_GOLD=2;
    public static final int GOLD_STATU_DIAMOND=3;
    public static final int GOLD_STATU_CROWN=4;
    public static final int GOLD_STATU_TONG=6;
    //7也是钻石，8也是皇冠
    public static final int GOLD_STATU_DIAMOND_NEW=7;
    public static final int GOLD_STATU_CROWN_NEW=8;
	private String shopId;
	private String nickName;
	private String brandName;
	private String shopName;
	private String shopPhoto;
	/**
	 * Holds one of the GOLD_STATU codes; an unset field reads 0, which matches no case in the
	 * label switch.
	 */
	private int goldStatus;
	private String guarantee;
	
	/**
	 * Compared with ShopAndServiceItem.TYPE_PERSONAL and TYPE_ENTERPRISE; the adapter shows no
	 * type label for 0.
	 */
	private int userType;
	
	/**
	 * Trade figures are strings, so an absent value can be null or empty. The adapter tests them
	 * for emptiness and parses goodCommentRatio as a double.
	 */
	private String lastQuarterIncomeTimes;
	private String lastQuarterIncome;
	private String saleCount;
	private String goodCommentRatio;
	
	private String provinceName;
	private String cityName;
	private String townName;
	private String longitude;
	private String latitude;
	private String address;
	private String distance;
	/**
	 * distanceShow is the text the adapter appends after the city or province name.
	 */
	private String distanceShow;
	
	/**
	 * Compared with ShopAndServiceItem.TYPE_TIANPENG to choose the credibility label.
	 */
	private int platform;
	private AbilityVO abilityVO;
	/**
	 * Starts as an empty list, but setExpertTagNames can make it null, which is why the adapter
	 * checks for null as well as size.
	 */
	private List<String> expertTagNames = new ArrayList<String>();
	private String openShopDays;
	private IncreaseAdInfo adInfo;
	
	public IncreaseAdInfo getAdInfo() {
		return adInfo;
	}

	public void setAdInfo(IncreaseAdInfo adInfo) {
		this.adInfo = adInfo;
	}


	/**
	 * 店铺id
	 * @return
	 */
	public String getShopId() {
		return shopId;
	}

	public void setShopId(String shopId) {
		this.shopId = shopId;
	}

	/**
	 * 店铺昵称
	 * @return
	 */
	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName){
		this.nickName = nickName;
	}

	/**
	 * 店铺品牌名称
	 * @return
	 */
	public String getBrandName() {
		return brandName;
	}

	public void setBrandName(String brandName) {
		this.brandName = brandName;
	}

	/**
	 * 店铺名称
	 * @return
	 */
	public String getShopName() {
		return shopName;
	}

	public void setShopName(String shopName) {
		this.shopName = shopName;
	}

	/**
	 * 店铺图片
	 * @return
	 */
	public String getShopPhoto() {
		return shopPhoto;
	}

	public void setShopPhoto(String shopPhoto) {
		this.shopPhoto = shopPhoto;
	}
	/**
	 * 店铺等级
	 * @return
	 */
	public int getGoldStatus() {
		return goldStatus;
	}

	public void setGoldStatus(int goldStatus) {
		this.goldStatus = goldStatus;
	}

	/**
	 * 担保交易
	 * @return
	 */
	public String getGuarantee() {
		return guarantee;
	}

	public void setGuarantee(String guarantee) {
		this.guarantee = guarantee;
	}


	/**
	 * 用户类型
	 * @return
	 */
	public int getUserType() {
		return userType;
	}

	public void setUserType(int userType) {
		this.userType = userType;
	}

	/**
	 * 上季度成功交易次数
	 * @return
	 */
	public String getLastQuarterIncomeTimes() {
		return lastQuarterIncomeTimes;
	}

	public void setLastQuarterIncomeTimes(String lastQuarterIncomeTimes) {
		this.lastQuarterIncomeTimes = lastQuarterIncomeTimes;
	}

	/**
	 * 上季度收益
	 * @return
	 */
	public String getLastQuarterIncome() {
		return lastQuarterIncome;
	}

	public void setLastQuarterIncome(String lastQuarterIncome) {
		this.lastQuarterIncome = lastQuarterIncome;
	}

	/**
	 * 销售数量
	 * @return
	 */
	public String getSaleCount() {
		return saleCount;
	}

	public void setSaleCount(String saleCount) {
		this.saleCount = saleCount;
	}

	/**
	 * 好评率
	 * @return
	 */
	public String getGoodCommentRatio() {
		return goodCommentRatio;
	}

	public void setGoodCommentRatio(String goodCommentRatio) {
		this.goodCommentRatio = goodCommentRatio;
	}

	/**
	 * 省份
	 * @return
	 */
	public String getProvinceName() {
		return provinceName;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	/**
	 * 城市
	 * @return
	 */
	public String getCityName() {
		return cityName;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}
	
	public String getTownName() {
		return townName;
	}

	public void setTownName(String townName) {
		this.townName = townName;
	}

	public String getLongitude() {
		return longitude;
	}

	public void setLongitude(String longitude) {
		this.longitude = longitude;
	}

	public String getLatitude() {
		return latitude;
	}

	public void setLatitude(String latitude) {
		this.latitude = latitude;
	}

	public int getPlatform() {
		return platform;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public AbilityVO getAbilityVO() {
		return abilityVO;
	}

	public void setAbilityVO(AbilityVO abilityVO) {
		this.abilityVO = abilityVO;
	}

	public String getDistance() {
		return distance;
	}

	public String getDistanceShow() {
		return distanceShow;
	}

	public void setDistanceShow(String distanceShow) {
		this.distanceShow = distanceShow;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public List<String> getExpertTagNames() {
		return expertTagNames;
	}

	public void setExpertTagNames(List<String> expertTagNames) {
		this.expertTagNames = expertTagNames;
	}

	public String getOpenShopDays() {
		return openShopDays;
	}

	public void setOpenShopDays(String openShopDays) {
		this.openShopDays = openShopDays;
	}

	/**
	 * Maps goldStatus to a label through the switch below. Codes 3 and 7 share one label, and 4
	 * and 8 share another, so goldStatus 8 gives the same text as 4. Any unlisted code, such as 0
	 * or 5, falls to default and returns descripe at its initial value.
	 */
	public String getGoldStatusDescripe() {
		String descripe = "";
		switch (goldStatus) {
		case 1:
			descripe = "银牌";
			break;
		case 2:
			descripe = "金牌";
			break;
		case 3:
		case 7:
			descripe = "钻石";
			break;
		case 4:
		case 8:
			descripe = "皇冠";
			break;
		case 6:
			descripe = "八戒通";
			break;

		default:
			break;
		}
		return descripe;
	}
	

}
