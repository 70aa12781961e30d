package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseResponse;

/**
 * 检查用户名是否存在
 * 
 */

public class IsExistUserNameResponse extends BaseResponse {

}
