/*
 * Response whose data holds shopUserList, a list of ServiceProviderInfo entries.
 */
package com.alvatia.bundle_order.model.response;

import com.alvatia.bundle_order.model.bean.ServiceProviderInfo;
import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ServiceProviderInfosResponse extends JavaBaseResponse {
    public Data data;

    public Data getData() {
        return data;
    }

    public static class Data implements Serializable {
        /**
         * Null unless the payload fills it; read through getShopUserList.
         */
        public List<ServiceProviderInfo> shopUserList;

        public List<ServiceProviderInfo> getShopUserList() {
            return shopUserList;
        }
    }
}
