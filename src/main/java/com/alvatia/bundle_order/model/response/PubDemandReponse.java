/*
 * Response whose data holds a task id, an order id, two niche booleans, an open type and a target
 * URL.
 */
package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.tinaconfig.ZbjTinaBaseResponse;
import java.io.Serializable;

public class PubDemandReponse extends ZbjTinaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        public boolean isNiche;
        public String taskId;
        public String orderId;
        public boolean niche;
        public int openType;
        public String targetUrl;

        /**
         * Only taskId has a getter; the other fields are read directly.
         */
        public String getTaskId() {
            return taskId;
        }
    }
}
