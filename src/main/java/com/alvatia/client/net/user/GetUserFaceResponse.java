/*
 * Wraps a list of UserFace entries as data on BaseResponse; getData returns the stored list
 * reference, or null before setData is called.
 */
package com.alvatia.client.net.user;

import com.alvatia.client.model.user.UserFace;
import com.alvatia.model.base.BaseResponse;

import java.util.List;

public class GetUserFaceResponse extends BaseResponse {

    private List<UserFace> data;

    public List<UserFace> getData() {
        return data;
    }

    public void setData(List<UserFace> data) {
        this.data = data;
    }

}
