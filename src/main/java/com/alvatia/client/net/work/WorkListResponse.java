/*
 * Response holding a list of WorkList items in data and a num string. Both are package-visible,
 * have plain accessors and start null.
 */
package com.alvatia.client.net.work;

import com.alvatia.client.model.work.WorkList;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class WorkListResponse extends BaseResponse { 


	List<WorkList> data;
	String num;
	
	
	public List<WorkList> getData() {
		return data;
	}
	public String getNum() {
		return num;
	}
	public void setData(List<WorkList> data) {
		this.data = data;
	}
	public void setNum(String num) {
		this.num = num;
	}
	
	
}
