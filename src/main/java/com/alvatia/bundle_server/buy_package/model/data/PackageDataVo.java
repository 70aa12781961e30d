/*
 * Package details returned in PackageResponse: id, name, image path, three totals, a phone string
 * and the list of PackageShopDataVo entries in serverData.
 */
package com.alvatia.bundle_server.buy_package.model.data;

import java.math.BigDecimal;
import java.util.List;

public class PackageDataVo {
	/**
	 * Integer rather than int, so it stays null when not set instead of defaulting to 0.
	 */
	private Integer packId;
	private String packName;
	private String imgPath;
	/**
	 * The three totals are stored as given and never computed here; each is null until set.
	 */
	private BigDecimal totalAmount;
	private BigDecimal totalPackageAmount;
	private BigDecimal totalDiscountAmount;
	private String moilePhone;
	/**
	 * Stored by reference with no copy or null check, so the caller's list is the one read back.
	 */
	private List<PackageShopDataVo > serverData;
	
	
	
	public Integer getPackId() {
		return packId;
	}



	public void setPackId(Integer packId) {
		this.packId = packId;
	}



	public String getPackName() {
		return packName;
	}



	public void setPackName(String packName) {
		this.packName = packName;
	}



	public String getImgPath() {
		return imgPath;
	}



	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}



	public BigDecimal getTotalAmount() {
		return totalAmount;
	}



	public void setTotalAmount(BigDecimal totalAmount) {
		this.totalAmount = totalAmount;
	}



	public BigDecimal getTotalPackageAmount() {
		return totalPackageAmount;
	}



	public void setTotalPackageAmount(BigDecimal totalPackageAmount) {
		this.totalPackageAmount = totalPackageAmount;
	}



	public BigDecimal getTotalDiscountAmount() {
		return totalDiscountAmount;
	}



	public void setTotalDiscountAmount(BigDecimal totalDiscountAmount) {
		this.totalDiscountAmount = totalDiscountAmount;
	}



	public String getMoilePhone() {
		return moilePhone;
	}



	public void setMoilePhone(String moilePhone) {
		this.moilePhone = moilePhone;
	}



	public List<PackageShopDataVo> getServerData() {
		return serverData;
	}



	public void setServerData(List<PackageShopDataVo> serverData) {
		this.serverData = serverData;
	}
	
	
	
}
