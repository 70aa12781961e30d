/*
 * Response whose data is an ImpressionDataVo, kept in a private field behind a getter and setter
 * rather than exposed as a public field.
 */
package com.alvatia.bundle_quick_personnel.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import com.alvatia.bundle_server_new.model.internal.ImpressionDataVo;

public class QuickImpressionResponse extends ZbjTinaBaseResponse {

    private ImpressionDataVo data;

    public ImpressionDataVo getData() {
        return data;
    }

    public void setData(ImpressionDataVo data) {
        this.data = data;
    }
}
