/*
 * Result of both trusteeship calls in PayLogic, pay/allTrusteeship and pay/trusteeship: data holds
 * an outside trade number and an int dealreqId.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class AllTrusteeshipResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public String outTradeNo;
        public int dealreqId;

        public String getOutTradeNo() {
            return outTradeNo;
        }

        public int getDealreqId() {
            return dealreqId;
        }
    }
}
