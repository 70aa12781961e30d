/*
 * Response model whose nested Data wraps a shopUserList of ServiceProviderInfo items. Both data
 * and the list inside it are null until set, so readers must check both levels.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ServiceProviderInfosResponse extends JavaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<ServiceProviderInfo> shopUserList;

        public List<ServiceProviderInfo> getShopUserList() {
            return shopUserList;
        }

        /**
         * This stores the list reference as given, so later changes to the caller's list are seen
         * here as well.
         */
        public void setShopUserList(List<ServiceProviderInfo> shopUserList) {
            this.shopUserList = shopUserList;
        }
    }
}
