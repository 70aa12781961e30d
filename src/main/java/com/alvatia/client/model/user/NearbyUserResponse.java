/*
 * Returns a list of NearbyUser entries plus an int num; nothing here keeps num equal to the list's
 * size, so the two can differ.
 */
package com.alvatia.client.model.user;

import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class NearbyUserResponse extends BaseResponse {
  private List<NearbyUser> data;
  private int num;
  public List<NearbyUser> getData() {
    return data;
  }
  public int getNum() {
    return num;
  }
  public void setData(List<NearbyUser> data) {
    this.data = data;
  }
  public void setNum(int num) {
    this.num = num;
  }
  
}
