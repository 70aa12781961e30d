/*
 * Adds one face string to BaseResponse, null until setFace assigns it.
 */
package com.alvatia.client.net.user;

import com.alvatia.model.base.BaseResponse;

public class UpdateFaceResponse  extends BaseResponse{
    String face;

    public String getFace() {
        return face;
    }

    public void setFace(String face) {
        this.face = face;
    }
    
}
