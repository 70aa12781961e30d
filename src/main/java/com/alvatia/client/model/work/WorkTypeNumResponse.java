/*
 * Carries a total count, all_num, as a String that callers must parse to use as a number.
 */
package com.alvatia.client.model.work;

import com.alvatia.model.base.BaseResponse;

/**
 * 作品数量Response
 */
public class WorkTypeNumResponse extends BaseResponse{

	String all_num;

	public String getAll_num() {
		return all_num;
	}

	public void setAll_num(String all_num) {
		this.all_num = all_num;
	}

}
