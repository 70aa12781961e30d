/*
 * Response whose data is a list of UserFace; the getter returns the stored list reference itself,
 * or null if none was set.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.client.model.user.UserFace;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

/**
 * 得到客户头像数据
 */
public class GetUserFaceResponse extends JavaBaseResponse {

	private List<UserFace> data;

	public List<UserFace> getData() {
		return data;
	}

	public void setData(List<UserFace> data) {
		this.data = data;
	}

}
