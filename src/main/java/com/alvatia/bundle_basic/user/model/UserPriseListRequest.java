/*
 * Paging request whose three public int fields all default to 0.
 */
package com.alvatia.bundle_basic.user.model;

import com.alvatia.base.BaseRequest;

public class UserPriseListRequest extends BaseRequest {
  public int pageNo;
  public int pageSize;
  public int messageType;
}
