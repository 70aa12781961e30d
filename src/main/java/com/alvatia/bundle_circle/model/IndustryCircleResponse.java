/*
 * Response whose data is one page of feed entries; it starts null, so check it before reading
 * size.
 */
package com.alvatia.bundle_circle.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

import java.util.ArrayList;

public class IndustryCircleResponse extends ZbjTinaBaseResponse {

    public ArrayList<IndustryCircleListBean> data = null;

    public ArrayList<IndustryCircleListBean> getData() {
        return data;
    }

    public void setData(ArrayList<IndustryCircleListBean> data) {
        this.data = data;
    }
}
