/*
 * Serializable pair of an impression name and its count; the count is an int that defaults to 0
 * when unset, and both have plain accessors.
 */
package com.alvatia.bundle_shop.model.shop;

import java.io.Serializable;

public class ShopImpress implements Serializable{
	private String impress_name;
	private int    impress_count;
	public String getImpress_name() {
		return impress_name;
	}
	public void setImpress_name(String impress_name) {
		this.impress_name = impress_name;
	}
	public int getImpress_count() {
		return impress_count;
	}
	public void setImpress_count(int impress_count) {
		this.impress_count = impress_count;
	}
	

}
