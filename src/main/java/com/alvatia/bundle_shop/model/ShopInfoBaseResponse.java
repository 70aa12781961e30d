/*
 * Response model for a shop's basic profile. Its ShopInfoBaseData block holds location, scores,
 * gold status, source, skills, trade info and close-state details. It also defines the int codes
 * that several fields use, and getGoldStatusDescripe turns the numeric gold status into a display
 * label. Scores, counts and ratios are kept as text, exactly as received.
 */
package com.alvatia.bundle_shop.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_shop.model.bean.index.ImpressionInfo;
import com.alvatia.bundle_shop.model.bean.index.ShopSkill;
import com.alvatia.bundle_shop.model.bean.index.ShopTrade;
import com.alvatia.bundle_shop.model.shop.ShopInfoCloseStateInfo;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

public class ShopInfoBaseResponse extends JavaBaseResponse {
	public ShopInfoBaseData data;
	public ShopInfoBaseData getData() {
		return data;
	}

	public void setData(ShopInfoBaseData data) {
		this.data = data;
	}

	public static class ShopInfoBaseData implements Serializable {
		private static final long serialVersionUID = 1L;
		/**
		 * No constant has the value 5. getGoldStatusDescripe treats 7 like 3 and 8 like 4.
		 */
		public static final int GOLD_STATU_SILVER = 1;
		public static final int GOLD_STATU_GOLD = 2;
		public static final int GOLD_STATU_DIAMOND = 3;
		public static final int GOLD_STATU_CROWN = 4;
		public static final int GOLD_STATU_TONG = 6;
		public static final int GOLD_STATU_DIAMOND_NEW = 7;
		public static final int GOLD_STATU_CROWN_NEW = 8;

		public static final int TIANPENGWANG = 2;
		public static final int ALVATIA = 1;

		/**
		 * TYPE_PERSONAL and TYPE_ZBJ are both 1, and TYPE_ENTERPRISE and TYPE_TIANPENG are both 2,
		 * so a raw int cannot tell which set it came from.
		 */
		public static final int TYPE_EMPTY = 0;
		public static final int TYPE_PERSONAL = 1;
		public static final int TYPE_ENTERPRISE = 2;
		public static final int TYPE_ZBJ = 1;
		public static final int TYPE_TIANPENG = 2;

		/**
		 * Fields with no access modifier, like this group, are package-private, so other classes
		 * in this package can read them without the getters.
		 */
		int goldstatus; //1：银牌 2：金牌 3：钻石 4：皇冠
		String cityName;
		String provname;
		String townName;
		String serviceArea;
		String face_url;
		String followCount;
		String shopAverageScore; //店铺的综合评分
		String evaluationTotal; //评价总数
		String goodCommentRatio_All; //好评率
		String lastQuarterIncome; //上个季度的销量
		String ability_name; //发布内容：装修类 设计类 等
		int ability; //发布内容的Id
		int abilityColor;
		String brandname;

		/**
		 * Uses the ALVATIA and TIANPENGWANG values above.
		 */
		int openSource; //店铺来源 1：猪八戒 2：天鹏网
		int platform; //即时通讯类型 1：猪八戒接口 2：天鹏网接口

		/**
		 * Reference-typed fields from here on stay null when the payload omits them, while int
		 * fields such as userType and onLineStatus default to 0.
		 */
		private List<ShopSkill> skills;
		/**
		 * Keyed by String with Integer values. Nothing here limits which keys appear.
		 */
		private Map<String, Integer> shopData;
		private ShopTrade tradeInfo; //行业信息
		private Integer selfsupport;
		private String shopName;
		/**
		 * An absent userType reads as 0, the same value as TYPE_EMPTY.
		 */
		private int userType;

		private List<String> expertTagNames;

		private ImpressionInfo impressionInfo;
		private ShopInfoCloseStateInfo closeShopReminderVO; //关店信息

		private int onLineStatus;

		public ShopInfoCloseStateInfo getCloseShopReminderVO() {
			return closeShopReminderVO;
		}

		public void setCloseShopReminderVO(ShopInfoCloseStateInfo closeShopReminderVO) {
			this.closeShopReminderVO = closeShopReminderVO;
		}

		public ImpressionInfo getImpressionInfo() {
			return impressionInfo;
		}

		public void setImpressionInfo(ImpressionInfo impressionInfo) {
			this.impressionInfo = impressionInfo;
		}

		public List<ShopSkill> getSkills() {
			return skills;
		}

		public void setSkills(List<ShopSkill> skills) {
			this.skills = skills;
		}

		public Map<String, Integer> getShopData() {
			return shopData;
		}

		public void setShopData(Map<String, Integer> shopData) {
			this.shopData = shopData;
		}

		public ShopTrade getTradeInfo() {
			return tradeInfo;
		}

		public void setTradeInfo(ShopTrade tradeInfo) {
			this.tradeInfo = tradeInfo;
		}

