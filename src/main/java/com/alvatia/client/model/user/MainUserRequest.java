/*
 * Carries field, token and an isnewface flag on top of BaseRequest, with no checks on any of them.
 */
package com.alvatia.client.model.user;

import com.alvatia.client.BaseRequest;

public class MainUserRequest extends BaseRequest {
  private String field;
  /**
   * Starts at 1 rather than 0, so a request built without setIsnewface still holds 1; the setter
   * accepts any int.
   */
  private int isnewface = 1;
  private String token;
  
  public String getField() {
    return field;
  }
  public int getIsnewface() {
    return isnewface;
  }
  public String getToken() {
    return token;
  }
  public void setField(String field) {
    this.field = field;
  }
  public void setIsnewface(int isnewface) {
    this.isnewface = isnewface;
  }
  public void setToken(String token) {
    this.token = token;
  }
 
  
}
