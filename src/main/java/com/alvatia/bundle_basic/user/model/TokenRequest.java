package com.alvatia.bundle_basic.user.model;

import com.alvatia.model.base.BaseRequest;

/**
 *  获取访问人的授权key
 */
public class TokenRequest extends BaseRequest {

}
