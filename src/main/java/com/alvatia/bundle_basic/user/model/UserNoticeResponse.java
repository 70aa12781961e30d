/*
 * Message-centre response with three string fields: two message counts and a flag for whether
 * there are messages. All three are kept as strings and read and written through plain accessors.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.model.base.BaseResponse;

/**
 * 消息中心回应
 */
public class UserNoticeResponse extends BaseResponse {

	String huhu_num; //呼呼消息
	String news_num;       //竹巴巴消息
	String ishave;       //是否有消息
	
	public UserNoticeResponse(){
	}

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
