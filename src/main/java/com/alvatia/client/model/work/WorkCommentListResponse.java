/*
 * Carries a list of WorkComment entries as the data of a BaseResponse.
 */
package com.alvatia.client.model.work;
import com.alvatia.bundle_basic.order.model.WorkComment;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

/**
 * 获取作品评论列表 Response
 */
public class WorkCommentListResponse extends BaseResponse 
{
	/**
	 * 评论列表 
	 */
	 private List<WorkComment> data=null;
	
	/**
	 * 获取评论列表
	 */
	public List<WorkComment> getData() {
		// Returns null, not an empty list, until setData is called, so callers must check before
		// iterating.
		return data;
	}
	/**
	 * 赋值评论列表
	 */
	public void setData(List<WorkComment> data) {
		this.data = data;
	}

}
