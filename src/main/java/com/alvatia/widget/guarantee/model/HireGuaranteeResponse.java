/*
 * Response body whose data field carries a HireGuaranteeData, with the same accessor pattern as
 * GuaranteeResponse.
 */
package com.alvatia.widget.guarantee.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class HireGuaranteeResponse extends ZbjTinaBaseResponse {
    private HireGuaranteeData data;

    public HireGuaranteeData getData() {
        return data;
    }

    public void setData(HireGuaranteeData data) {
        this.data = data;
    }

}
