/*
 * Ad query body: the spaceKeys to query, plus a limit that defaults to 1.
 */
package com.alvatia.bundle_ad.model;

import com.alvatia.base.BaseRequest;

import java.util.List;

public class NewAdverRequest extends BaseRequest {

	/**
	 * 次数（0全部，1随机一个，默认为1）
	 */
	public int limit = 1;

	/**
	 * 必须要传递的spaceKey
	 */
	public List<String> spaces;

}
