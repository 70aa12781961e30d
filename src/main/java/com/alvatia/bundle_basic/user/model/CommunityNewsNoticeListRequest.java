/*
 * Paging parameters held as public int fields, each 0 until assigned.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class CommunityNewsNoticeListRequest extends BaseRequest {
	/**
	 * 页码
	 */
	public int pageNo;
	/**
	 * 页面大小
	 */
	public int pageSize;

}
