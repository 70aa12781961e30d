/*
 * Request carrying a secure login session id and a user key as strings, each stored and returned
 * unchanged with no checks.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class VerifyLoginSmsCodeReuqest extends BaseRequest {
  private String secureLoginSessionId;
  private String userKey;

  public String getSecureLoginSessionId() {
    return secureLoginSessionId;
  }

  public String getUserKey() {
    return userKey;
  }

  public void setSecureLoginSessionId(String secureLoginSessionId) {
    this.secureLoginSessionId = secureLoginSessionId;
  }

  public void setUserKey(String userKey) {
    this.userKey = userKey;
  }
}
