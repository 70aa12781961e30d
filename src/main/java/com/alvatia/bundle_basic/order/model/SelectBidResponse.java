/*
 * Response model holding an order id string and a nested Data object whose only value is the
 * needHost flag. Either one may be null when it was never set.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class SelectBidResponse extends JavaBaseResponse {
    private Data data;
    private String order_id;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public String getOrder_id() {
        return order_id;
    }

    public void setOrder_id(String order_id) {
        this.order_id = order_id;
    }

    public static class Data implements Serializable {
        /**
         * This is a primitive boolean, so it reads false when never set, and an unset value cannot
         * be told apart from an explicit false.
         */
        private boolean needHost;

        public boolean isNeedHost() {
            return needHost;
        }

        public void setNeedHost(boolean needHost) {
            this.needHost = needHost;
        }

    }

}
