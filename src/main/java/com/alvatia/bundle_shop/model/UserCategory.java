/*
 * Holds one classification as two levels of id and name, plus a separate category id and name
 * marked as the industry.
 */
package com.alvatia.bundle_shop.model;

import java.io.Serializable;

// 商标设计等的分类
public class UserCategory implements Serializable{
	/**
	 * The ids are primitive ints, so a missing id reads as 0 and cannot be told apart from an
	 * explicit 0.
	 */
	private int category1id;
	private String category1name;
	private int category2id;
	private String category2name;
	/**
	 * category_id and category_name are set on their own, and no code keeps them consistent with
	 * the level one or level two pair.
	 */
	private int category_id; // 行业id
	private String category_name; // 行业名称
	public int getCategory1id() {
		return category1id;
	}
	public void setCategory1id(int category1id) {
		this.category1id = category1id;
	}
	public String getCategory1name() {
		return category1name;
	}
	public void setCategory1name(String category1name) {
		this.category1name = category1name;
	}
	public int getCategory2id() {
		return category2id;
	}
	public void setCategory2id(int category2id) {
		this.category2id = category2id;
	}
	public String getCategory2name() {
		return category2name;
	}
	public void setCategory2name(String category2name) {
		this.category2name = category2name;
	}
	public int getCategory_id() {
		return category_id;
	}
	public void setCategory_id(int category_id) {
		this.category_id = category_id;
	}
	public String getCategory_name() {
		return category_name;
	}
	public void setCategory_name(String category_name) {
		this.category_name = category_name;
	}	
}
