/*
 * Maps the JSON key "data" onto one public boolean, alongside the base response fields.
 */
package com.alvatia.client.order.response;

import com.alibaba.fastjson.annotation.JSONField;
import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;

public class CloseDemandResponse extends ZbjTinaBaseResponse {

    @JSONField(name = "data")
    public boolean dataBean;

}
