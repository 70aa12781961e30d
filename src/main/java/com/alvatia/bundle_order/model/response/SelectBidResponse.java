/*
 * Response whose data holds one boolean, needHost, which isNeedHost reads and which is false when
 * unset.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class SelectBidResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public boolean needHost;

        public boolean isNeedHost() {
            return needHost;
        }
    }
}
