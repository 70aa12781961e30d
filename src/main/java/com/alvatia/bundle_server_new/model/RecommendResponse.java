/*
 * Response whose data holds the recommended service list. It is reached only through getData and
 * setData and is null until set.
 */
package com.alvatia.bundle_server_new.model;

import com.telnoren.platform.af.JavaBaseResponse;
import com.alvatia.bundle_server_new.model.internal.RecommendDataVo;

public class RecommendResponse extends JavaBaseResponse {
    private RecommendDataVo data;

    public RecommendDataVo getData() {
        return data;
    }

    public void setData(RecommendDataVo data) {
        this.data = data;
    }
}
