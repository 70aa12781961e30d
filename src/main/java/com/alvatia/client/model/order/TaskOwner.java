/*
 * Serializable response model for an order owner's contact details: three strings, mobile, qq and
 * usermobile. Each has a plain getter and setter with no checks, so any of them may be null.
 */
package com.alvatia.client.model.order;

import com.alvatia.model.base.BaseResponse;

import java.io.Serializable;

/**
 * 
 * @Description:雇主详细信息
 */
public class TaskOwner  extends BaseResponse implements Serializable {

	
	private static final long serialVersionUID = 1L;

	private String mobile;

	private String qq;

	private String usermobile;

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}


	public String getQq() {
		return qq;
	}

	public void setQq(String qq) {
		this.qq = qq;
	}

	public String getUsermobile() {
		return usermobile;
	}

	public void setUsermobile(String usermobile) {
		this.usermobile = usermobile;
	}

}
