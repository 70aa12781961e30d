/*
 * Serializable view of a second-level service category. It carries the base category ID, a
 * directory value, an online or offline mode, recommendation text, a jump name and a list of
 * TrademarkData opportunities, all as plain fields with accessors.
 */
package com.alvatia.bundle_basic.order.model;

import com.alvatia.bundle_search.model.TrademarkData;

import java.io.Serializable;
import java.util.List;

public class PubCategoryVo implements Serializable {
	
	/**
	 * 基础类目id
	 */
	private long baseCategoryId;
	
	/**
	 * 服务二级名称
	 */
	private String pubName;
	
	/**
	 * 服务二级id
	 */
	private long pubId;
	
	/**
	 * 类目所在目录枚举值
	 */
	private String cndir;
	
	/**
	 * 模式1：线上;模式2：线下
	 */
	private int rcmdPubMode;
	
	/**
	 * 推荐跳转语
	 */
	private String recommendContent;
	
	/**
	 * 商机信息
	 */
	private List<TrademarkData>  opportunity;
	
	/**
	 * 跳转标示名
	 */
	private String jumpName;
	
	
	public String getJumpName() {
		return jumpName;
	}

	public void setJumpName(String jumpName) {
		this.jumpName = jumpName;
	}

	public String getRecommendContent() {
		return recommendContent;
	}

	public void setRecommendContent(String recommendContent) {
		this.recommendContent = recommendContent;
	}

	/**
	 * Returns the stored list itself, null until set. Changes the caller makes to it are visible
	 * through this object.
	 */
	public List<TrademarkData> getOpportunity() {
		return opportunity;
	}

	public void setOpportunity(List<TrademarkData> opportunity) {
		this.opportunity = opportunity;
	}

	/**
	 * Chosen for primitive int arguments. Both rcmdPubMode setters write the same int field.
	 */
	public void setRcmdPubMode(int rcmdPubMode) {
		this.rcmdPubMode = rcmdPubMode;
	}

	public String getPubName() {
		return pubName;
	}

	public void setPubName(String pubName) {
		this.pubName = pubName;
	}

	public long getPubId() {
		return pubId;
	}

	public void setPubId(long pubId) {
		this.pubId = pubId;
	}

	public String getCndir() {
		return cndir;
	}

	public void setCndir(String cndir) {
		this.cndir = cndir;
	}

	/**
	 * Returns Integer by autoboxing the int field, so the result is never null. An unset mode
	 * reads 0.
	 */
	public Integer getRcmdPubMode() {
		return rcmdPubMode;
	}

	/**
	 * This overload takes an Integer and unboxes it into the int field, so passing null throws
	 * NullPointerException. An int argument resolves to the int overload instead.
	 */
	public void setRcmdPubMode(Integer integer) {
		this.rcmdPubMode = integer;
	}

	public long getBaseCategoryId() {
		return baseCategoryId;
	}

	public void setBaseCategoryId(long baseCategoryId) {
		this.baseCategoryId = baseCategoryId;
	}
	
}
