/*
 * Extends BaseTask with listing fields for a pushed task, several preset to fixed sample values,
 * and marks each new instance through setIs_pai(1). getType and setType are overridden to use this
 * class's own type field, which starts at 1.
 */
package com.alvatia.client.model.order;

import com.alvatia.model.BaseTask;

public class PushTask extends BaseTask{
	
	private static final long serialVersionUID = 1L;

	/**
	 * These presets make an unpopulated instance show a price of "1", a nickname, an avatar
	 * address, a lasttime and a count until the setters replace them.
	 */
	private String at_price = "1";
	private String cityName;
	private String nickname = "sample2";
	private String userface = "http://images.example//user_avat_new/007/02/03/small_avatar_72.jpg";
	private String lasttime = "100000000";
	private String paidangnum = "6";
	
	/**
	 * 托管任务
	 */
	private Integer type = 1;
	/**
	 * isInstallment starts at 0; like type it is a boxed Integer, so setIsInstallment(null) is
	 * accepted.
	 */
	private Integer isInstallment = 0; 
	private String provinceName;
	private String pubTime = null;
	private String startstr;
	private String endstr = null;
	private int septime = 0;
	private String bountyamount = null;
	
	/**
	 * This class's field initializers have already run after the superclass constructor, so only
	 * is_pai is changed here.
	 */
	public PushTask() {
		this.setIs_pai(1);
	}
	
	public String getAt_price() {
		return at_price;
	}

	public String getBountyamount() {
		return bountyamount;
	}
	
	public String getCityName() {
		return cityName;
	}

	public String getEndstr() {
		return endstr;
	}
	
	public Integer getIsInstallment() {
		return isInstallment;
	}
	
	public String getLasttime() {
		return lasttime;
	}
	
	public String getNickname() {
		return nickname;
	}

	public String getPaidangnum() {
		return paidangnum;
	}

	public String getProvinceName() {
		return provinceName;
	}
	
	public String getPubTime() {
		return pubTime;
	}
	
	public int getSeptime() {
		return septime;
	}

	public String getStartstr() {
		return startstr;
	}
	
	/**
	 * Unboxes the Integer field; it holds 1 from construction and setType can only store an int,
	 * so through these methods it is never null.
	 */
	@Override
	public int getType() {
		return type;
	}

	public String getUserface() {
		return userface;
	}

	public void setAt_price(String at_price) {
		this.at_price = at_price;
	}

	public void setBountyamount(String bountyamount) {
		this.bountyamount = bountyamount;
	}

	public void setCityName(String cityName) {
		this.cityName = cityName;
	}

	public void setEndstr(String endstr) {
		this.endstr = endstr;
	}

	public void setIsInstallment(Integer isInstallment) {
		this.isInstallment = isInstallment;
	}

	public void setLasttime(String lasttime) {
		this.lasttime = lasttime;
	}

	public void setNickname(String nickname) {
		this.nickname = nickname;
	}

	public void setPaidangnum(String paidangnum) {
		this.paidangnum = paidangnum;
	}

	public void setProvinceName(String provinceName) {
		this.provinceName = provinceName;
	}

	public void setPubTime(String pubTime) {
		this.pubTime = pubTime;
	}

	public void setSeptime(int septime) {
		this.septime = septime;
	}

	public void setStartstr(String startstr) {
		this.startstr = startstr;
	}
	
	@Override
	public void setType(int type) {
		this.type = type;
	}
	
	public void setUserface(String userface) {
		this.userface = userface;
	}

}
