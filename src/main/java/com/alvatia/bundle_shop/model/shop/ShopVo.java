/*
 * Serializable view of a shop held by ShopInfo: banner, counts, brand, scores, income figures,
 * verification and gold status, ability, a contact block, a score breakdown and five promise
 * flags. All fields are private with plain accessors, except getLastQuarterIncome, which turns a
 * null or empty income into "0" so callers never get null or an empty string from it. The promise
 * flags match the int flags in Security but carry no titles or content. The nested ShopBanner,
 * BaesContactVo and Scoreper objects are null until set.
 */
package com.alvatia.bundle_shop.model.shop;

import android.text.TextUtils;

import com.alvatia.bundle_shop.model.Scoreper;

import java.io.Serializable;

public class ShopVo implements Serializable {

	/**
	 * Fixed serialVersionUID; changing it stops instances serialized under the current value from
	 * being read back.
	 */
	private static final long serialVersionUID = 1L;
	private ShopBanner shopBanner;
	/**
	 * Counts such as service_num and case_num are strings, so numeric use needs parsing and null
	 * handling by the caller.
	 */
	private String service_num;
	private String case_num;
	private String face_url;
	private String brandname;
	private String isfws;
	private String serviceArea;
	/**
	 * The four *_All scores are strings passed through unchanged, with no default applied when
	 * absent, unlike lastQuarterIncome.
	 */
	private String comprehensiveScore_All;
	private String speedScore_All;
	private String qualityScore_All;
	private String attitudeScore_All;
	private String lastQuarterIncome;//营业额
	private String lastQuarterIncomeTimes;//营业次数
	private String laTradeNum;//交易次数

	/**
	 * The status and type codes are ints that default to 0 when never set; this class defines no
	 * meaning for their values.
	 */
	private int realstatus;
	private int realtype;
	private int goldstatus;
	private String ability;
	private String ability_name;
	private BaesContactVo baesContactVo;
	private String goodCommentRatio_All;
	private int openSource;
	private String rongCloudId; // 融云Id

	private  boolean  is_open_shop;//True 为装修

	private  Scoreper scoreper;

	private int isPromiseCreate;
	private int isPromiseFinish;
	private int isPromiseMaintain;
	private int isPromisePromotion;
	private int isPromiseSoundcode;

	public int getOpenSource() {
		return openSource;
	}

	public void setOpenSource(int openSource) {
		this.openSource = openSource;
	}

	public String getRongCloudId() {
		return rongCloudId;
	}

	public void setRongCloudId(String rongCloudId) {
		this.rongCloudId = rongCloudId;
	}

	public String getBrandname() {
		return brandname;
	}

	public String getIsfws() {
		return isfws;
	}

	public String getAbility() {
		return ability;
	}

	public String getAbility_name() {
		return ability_name;
	}

	public int getGoldstatus() {
		return goldstatus;
	}

	public String getGoodCommentRatio_All() {
		return goodCommentRatio_All;
	}

	public void setGoodCommentRatio_All(String goodCommentRatio_All) {
		this.goodCommentRatio_All = goodCommentRatio_All;
	}

	public int getRealstatus() {
		return realstatus;
	}

	public int getRealtype() {
		return realtype;
	}

	public String getLaTradeNum() {
		return laTradeNum;
	}

	/**
	 * Returns "0" when the stored value is null or empty, otherwise the stored string as is; for
	 * example a stored "" yields "0", while "1200" yields "1200". This is the only getter that
	 * substitutes a default.
	 */
	public String getLastQuarterIncome() {
		return TextUtils.isEmpty(lastQuarterIncome)?"0":lastQuarterIncome;
	}

	/**
	 * No default is applied here, so lastQuarterIncomeTimes can still be null or empty even when
	 * the income getter returns "0".
	 */
	public String getLastQuarterIncomeTimes() {
		return lastQuarterIncomeTimes;
	}

	public String getComprehensiveScore_All() {
		return comprehensiveScore_All;
	}

	public String getSpeedScore_All() {
		return speedScore_All;
	}

	public String getQualityScore_All() {
		return qualityScore_All;
	}

	public String getAttitudeScore_All() {
		return attitudeScore_All;
	}

