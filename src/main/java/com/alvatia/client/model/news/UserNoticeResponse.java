/*
 * Extends BaseResponse with three string values, stored as given and never converted to numbers.
 */
package com.alvatia.client.model.news;

import com.alvatia.model.base.BaseResponse;

public class UserNoticeResponse extends BaseResponse {
	/**
	 * Package-private, so classes in this package can read these fields directly without the
	 * getters.
	 */
	String huhu_num;
	String ishave;
	String news_num;
	public String getHuhu_num() {
		return huhu_num;
	}
	public String getIshave() {
		return ishave;
	}
	public String getNews_num() {
		return news_num;
	}
	public void setHuhu_num(String huhu_num) {
		this.huhu_num = huhu_num;
	}
	public void setIshave(String ishave) { 
		this.ishave = ishave;
	}
	public void setNews_num(String news_num) {
		this.news_num = news_num;
	}
}
