/*
 * Response whose data holds a single int payType; the nested Data and its field are both public,
 * and each getter returns its value unchanged.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class PayTypeResponse extends ZbjTinaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public int payType;

        public int getPayType() {
            return payType;
        }
    }
}
