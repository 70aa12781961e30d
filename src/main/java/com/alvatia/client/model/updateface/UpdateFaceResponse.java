/*
 * Adds one face String to BaseResponse; it stays null until setFace is called.
 */
package com.alvatia.client.model.updateface;

import com.alvatia.model.base.BaseResponse;

public class UpdateFaceResponse extends BaseResponse {
  String face;

  public String getFace() {
    return face;
  }

  public void setFace(String face) {
    this.face = face;
  }
  
  
}
