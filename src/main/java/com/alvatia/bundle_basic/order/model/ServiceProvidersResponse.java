/*
 * Response model whose nested Data holds bidWorkList, a list of ServiceProviderBaseInfo entries.
 * Both data and the list may be null, because nothing sets a default.
 */
package com.alvatia.bundle_basic.order.model;

import com.telnoren.platform.af.JavaBaseResponse;
import java.io.Serializable;
import java.util.List;

public class ServiceProvidersResponse extends JavaBaseResponse {
    private Data data;

    public Data getData() {
        return data;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public static class Data implements Serializable {
        private List<ServiceProviderBaseInfo> bidWorkList;

        public List<ServiceProviderBaseInfo> getBidWorkList() {
            return bidWorkList;
        }

        /**
         * This keeps the caller's list reference rather than a copy, so later changes to that list
         * show through here.
         */
        public void setBidWorkList(List<ServiceProviderBaseInfo> bidWorkList) {
            this.bidWorkList = bidWorkList;
        }

    }

}
