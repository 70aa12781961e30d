/*
 * Holds account, pwd and a position as four private Strings on top of BaseRequest, with no checks
 * on any of them.
 */
package com.alvatia.client.model.user;

import com.alvatia.client.BaseRequest;

public class LoginRequest extends BaseRequest {
  private String  account;
  private String pwd;
  /**
   * Latitude and longitude are Strings here, while NearbyUserRequest keeps them as doubles, so
   * moving values between the two needs conversion.
   */
  private String latitude;
  private String longitude;
  
  public String getAccount() {
    return account;
  }
  public String getLatitude() {
    return latitude;
  }
  public String getLongitude() {
    return longitude;
  }
  public String getPwd() {
    return pwd;
  }
  public void setAccount(String account) {
    this.account = account;
  }
  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }
  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }
  public void setPwd(String pwd) {
    this.pwd = pwd;
  }
  
}
