/*
 * Response holding a list of evaluation records and one NumStream of rating counts; both stay null
 * until set.
 */
package com.alvatia.bundle_basic.user.model;

import java.util.List;

import com.alvatia.model.base.BaseResponse;

public class AssessResponse extends BaseResponse {
	List<AssessStream> data;
	NumStream num;
	public List<AssessStream> getData() {
		return data;
	}
	public NumStream getNum() {
		return num;
	}
	public void setData(List<AssessStream> data) {
		this.data = data;
	}
	public void setNum(NumStream num) {
		this.num = num;
	}
	
	
}
