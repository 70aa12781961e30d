/*
 * Response whose data payload is a CategoryData, which getData returns as is.
 */
package com.alvatia.bundle_order.model.response;

import com.alvatia.bundle_order.model.bean.CategoryData;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class DemandSummitNewResponse extends JavaBaseResponse {
    public CategoryData data;

    public CategoryData getData() {
        return data;
    }
}
