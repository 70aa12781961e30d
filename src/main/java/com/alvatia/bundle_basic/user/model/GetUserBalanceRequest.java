package com.alvatia.bundle_basic.user.model;

import unnamed.w;

/**
 * 获取用户余额
 * 
 */

public class GetUserBalanceRequest extends w {
	
}
