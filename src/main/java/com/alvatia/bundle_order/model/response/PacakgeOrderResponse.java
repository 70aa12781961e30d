/*
 * Response whose DataBean holds an order count and a URL, each with a getter and a setter.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class PacakgeOrderResponse extends JavaBaseResponse {
    /**
     * Only a setter exists for data; readers use the public field.
     */
    public DataBean data;

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean implements Serializable {
        /**
         * Defaults to 0 when unset.
         */
        public int orderCount;
        public String url;

        public int getOrderCount() {
            return orderCount;
        }

        public void setOrderCount(int orderCount) {
            this.orderCount = orderCount;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
