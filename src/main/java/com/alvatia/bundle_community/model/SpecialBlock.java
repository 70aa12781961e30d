package com.alvatia.bundle_community.model;

import java.io.Serializable;

/**
 * 圈子 ---》描述list  第一条
 */
public class SpecialBlock implements Serializable {
	/**
	 * shopId    " 店铺id
	 */
	public String shopId;
	/**
	 * ability  店铺能力勋章
	 */
	public String ability;
	/**
	 * face   店铺头像
	 */
	public String face;
	/**
	 * brandName  店铺品牌名称
	 */
	public String brandName;
	/**
	 * comratio  店铺预计收益
	 */
	public int comratio;
	/**
	 * latest_90_day_amount  最新成交
	 */
	public String latest_90_day_amount;
	/**
	 * abilityColor  店铺能力勋章颜色
	 */
	public String abilityColor;
	/**
	 * provName   服务上次省
	 */
	public String provName;
	/**
	 * serviceArea  服务区域
	 */
	public String serviceArea;
	/**
	 * cityName  服务所在市
	 */
	public String cityName;
	/**
	 * expertTagName  服务类型列表
	 */
	public String[] expertTagName;

	/**
	 * platform  平台类型，ALVATIA 或 TIANPENGWANG
	 **/
	private int platform;

	public int getPlatform() {
		return platform;
	}

	/**
	 * The setter accepts any int; only ALVATIA and TIANPENGWANG are named below.
	 */
	public void setPlatform(int platform) {
		this.platform = platform;
	}

	/**
	 * These match the values in ServiceBlock and CommunityDynamicDetailResponse.Data; keep them in
	 * step.
	 */
	public static final int ALVATIA = 1;

	public static final int TIANPENGWANG = 2;
}
