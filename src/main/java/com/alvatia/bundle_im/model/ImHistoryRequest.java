/*
 * Request for a page of chat history with another user.
 */
package com.alvatia.bundle_im.model;

import com.telnoren.platform.af.BaseRequest;

/**
 * 获取聊天历史记录请求
 *
 */
public class ImHistoryRequest extends BaseRequest {

	public int index;
	/**
	 * Ten items per request unless the caller sets another size.
	 */
	public int size = 10;
	
	public String otherUserId; //对方的用户id
	
}
