/*
 * Serializable service card holding an image, title, sales, return rate and prices. It also has a
 * private platform int whose named values are ALVATIA (1) and TIANPENGWANG (2).
 */
package com.alvatia.bundle_community.model;

import java.io.Serializable;

public class ServiceBlock implements Serializable {

	/**
	 * serviceId  服务id
	 */
	public String serviceId;
	/**
	 * 服务图片
	 */
	public String imgurl;
	/**
	 * 服务名称
	 */
	public String title;
	/**
	 * 最新成交
	 */
	public String sales;
	/**
	 * 收益
	 */
	public int comratio;
	/**
	 * 价格
	 */
	public String amount;
	/**
	 * appAmount
	 */
	public String appAmount;
	/**
	 * 优惠金额
	 */
	public double dAmount;
	/**
	 * Defaults to 0 until setPlatform runs, and the setter accepts any int.
	 */
	private int platform;


	public int getPlatform() {
		return platform;
	}

	public void setPlatform(int platform) {
		this.platform = platform;
	}

	/**
	 * Declared here separately from the same-named constants in the other model classes, with the
	 * same values.
	 */
	public static final int ALVATIA = 1;
	public static final int TIANPENGWANG = 2;
	/**
	 * 天蓬价格
	 */
	public double damount;
}
