/*
 * Request body for placing an order on a package, sent to the path named in @Post. It carries the
 * package id and mobile number, a TaskStatisticsData of visit-tracking fields, and a list of
 * ShopDetailData with one entry per item ordered.
 */
package com.alvatia.bundle_server.buy_package.model;

import com.tianpeng.client.tina.annotation.Post;
import com.telnoren.platform.af.ZbjTinaBasePreRequest;
import com.alvatia.bundle_server.buy_package.model.data.ShopDetailData;
import com.alvatia.bundle_server.buy_package.model.data.TaskStatisticsData;

import java.util.List;

/**
 * 下单
 *
 */
@Post("group/order/createPKGDTO")
public class CreatePackageRequest extends ZbjTinaBasePreRequest {
	private int packageId;
	private String mobile;
	private TaskStatisticsData statisticsDOForm;
	/**
	 * The setter stores the list by reference with no copy or check, so a null or empty list
	 * passes through unchanged.
	 */
	private List<ShopDetailData> orderDetailForms;
	
	public int getPackageId() {
		return packageId;
	}
	public void setPackageId(int packageId) {
		this.packageId = packageId;
	}
	public String getMobile() {
		return mobile;
	}
	public void setMobile(String mobile) {
		this.mobile = mobile;
	}
	public TaskStatisticsData getStatisticsDOForm() {
		return statisticsDOForm;
	}
	public void setStatisticsDOForm(TaskStatisticsData statisticsDOForm) {
		this.statisticsDOForm = statisticsDOForm;
	}
	public List<ShopDetailData> getOrderDetailForms() {
		return orderDetailForms;
	}
	public void setOrderDetailForms(List<ShopDetailData> orderDetailForms) {
		this.orderDetailForms = orderDetailForms;
	}
	
	
	
	

}
