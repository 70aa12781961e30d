/*
 * Wraps one UserInfo under BaseResponse in a package-private field that is null until setmUser is
 * called.
 */
package com.alvatia.client.model.user;

import com.alvatia.model.base.BaseResponse;

public class LoginResponse extends BaseResponse {
  UserInfo mUser;

  public UserInfo getmUser() {
    return mUser;
  }

  public void setmUser(UserInfo mUser) {
    this.mUser = mUser;
  }
  
}
