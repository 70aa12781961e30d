/*
 * Carries the detail of one demand category: its ids and place in the category tree, which
 * publishing and bidding modes it allows, and the amount limits that apply. Most fields are boxed
 * (Integer, Double, Byte), so they stay null until their setter runs and callers must check before
 * unboxing. rcmdPubMode is the one primitive, reading 0 when unset. Flags are small numeric codes
 * described beside each field rather than booleans, and every accessor is a plain get or set with
 * no conversion.
 */
package com.alvatia.client.net.category;

import com.alvatia.client.model.category.CategoryExtNdto;
import com.alvatia.bundle_basic.order.model.SecurityNdtos;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class CategoryDemandDetailResponse extends BaseResponse{
	// 协议模板
	private String agreementAddons;
	// 支持的需求发布模式 1=个人 2=团队 3=都支持
	private String allowPubMode;
	// 项目一级分类id
	private String baseCategoryId;
	// 投标数量
	private Integer bidNum;
	/**
	 * categoryId is an Integer while baseCategoryId above is a String, so comparing them needs a
	 * conversion first.
	 */
	private Integer categoryId;
	private String categoryName;
	/**
	 * Amounts are Double, so they carry binary floating point rounding; compare them with a
	 * tolerance rather than exact equality.
	 */
	private Double closeAgreementAmount;
	private String fileext;
	private String ico;
	// 0不支持托管对赌模式1支持托管对赌模式
	private Byte isAgreement;
	// -1，不支持分包-1，不支持分包
	private Byte isAllotJob;
	// -1，不支持多标0，需要人为审核后才能多标1，支持多标
	private Byte isAllotMany;
	// -1，不支持单标0，需要人为审核后才能单标1，支持单标
	private Byte isAllotOne;
	// 是否需要附件0不需要支持空类型和null1必须
	private Byte isupfile;
	// 一级类目id
	private Integer level1id;
	// 二级类目id
	private Integer level2id;
	// 当前服务商所在类目截单金额
	private Double minAmount;
	// 该类目允许的最低托管对赌金额
	private Double mustAgreementAmount;
	// 快速开始所必填项
	private String pubAmount;
	private String pubTitle;
	// 推荐服务商
	private int rcmdPubMode;
	// 城市级联的分类
	private List<CategoryExtNdto> categoryExtNdtoList;
	/**
	 * Null until setSecurityNdtos runs; the getter hands back this same list, not a copy.
	 */
	private List<SecurityNdtos> securityNdtos;
	private Integer level;
	private Integer parentId;
	private Integer sort;
	private Integer workNum;
	
	
	
	public String getAgreementAddons() {
		return agreementAddons;
	}
	/**
	 * Returns the mode code as a String, so compare with equals against "1", "2" or "3"; for
	 * example "3" is a String and is never numerically compared.
	 */
	public String getAllowPubMode() {
		return allowPubMode;
	}
	public String getBaseCategoryId() {
		return baseCategoryId;
	}
	public Integer getBidNum() {
		return bidNum;
	}
	/**
	 * Returns the stored list itself, so changes made through it show up in this response.
	 */
	public List<CategoryExtNdto> getCategoryExtNdtoList() {
		return categoryExtNdtoList;
	}
	public Integer getCategoryId() {
		return categoryId;
	}
	public String getCategoryName() {
		return categoryName;
	}
	public Double getCloseAgreementAmount() {
		return closeAgreementAmount;
	}
	public String getFileext() {
		return fileext;
	}
	public String getIco() {
		return ico;
	}
	/**
	 * Unboxing this Byte with byteValue or in arithmetic throws NullPointerException when the
	 * field was never set; the same holds for the other Byte flags below.
	 */
	public Byte getIsAgreement() {
		return isAgreement;
	}
	public Byte getIsAllotJob() {
		return isAllotJob;
	}
	public Byte getIsAllotMany() {
		return isAllotMany;
	}
	public Byte getIsAllotOne() {
		return isAllotOne;
	}
	public Byte getIsupfile() {
		return isupfile;
	}
	public Integer getLevel() {
		return level;
	}
	public Integer getLevel1id() {
		return level1id;
	}
	public Integer getLevel2id() {
		return level2id;
	}
	/**
	 * Unboxing a null minAmount into a double throws NullPointerException, so check for null
	 * first.
	 */
	public Double getMinAmount() {
		return minAmount;
	}
	public Double getMustAgreementAmount() {
		return mustAgreementAmount;
	}
	public Integer getParentId() {
		return parentId;
	}
	/**
	 * Returned as a String, unlike the Double amounts, so numeric use needs parsing.
	 */
	public String getPubAmount() {
		return pubAmount;
	}
	public String getPubTitle() {
		return pubTitle;
	}
	/**
	 * Primitive int, so an unset value and a real 0 look the same.
	 */
	public int getRcmdPubMode() {
		return rcmdPubMode;
	}
	public List<SecurityNdtos> getSecurityNdtos() {
		return securityNdtos;
	}
	public Integer getSort() {
		return sort;
	}
	public Integer getWorkNum() {
		return workNum;
	}
	public void setAgreementAddons(String agreementAddons) {
		this.agreementAddons = agreementAddons;
	}
	public void setAllowPubMode(String allowPubMode) {
		this.allowPubMode = allowPubMode;
	}
	public void setBaseCategoryId(String baseCategoryId) {
		this.baseCategoryId = baseCategoryId;
	}
	public void setBidNum(Integer bidNum) {
		this.bidNum = bidNum;
	}
	public void setCategoryExtNdtoList(List<CategoryExtNdto> categoryExtNdtoList) {
		this.categoryExtNdtoList = categoryExtNdtoList;
	}
	public void setCategoryId(Integer categoryId) {
		this.categoryId = categoryId;
	}
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}
	public void setCloseAgreementAmount(Double closeAgreementAmount) {
		this.closeAgreementAmount = closeAgreementAmount;
	}
	public void setFileext(String fileext) {
		this.fileext = fileext;
	}
	public void setIco(String ico) {
		this.ico = ico;
	}
	public void setIsAgreement(Byte isAgreement) {
		this.isAgreement = isAgreement;
	}
	public void setIsAllotJob(Byte isAllotJob) {
		this.isAllotJob = isAllotJob;
	}
	public void setIsAllotMany(Byte isAllotMany) {
		this.isAllotMany = isAllotMany;
	}
	public void setIsAllotOne(Byte isAllotOne) {
		this.isAllotOne = isAllotOne;
	}
	public void setIsupfile(Byte isupfile) {
		this.isupfile = isupfile;
	}
	public void setLevel(Integer level) {
		this.level = level;
	}
	public void setLevel1id(Integer level1id) {
		this.level1id = level1id;
	}
	public void setLevel2id(Integer level2id) {
		this.level2id = level2id;
	}
	public void setMinAmount(Double minAmount) {
		this.minAmount = minAmount;
	}
	public void setMustAgreementAmount(Double mustAgreementAmount) {
		this.mustAgreementAmount = mustAgreementAmount;
	}
	public void setParentId(Integer parentId) {
		this.parentId = parentId;
	}
	public void setPubAmount(String pubAmount) {
		this.pubAmount = pubAmount;
	}
	public void setPubTitle(String pubTitle) {
		this.pubTitle = pubTitle;
	}
	public void setRcmdPubMode(int rcmdPubMode) {
		this.rcmdPubMode = rcmdPubMode;
	}
	public void setSecurityNdtos(List<SecurityNdtos> securityNdtos) {
		this.securityNdtos = securityNdtos;
	}
	public void setSort(Integer sort) {
		this.sort = sort;
	}
	public void setWorkNum(Integer workNum) {
		this.workNum = workNum;
	}
	
}
