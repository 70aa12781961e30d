/*
 * Response carrying a list of DataVoBean entries in its data field, exposed through a getter and
 * setter alongside the base response fields.
 */
package com.alvatia.client.order.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.client.order.bean.DataVoBean;

import java.util.List;

public class ComboOrderListResponse extends ZbjTinaBaseResponse {
    private List<DataVoBean> data;

    public List<DataVoBean> getData() {
        return data;
    }

    public void setData(List<DataVoBean> data) {
        this.data = data;
    }
}
