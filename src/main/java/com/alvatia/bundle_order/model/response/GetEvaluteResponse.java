/*
 * Response whose data holds a list of Evalute records from the client order model.
 */
package com.alvatia.bundle_order.model.response;

import com.alvatia.client.model.order.Evalute;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class GetEvaluteResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Null unless the payload fills it.
         */
        public List<Evalute> details;

        public List<Evalute> getDetails() {
            return details;
        }

    }
}
