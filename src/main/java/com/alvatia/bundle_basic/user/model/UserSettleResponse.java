/*
 * Response whose only payload is the public string field data.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class UserSettleResponse extends JavaBaseResponse {
  public String data;

}
