/*
 * Request parameters: a user id and a brand name.
 */
package com.alvatia.bundle_im.model;

import com.alvatia.base.BaseRequest;

public class WebUNConversationRequest extends BaseRequest {
	public String userid;
	public String brandname;
}
