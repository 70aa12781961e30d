/*
 * Request body carrying a secure login session id and a user key.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class SendLoginSmsCodeReuqest extends BaseRequest {

    public String secureLoginSessionId;
    public String userKey;

}
