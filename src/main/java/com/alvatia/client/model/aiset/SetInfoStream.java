/*
 * Holds a set of profile values as plain strings, each with a getter and a setter. It also extends
 * BaseResponse, so it carries the base reply fields as well.
 */
package com.alvatia.client.model.aiset;

import com.alvatia.model.base.BaseResponse;

public class SetInfoStream extends BaseResponse{
	/**
	 * Every field is a String and none is parsed or checked here, so callers must handle null and
	 * convert numbers or flags themselves.
	 */
	private String category1id;

	public String getCategory1id() {
		return category1id;
	}

	public void setCategory1id(String category1id) {
		this.category1id = category1id;
	}

	public String getCategory_name() {
		return category_name;
	}

	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

	public String getCityname() {
		return cityname;
	}

	public void setCityname(String cityname) {
		this.cityname = cityname;
	}

	public String getIs_hosted() {
		return is_hosted;
	}

	public void setIs_hosted(String is_hosted) {
		this.is_hosted = is_hosted;
	}

	public String getLow_amount() {
		return low_amount;
	}

	public void setLow_amount(String low_amount) {
		this.low_amount = low_amount;
	}

	public String getProvince() {
		return province;
	}

	public void setProvince(String province) {
		this.province = province;
	}

	public String getProvname() {
		return provname;
	}

	public void setProvname(String provname) {
		this.provname = provname;
	}

	public String getState() {
		return state;
	}

	public void setState(String state) {
		this.state = state;
	}

	/**
	 * These fields are declared after their accessors; where they sit in the class has no effect
	 * on how they behave.
	 */
	private String category_name;
	private String city;
	private String cityname;
	private String is_hosted;
	private String low_amount;
	private String province;
	private String provname;
	private String state;
}
