/*
 * Base response that exposes, through public fields, the dealreqId, outTradeNo and amount of an
 * edited package, all held as strings.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;

public class EditPackageTaskResponse extends JavaBaseResponse {

    public EditPackage data;

    public static class EditPackage {
        public String dealreqId;
        public String outTradeNo;
        public String amount;
    }

}
