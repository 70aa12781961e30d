/*
 * Serializable holder of two values, a decorate-shop flag and a list of mobile numbers, each with
 * a plain getter and setter; the list is null until set.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;
import java.util.List;

public class BaesContactVo implements Serializable{
	  private boolean is_decorate_shop ;
	  private List<String> userMobile;
	public boolean isIs_decorate_shop() {
		return is_decorate_shop;
	}
	public void setIs_decorate_shop(boolean is_decorate_shop) {
		this.is_decorate_shop = is_decorate_shop;
	}
	public List<String> getUserMobile() {
		return userMobile;
	}
	public void setUserMobile(List<String> userMobile) {
		this.userMobile = userMobile;
	}
	  
}
