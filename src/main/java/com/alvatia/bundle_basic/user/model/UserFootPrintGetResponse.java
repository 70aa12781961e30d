/*
 * Response whose data holds one UserFootPrintGet; the field is public, so it can be set directly
 * as well as through setData.
 */
package com.alvatia.bundle_basic.user.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class UserFootPrintGetResponse  extends JavaBaseResponse{

    public UserFootPrintGet data;

    public UserFootPrintGet getData() {
        return data;
    }

    public void setData(UserFootPrintGet data) {
        this.data = data;
    }
}
