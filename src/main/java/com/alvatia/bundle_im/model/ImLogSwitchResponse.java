/*
 * Response whose data is a single boolean for the IM log switch.
 */
package com.alvatia.bundle_im.model;

import com.telnoren.platform.af.JavaBaseResponse;

/**
 * IM 日志开关 Response
 *
 */
public class ImLogSwitchResponse extends JavaBaseResponse {

	public boolean data;
	
}
