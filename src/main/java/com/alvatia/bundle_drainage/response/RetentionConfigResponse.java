package com.alvatia.bundle_drainage.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

/**
 * The settings of the retention dialog, kept as they came (the page stores them as JSON).
 */
public class RetentionConfigResponse extends ZbjTinaBaseResponse {

    private Object data;

    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
