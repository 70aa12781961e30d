/*
 * Response wrapper with a single data field; toString prints that field through the model's own
 * toString.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

public class UserPriseListResponse extends JavaBaseResponse {
  /**
   * 用户我的评价列表数据接口
   */
  private PingLunDataModel data;

  public PingLunDataModel getData() {
    return data;
  }

  public void setData(PingLunDataModel data) {
    this.data = data;
  }

  @Override
  public String toString() {
    return "UserPriseListResponse{" +
      "data=" + data +
      '}';
  }
}
