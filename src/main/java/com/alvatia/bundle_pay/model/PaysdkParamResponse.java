/*
 * Response whose data holds params, a single string that getParams returns as it is; its content
 * is not parsed here.
 */
package com.alvatia.bundle_pay.model;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class PaysdkParamResponse extends ZbjTinaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public String params;

        public String getParams() {
            return params;
        }
    }
}