	public String getServiceArea() {
		return serviceArea;
	}

	public String getFace_url() {
		return face_url;
	}

	public String getService_num() {
		return service_num;
	}

	public String getCase_num() {
		return case_num;
	}

	public void setBrandname(String brandname) {
		this.brandname = brandname;
	}

	public void setIsfws(String isfws) {
		this.isfws = isfws;
	}

	public void setAbility(String ability) {
		this.ability = ability;
	}

	public void setAbility_name(String ability_name) {
		this.ability_name = ability_name;
	}

	public void setGoldstatus(int goldstatus) {
		this.goldstatus = goldstatus;
	}

	public void setRealstatus(int realstatus) {
		this.realstatus = realstatus;
	}

	public void setRealtype(int realtype) {
		this.realtype = realtype;
	}

	public void setLaTradeNum(String laTradeNum) {
		this.laTradeNum = laTradeNum;
	}

	/**
	 * Stores the raw value, including null or ""; the "0" substitution happens only on read, so
	 * serialization writes the raw field.
	 */
	public void setLastQuarterIncome(String lastQuarterIncome) {
		this.lastQuarterIncome = lastQuarterIncome;
	}

	public void setLastQuarterIncomeTimes(String lastQuarterIncomeTimes) {
		this.lastQuarterIncomeTimes = lastQuarterIncomeTimes;
	}

	public void setComprehensiveScore_All(String comprehensiveScore_All) {
		this.comprehensiveScore_All = comprehensiveScore_All;
	}

	public void setSpeedScore_All(String speedScore_All) {
		this.speedScore_All = speedScore_All;
	}

	public void setQualityScore_All(String qualityScore_All) {
		this.qualityScore_All = qualityScore_All;
	}

	public void setAttitudeScore_All(String attitudeScore_All) {
		this.attitudeScore_All = attitudeScore_All;
	}

	public void setServiceArea(String serviceArea) {
		this.serviceArea = serviceArea;
	}

	public void setFace_url(String face_url) {
		this.face_url = face_url;
	}

	public void setService_num(String service_num) {
		this.service_num = service_num;
	}

	public void setCase_num(String case_num) {
		this.case_num = case_num;
	}

	public int getIsPromiseCreate() {
		return isPromiseCreate;
	}

	public int getIsPromiseFinish() {
		return isPromiseFinish;
	}

	public int getIsPromiseMaintain() {
		return isPromiseMaintain;
	}

	public int getIsPromisePromotion() {
		return isPromisePromotion;
	}

	public int getIsPromiseSoundcode() {
		return isPromiseSoundcode;
	}

	public void setIsPromiseCreate(int isPromiseCreate) {
		this.isPromiseCreate = isPromiseCreate;
	}

	public void setIsPromiseFinish(int isPromiseFinish) {
		this.isPromiseFinish = isPromiseFinish;
	}

	public void setIsPromiseMaintain(int isPromiseMaintain) {
		this.isPromiseMaintain = isPromiseMaintain;
	}

	public void setIsPromisePromotion(int isPromisePromotion) {
		this.isPromisePromotion = isPromisePromotion;
	}

	public void setIsPromiseSoundcode(int isPromiseSoundcode) {
		this.isPromiseSoundcode = isPromiseSoundcode;
	}

	public ShopBanner getShopBanner() {
		return shopBanner;
	}

	public void setShopBanner(ShopBanner shopBanner) {
		this.shopBanner = shopBanner;
	}

	/**
	 * Returns null when no contact block was set, so callers reading its mobile list must check
	 * first.
	 */
	public BaesContactVo getBaesContactVo() {
		return baesContactVo;
	}

	public void setBaesContactVo(BaesContactVo baesContactVo) {
		this.baesContactVo = baesContactVo;
	}

	/**
	 * Returns the stored Scoreper reference itself, so changes made through the returned object
	 * show up in this ShopVo.
	 */
	public Scoreper getScoreper() {
		return scoreper;
	}

	public void setScoreper(Scoreper scoreper) {
		this.scoreper = scoreper;
	}

	public boolean isIs_open_shop() {
		return is_open_shop;
	}

	public void setIs_open_shop(boolean is_open_shop) {
		this.is_open_shop = is_open_shop;
	}
}
