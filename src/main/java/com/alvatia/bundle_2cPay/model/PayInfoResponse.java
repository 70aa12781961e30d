/*
 * Holds a pay answer whose data carries amount, subject and trade number, all kept as strings and
 * null wherever the answer omits them.
 */
package com.alvatia.bundle_2cPay.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class PayInfoResponse extends ZbjTinaBaseResponse {
    public DataBean data;

    public DataBean getData() {
        return data;
    }

    /**
     * Serializable on its own, apart from the outer response.
     */
    public static class DataBean implements Serializable {
        public String amount;
        public String subject;
        public String outTradeNo;

        public String getAmount() {
            return amount;
        }

        public String getSubject() {
            return subject;
        }

        public String getOutTradeNo() {
            return outTradeNo;
        }
    }
}
