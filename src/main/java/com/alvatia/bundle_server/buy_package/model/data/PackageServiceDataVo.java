/*
 * Describes one service offered in a package: its ids, names, shop, images, prices for web and
 * app, sale source, coupon data and stock. Setters store values as given with no checks or
 * defaults, so BigDecimal and String fields stay null until set, while numeric primitives start at
 * 0.
 */
package com.alvatia.bundle_server.buy_package.model.data;

import java.math.BigDecimal;

public class PackageServiceDataVo {
	/**
	 * Numeric ids are primitive int, so an unset id reads back as 0 rather than null.
	 */
	private int serviceId;
	private String serviceName;
	private int userId;
	private String shopName;
	private String shopLevel;
	private String imgurl;
	private String appImgUrl;//APP图片地址
	/**
	 * Unlike ServiceAmount, these price setters do no null-to-zero conversion or derivation;
	 * amount, packageAmount and discountAmount are three independent values.
	 */
	private BigDecimal amount;//原价
	private BigDecimal packageAmount;//组合价格
	private BigDecimal discountAmount;//商家优惠
	/**
	 * appAmount and appDiscountAmount form a separate pair that mirrors amount and discountAmount,
	 * just as appImgUrl pairs with imgurl.
	 */
	private BigDecimal appAmount;//原价
	private BigDecimal appDiscountAmount;//商家优惠
	/**
	 * Nothing here limits it to the three listed codes; the setter stores any byte.
	 */
	private byte source; //售卖源   1：活动   2：标准小二   3：自由小二
	/**
	 * As a byte, this amount can hold only whole values from -128 to 127.
	 */
	private byte packageDiscount; //组合优惠券优惠金额
	private String guideCategoryName; //原业态名称
    private int  guideCategoryId;//原业态id(交付用)
    private String couponRemark; //优惠券备注名
    private int category3Id;
    /**
     * A plain int with no lower bound here; the setter accepts zero or negative counts as given.
     */
    private int	stockNum;	//库存
	public int getServiceId() {
		return serviceId;
	}
	public void setServiceId(int serviceId) {
		this.serviceId = serviceId;
	}
	public String getServiceName() {
		return serviceName;
	}
	public void setServiceName(String serviceName) {
		this.serviceName = serviceName;
	}
	public int getUserId() {
		return userId;
	}
	public void setUserId(int userId) {
		this.userId = userId;
	}
	public String getShopName() {
		return shopName;
	}
	public void setShopName(String shopName) {
		this.shopName = shopName;
	}
	public String getShopLevel() {
		return shopLevel;
	}
	public void setShopLevel(String shopLevel) {
		this.shopLevel = shopLevel;
	}
	public String getImgurl() {
		return imgurl;
	}
	public void setImgurl(String imgurl) {
		this.imgurl = imgurl;
	}
	public String getAppImgUrl() {
		return appImgUrl;
	}
	public void setAppImgUrl(String appImgUrl) {
		this.appImgUrl = appImgUrl;
	}
	public BigDecimal getAmount() {
		return amount;
	}
	public void setAmount(BigDecimal amount) {
		this.amount = amount;
	}
	public BigDecimal getPackageAmount() {
		return packageAmount;
	}
	public void setPackageAmount(BigDecimal packageAmount) {
		this.packageAmount = packageAmount;
	}
	public BigDecimal getDiscountAmount() {
		return discountAmount;
	}
	public void setDiscountAmount(BigDecimal discountAmount) {
		this.discountAmount = discountAmount;
	}
	public BigDecimal getAppAmount() {
		return appAmount;
	}
	public void setAppAmount(BigDecimal appAmount) {
		this.appAmount = appAmount;
	}
	public BigDecimal getAppDiscountAmount() {
		return appDiscountAmount;
	}
	public void setAppDiscountAmount(BigDecimal appDiscountAmount) {
		this.appDiscountAmount = appDiscountAmount;
	}
	public byte getSource() {
		return source;
	}
	public void setSource(byte source) {
		this.source = source;
	}
	public byte getPackageDiscount() {
		return packageDiscount;
	}
	public void setPackageDiscount(byte packageDiscount) {
		this.packageDiscount = packageDiscount;
	}
	public String getGuideCategoryName() {
		return guideCategoryName;
	}
	public void setGuideCategoryName(String guideCategoryName) {
		this.guideCategoryName = guideCategoryName;
	}
	public int getGuideCategoryId() {
		return guideCategoryId;
	}
	public void setGuideCategoryId(int guideCategoryId) {
		this.guideCategoryId = guideCategoryId;
	}
	public String getCouponRemark() {
		return couponRemark;
	}
	public void setCouponRemark(String couponRemark) {
		this.couponRemark = couponRemark;
	}
	public int getCategory3Id() {
		return category3Id;
	}
	public void setCategory3Id(int category3Id) {
		this.category3Id = category3Id;
	}
	public int getStockNum() {
		return stockNum;
	}
	public void setStockNum(int stockNum) {
		this.stockNum = stockNum;
	}
	
	
	
}
