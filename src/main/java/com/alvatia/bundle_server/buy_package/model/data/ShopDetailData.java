/*
 * One order line within CreatePackageRequest.orderDetailForms: title, original and actual price,
 * mode, category ids, content, seller, marks, an installment byte, the package order type and a
 * nested ServiceDetailData. Every setter assigns directly with no validation.
 */
package com.alvatia.bundle_server.buy_package.model.data;

import java.util.List;

public class ShopDetailData {
	
	private String orderTitle;
	/**
	 * Prices here are Strings, not BigDecimal as in ServiceAmount and PackageServiceDataVo, so no
	 * numeric check or rounding happens on this object; whatever text is set is what is kept.
	 */
	private String orderOrgPrice;
	private String orderPrice;
	/**
	 * orderMode, installment and pkgOrderType are primitives, so when not set they read back as 0.
	 */
	private byte orderMode;
	private int pubCategoryId;
	private int baseCategoryId;
	private String orderCont;
	private int sellerId;
	private String sellerName;
	/**
	 * Stored by reference; a null or empty list is accepted and kept as is.
	 */
	private List<Integer> marks;
	private byte installment;
	private int pkgOrderType;// 4 班牌订单
	/**
	 * 添加订单服务类
	 */
	private ServiceDetailData orderMerchantForm;
	
	
	public byte getInstallment() {
		return installment;
	}

	public void setInstallment(byte installment) {
		this.installment = installment;
	}

	public int getPkgOrderType() {
		return pkgOrderType;
	}

	public void setPkgOrderType(int pkgOrderType) {
		this.pkgOrderType = pkgOrderType;
	}

	public String getOrderTitle() {
		return orderTitle;
	}

	public void setOrderTitle(String orderTitle) {
		this.orderTitle = orderTitle;
	}

	public String getOrderOrgPrice() {
		return orderOrgPrice;
	}

	public void setOrderOrgPrice(String orderOrgPrice) {
		this.orderOrgPrice = orderOrgPrice;
	}

	public String getOrderPrice() {
		return orderPrice;
	}

	public void setOrderPrice(String orderPrice) {
		this.orderPrice = orderPrice;
	}

	public byte getOrderMode() {
		return orderMode;
	}

	public void setOrderMode(byte orderMode) {
		this.orderMode = orderMode;
	}

	public int getPubCategoryId() {
		return pubCategoryId;
	}

	public void setPubCategoryId(int pubCategoryId) {
		this.pubCategoryId = pubCategoryId;
	}

	public int getBaseCategoryId() {
		return baseCategoryId;
	}

	public void setBaseCategoryId(int baseCategoryId) {
		this.baseCategoryId = baseCategoryId;
	}

	public String getOrderCont() {
		return orderCont;
	}

	public void setOrderCont(String orderCont) {
		this.orderCont = orderCont;
	}

	public int getSellerId() {
		return sellerId;
	}

	public void setSellerId(int sellerId) {
		this.sellerId = sellerId;
	}

	public String getSellerName() {
		return sellerName;
	}

	public void setSellerName(String sellerName) {
		this.sellerName = sellerName;
	}

	public List<Integer> getMarks() {
		return marks;
	}

	public void setMarks(List<Integer> marks) {
		this.marks = marks;
	}

	public ServiceDetailData getOrderMerchantForm() {
		return orderMerchantForm;
	}

	/**
	 * The nested form is stored by reference, so later changes to it show through this object.
	 */
	public void setOrderMerchantForm(ServiceDetailData orderMerchantForm) {
		this.orderMerchantForm = orderMerchantForm;
	}

}
