/*
 * Request of PayLogic.doGetOutQueryOrderInfo, which fills outTradeNo through the setter and posts
 * it to pay/outOrderQuery.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.BaseRequest;
import java.io.Serializable;

public class PayOrderOutQueryRequest extends BaseRequest {
    public String outTradeNo;

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
