package com.alvatia.bundle_basic.user.model;

import com.alvatia.model.base.BaseRequest;

/**
 * 获取用户余额
 * 
 */

public class GetUserBalanceRequest extends BaseRequest {
	
}
