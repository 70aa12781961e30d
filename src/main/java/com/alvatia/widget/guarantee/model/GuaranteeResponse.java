/*
 * Response body whose data field holds a GuaranteeData, read and written through plain accessors;
 * the nested GuaranteeList is a separate holder of three public string fields.
 */
package com.alvatia.widget.guarantee.model;

import com.tianpeng.client.tina.annotation.AutoMode;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

@AutoMode
public class GuaranteeResponse extends ZbjTinaBaseResponse {
    private GuaranteeData data;

    public GuaranteeData getData() {
        return data;
    }

    public void setData(GuaranteeData data) {
        this.data = data;
    }

    /** A guarantee row: its icon, title and explanation. */
    public static class GuaranteeList {
        public String imgUrl;
        public String mainTitle;
        public String subTitle;
    }
}
