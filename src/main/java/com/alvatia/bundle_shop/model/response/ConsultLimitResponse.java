/*
 * Response carrying a single boolean data value, which reads false unless set; it is reachable as
 * a public field and through isData and setData.
 */
package com.alvatia.bundle_shop.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class ConsultLimitResponse extends ZbjTinaBaseResponse {
    public boolean data;

    public boolean isData() {
        return data;
    }

    public void setData(boolean data) {
        this.data = data;
    }
}
