/*
 * Holds a result limit and a position as doubles on top of BaseRequest.
 */
package com.alvatia.client.model.user;

import com.alvatia.client.BaseRequest;

public class NearbyUserRequest extends BaseRequest {
  /**
   * Defaults to 20 when setLimit is never called; the setter takes any int, zero or negative
   * included, without checking.
   */
  private int limit = 20;
  private double latitude;
  private double longitude;
  
  public double getLatitude() {
    return latitude;
  }
  public int getLimit() {
    return limit;
  }
  public double getLongitude() {
    return longitude;
  }
  public void setLatitude(double latitude) {
    this.latitude = latitude;
  }
  public void setLimit(int limit) {
    this.limit = limit;
  }
  public void setLongitude(double longitude) {
    this.longitude = longitude;
  }
  
}
