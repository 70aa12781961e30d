package com.alvatia.bundle_order.model.response;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;

public class WorkPackageResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Null until the payload sets it.
         */
        public String copyrightTaskId;

        public String getCopyrightTaskId() {
            return copyrightTaskId;
        }
    }
}
