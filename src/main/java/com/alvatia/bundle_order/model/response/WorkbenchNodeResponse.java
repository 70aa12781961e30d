/*
 * Base response whose package-private data field holds a WorkbenchNode list, null until setData
 * assigns it.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_order.model.bean.WorkbenchNode;

import java.util.List;

public class WorkbenchNodeResponse extends JavaBaseResponse {
    List<WorkbenchNode> data;

    public List<WorkbenchNode> getData() {
        return data;
    }

    public void setData(List<WorkbenchNode> data) {
        this.data = data;
    }
}
