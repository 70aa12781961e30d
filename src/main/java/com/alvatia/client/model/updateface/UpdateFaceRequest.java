/*
 * Holds face, token, width and height as package-private Strings on top of BaseRequest, with no
 * checks on any of them.
 */
package com.alvatia.client.model.updateface;

import com.alvatia.client.BaseRequest;

public class UpdateFaceRequest extends BaseRequest {
  String face;
  String token;
  /**
   * Width and height are text, so nothing here ensures they are numeric or positive, and either
   * can stay null while the other is set.
   */
  String width;
  String height;
  
  public String getFace() {
    return face;
  }
  public String getHeight() {
    return height;
  }
  public String getToken() {
    return token;
  }
  public String getWidth() {
    return width;
  }
  public void setFace(String face) {
    this.face = face;
  }
  public void setHeight(String height) {
    this.height = height;
  }
  public void setToken(String token) {
    this.token = token;
  }
  public void setWidth(String width) {
    this.width = width;
  }
  
  
}