		public Integer getSelfsupport() {
			return selfsupport;
		}

		public void setSelfsupport(Integer selfsupport) {
			this.selfsupport = selfsupport;
		}

		public String getShopName() {
			return shopName;
		}

		public void setShopName(String shopName) {
			this.shopName = shopName;
		}

		public int getUserType() {
			return userType;
		}

		public void setUserType(int userType) {
			this.userType = userType;
		}

		public List<String> getExpertTagNames() {
			return expertTagNames;
		}

		public void setExpertTagNames(List<String> expertTagNames) {
			this.expertTagNames = expertTagNames;
		}

		/**
		 * Maps goldstatus to a display label. Codes 1, 2 and 6 each get their own label, 3 and 7
		 * share one, and 4 and 8 share another. For example, goldstatus 7 returns the same text as
		 * 3.
		 */
		public String getGoldStatusDescripe() {
			String diplayGoldStatus = "";
			switch (goldstatus) {
				case GOLD_STATU_SILVER:
					diplayGoldStatus = "银牌";
					break;
				case GOLD_STATU_GOLD:
					diplayGoldStatus = "金牌";
					break;
				case GOLD_STATU_DIAMOND_NEW:
				case GOLD_STATU_DIAMOND:
					diplayGoldStatus = "钻石";
					break;
				case GOLD_STATU_TONG:
					diplayGoldStatus = "八戒通";
					break;
				case GOLD_STATU_CROWN_NEW:
				case GOLD_STATU_CROWN:
					diplayGoldStatus = "皇冠";
					break;
				// Any other code, including 0 and 5, yields an empty string rather than null, so
				// the result can be shown without a null check.
				default:
					break;
			}
			return diplayGoldStatus;
		}

		public int getAbility() {
			return ability;
		}

		public void setAbility(int ability) {
			this.ability = ability;
		}

		public int getAbilityColor() {
			return abilityColor;
		}

		public void setAbilityColor(int abilityColor) {
			this.abilityColor = abilityColor;
		}

		public String getAbility_name() {
			return ability_name;
		}

		public void setAbility_name(String ability_name) {
			this.ability_name = ability_name;
		}

		public String getBrandname() {
			return brandname;
		}

		public void setBrandname(String brandname) {
			this.brandname = brandname;
		}

		public String getCityName() {
			return cityName;
		}

		public void setCityName(String cityName) {
			this.cityName = cityName;
		}

		public String getEvaluationTotal() {
			return evaluationTotal;
		}

		public void setEvaluationTotal(String evaluationTotal) {
			this.evaluationTotal = evaluationTotal;
		}

		public String getFace_url() {
			return face_url;
		}

		public void setFace_url(String face_url) {
			this.face_url = face_url;
		}

		public String getFollowCount() {
			return followCount;
		}

		public void setFollowCount(String followCount) {
			this.followCount = followCount;
		}

		public int getGoldstatus() {
			return goldstatus;
		}

		public void setGoldstatus(int goldstatus) {
			this.goldstatus = goldstatus;
		}

		public String getGoodCommentRatio_All() {
			return goodCommentRatio_All;
		}

		public void setGoodCommentRatio_All(String goodCommentRatio_All) {
			this.goodCommentRatio_All = goodCommentRatio_All;
		}

		public String getLastQuarterIncome() {
			return lastQuarterIncome;
		}

		public void setLastQuarterIncome(String lastQuarterIncome) {
			this.lastQuarterIncome = lastQuarterIncome;
		}

		public String getLastQuarterIncomeTimes() {
			return lastQuarterIncomeTimes;
		}

		public void setLastQuarterIncomeTimes(String lastQuarterIncomeTimes) {
			this.lastQuarterIncomeTimes = lastQuarterIncomeTimes;
		}

		public int getOpenSource() {
			return openSource;
		}

		public void setOpenSource(int openSource) {
			this.openSource = openSource;
		}

		public int getPlatform() {
			return platform;
		}

		public void setPlatform(int platform) {
			this.platform = platform;
		}

		public String getProvname() {
			return provname;
		}

		public void setProvname(String provname) {
			this.provname = provname;
		}

		public String getServiceArea() {
			return serviceArea;
		}

		public void setServiceArea(String serviceArea) {
			this.serviceArea = serviceArea;
		}

		public String getShopAverageScore() {
			return shopAverageScore;
		}

		public void setShopAverageScore(String shopAverageScore) {
			this.shopAverageScore = shopAverageScore;
		}

		public String getTownName() {
			return townName;
		}

		public void setTownName(String townName) {
			this.townName = townName;
		}

		/**
		 * Declared after the accessors. Field position has no effect in Java, and its getter and
		 * setter sit with the others above.
		 */
		String lastQuarterIncomeTimes; //上个季度的销量

		public void setOnLineStatus(int onLineStatus) {
			this.onLineStatus = onLineStatus;
		}

		public int getOnLineStatus() {
			return onLineStatus;
		}
	}

}
