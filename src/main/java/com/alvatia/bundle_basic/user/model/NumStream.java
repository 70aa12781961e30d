/*
 * Rating tallies for an evaluation list: total, bad, good and middle counts, each kept as a
 * string. Nothing here checks that the values are numeric or that the three parts add up to the
 * total.
 */
package com.alvatia.bundle_basic.user.model;

public class NumStream {
	private String all_num;// 总数
	private String bad_num;// 差评
	private String good_num; // 好评
	private String middle_num; // 中评
	public String getAll_num() {
		return all_num;
	}
	public String getBad_num() {
		return bad_num;
	}
	public String getGood_num() {
		return good_num;
	}
	public String getMiddle_num() {
		return middle_num;
	}
	public void setAll_num(String all_num) {
		this.all_num = all_num;
	}
	public void setBad_num(String bad_num) {
		this.bad_num = bad_num;
	}
	public void setGood_num(String good_num) {
		this.good_num = good_num;
	}
	public void setMiddle_num(String middle_num) {
		this.middle_num = middle_num;
	}
	
	
	
}
