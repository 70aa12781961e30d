/*
 * Response whose data payload is a BaseTaskInfo; it also nests a Data type holding a task amount
 * and a skip URL.
 */
package com.alvatia.bundle_order.model.response;

import com.alvatia.bundle_order.model.bean.BaseTaskInfo;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class BaseTaskInfoResponse extends JavaBaseResponse {
    public BaseTaskInfo data;

    public BaseTaskInfo getData() {
        return data;
    }

    public static class Data implements Serializable {
        public Task task;
        public String skipUrl;

        public Task getTask() {
            return task;
        }

        public String getSkipUrl() {
            return skipUrl;
        }

        public static class Task implements Serializable {
            /**
             * A double, so an amount such as 0.1 is held only approximately in binary.
             */
            public double amount;

            public double getAmount() {
                return amount;
            }
        }
    }
}
