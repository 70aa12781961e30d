/*
 * Response whose data is a list of JavaPersonalOrder. The list reference is stored and handed back
 * as is.
 */
package com.alvatia.bundle_personal.order.model;

import com.telnoren.platform.af.JavaBaseResponse;

import java.util.List;

public class PersonalOrderListResponse extends JavaBaseResponse {
    private List<JavaPersonalOrder> data;

    public List<JavaPersonalOrder> getData() {
        return data;
    }

    public void setData(List<JavaPersonalOrder> data) {
        this.data = data;
    }
}
