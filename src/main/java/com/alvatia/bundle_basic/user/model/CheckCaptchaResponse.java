/*
 * Empty subclass of BaseResponse; all its data comes from the parent class.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.model.base.BaseResponse;

public class CheckCaptchaResponse extends BaseResponse {
	
}
