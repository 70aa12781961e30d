/*
 * Response whose data holds bidWorkList, a list of ServiceProviderBaseInfo entries.
 */
package com.alvatia.bundle_order.model.response;

import com.alvatia.bundle_order.model.bean.ServiceProviderBaseInfo;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ServiceProvidersResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Null unless the payload fills it; read through getBidWorkList.
         */
        public List<ServiceProviderBaseInfo> bidWorkList;

        public List<ServiceProviderBaseInfo> getBidWorkList() {
            return bidWorkList;
        }
    }
}
