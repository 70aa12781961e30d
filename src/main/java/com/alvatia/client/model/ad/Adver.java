/*
 * Holds one advertisement sent by the server: an image, a title, jump and post addresses, extra
 * JSON and a jump type. It extends BaseResponse and has only plain getters and setters, so every
 * field is null until it is set.
 */
package com.alvatia.client.model.ad;

import com.alvatia.model.base.BaseResponse;

/**
 * 单个广告的实体
 * 
 * @ClassName Adver
 */
public class Adver extends BaseResponse {
	private String jumpurl = null;
	private String picurl = null;
	private String json = null;// 例如：json串中包含跳转地址等信息
	private String posturl = null;
	private String title = null;
	private String type = null;// 跳转类型：1、通用页面跳转 2、跳转到谁到我来 3、跳转到用户订单列表
								// 4、跳转到招标订单列表 5、跳转到个人中心 6、跳转到分销首页 7、跳转到能工巧匠列表
								// 8、跳转到500元威客演示界面 9、外链跳转 10、跳转到帮助 11、跳转到用户帐户页面

	public String getJson() {
		return json;
	}

	public String getJumpurl() {
		return jumpurl;
	}

	public String getPicurl() {
		return picurl;
	}

	public String getPosturl() {
		return posturl;
	}

	public String getTitle() {
		return title;
	}

	/**
	 * Returns the jump type as a String, so callers compare text such as "9" rather than a number.
	 */
	public String getType() {
		return type;
	}

	public void setJson(String json) {
		this.json = json;
	}

	public void setJumpurl(String jumpurl) {
		this.jumpurl = jumpurl;
	}

	public void setPicurl(String picurl) {
		this.picurl = picurl;
	}

	public void setPosturl(String posturl) {
		this.posturl = posturl;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setType(String type) {
		this.type = type;
	}
}
