/*
 * Holds three amounts for one service and fills gaps: a null org or save amount becomes zero, and
 * a rejected package amount is derived from the other two.
 */
package com.alvatia.bundle_server.buy_package.model;

import com.alvatia.bundle_server.buy_package.utils.AmountUtils;

import java.math.BigDecimal;

public class ServiceAmount {
	//业态价格
	private BigDecimal orgAmount;
	//组合价格
	private BigDecimal packageAmount;
	//商家优惠
	private BigDecimal saveAmount;
	
	public BigDecimal getOrgAmount() {
		return orgAmount;
	}
	public void setOrgAmount(BigDecimal orgAmount) {
		if(orgAmount==null){
			this.orgAmount=new BigDecimal(0);
		}else{
			this.orgAmount = orgAmount;
		}
	}
	public BigDecimal getSaveAmount() {
		return saveAmount;
	}
	public void setSaveAmount(BigDecimal saveAmount) {
		if(saveAmount==null){
			this.saveAmount=new BigDecimal(0);
		}else{
			this.saveAmount = saveAmount;
		}
	}
	public BigDecimal getPackageAmount() {
		return packageAmount;
	}
	/**
	 * Set orgAmount and saveAmount first. If AmountUtils.isInValidNum rejects the argument, the
	 * result is orgAmount minus saveAmount (org 100, save 20 gives 80). If either is still null,
	 * the call returns and packageAmount keeps its old value.
	 */
	public void setPackageAmount(BigDecimal packageAmount) {
		if(AmountUtils.isInValidNum(packageAmount)){
			if(orgAmount==null||saveAmount==null){
				return;
			}
			this.packageAmount=orgAmount.subtract(saveAmount);
		}else{
			this.packageAmount = packageAmount;
		}
		
	}
	
	
	
}
