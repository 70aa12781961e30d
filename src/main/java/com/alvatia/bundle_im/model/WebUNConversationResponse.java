/*
 * Response whose data field holds a list of WebUnStream messages.
 */
package com.alvatia.bundle_im.model;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class WebUNConversationResponse extends BaseResponse {
	public List<WebUnStream> data;
}
