/*
 * Holds integer counters and flags for an order task, such as available and recommended user
 * counts, state and works limit, and can be serialized.
 */
package com.alvatia.bundle_order.model.bean;

import java.io.Serializable;

public class OrderTaskCount implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * These fields have package access instead of private, so other classes in this package can
	 * read and write them directly, bypassing the setters.
	 */
	int avaliable_num;
	int involved_users_num;//	已报名用户数
	int is_recommend;
	int recommend_users_num;
	int state;
	int works_limit;//	选中作品数量
	
	public int getAvaliable_num() {
		return avaliable_num;
	}
	public void setAvaliable_num(int avaliable_num) {
		this.avaliable_num = avaliable_num;
	}
	public int getInvolved_users_num() {
		return involved_users_num;
	}
	public void setInvolved_users_num(int involved_users_num) {
		this.involved_users_num = involved_users_num;
	}
	public int getIs_recommend() {
		return is_recommend;
	}
	public void setIs_recommend(int is_recommend) {
		this.is_recommend = is_recommend;
	}
	public int getRecommend_users_num() {
		return recommend_users_num;
	}
	public void setRecommend_users_num(int recommend_users_num) {
		this.recommend_users_num = recommend_users_num;
	}
	public int getState() {
		return state;
	}
	public void setState(int state) {
		this.state = state;
	}
	public int getWorks_limit() {
		return works_limit;
	}
	public void setWorks_limit(int works_limit) {
		this.works_limit = works_limit;
	}
}
